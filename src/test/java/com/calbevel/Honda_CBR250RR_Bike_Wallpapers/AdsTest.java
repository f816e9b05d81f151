/*
 * Robolectric tests of the ad choices MainActivity2 makes for its banner, interstitial and native
 * slots, run against ad classes that answer on the main looper. Each test stores settings, which
 * override the shipped defaults through PreferenceManager. It then starts the screen, idles the
 * looper so the posted load callbacks run, and checks the views or the log. Stored settings and
 * log entries persist between starts within one test.
 */
package com.calbevel.Honda_CBR250RR_Bike_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Must equal the shipped admob_native_id, since the native ad's texts are checked to contain
     * it.
     */
    private static final String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";

    // Stores the given key/value settings, opens the screen and lets every ad load answer.
    private static MainActivity2 start(String... settings) {
        // Settings come as key, value pairs; an odd count throws at settings[i + 1].
        SharedPreferences.Editor editor = android.preference.PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < settings.length; i += 2) {
            editor.putString(settings[i], settings[i + 1]);
        }
        editor.commit();
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // One simulated second lets the posted ad callbacks run before the activity is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static String logs(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void bannerComesFromAdMobElseAudienceNetwork() {
        LinearLayout banner = start().findViewById(R.id.banner_container);
        // The AdView in use sets a minimum height only once its load succeeds, so this proves the
        // AdMob banner loaded under the default settings.
        assertTrue(((AdView) banner.getChildAt(0)).getMinimumHeight() > 0);

        banner = start("admob_banner_priority", "0").findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        start();
        assertTrue(logs("InterstitialAd").contains("shown: ca-app-pub-3940256099942544/1033173712"));
    }

    @Test
    public void adMobNativeAdFillsTheContainer() {
        LinearLayout container = start().findViewById(R.id.native_container1);
        assertEquals(View.VISIBLE, container.getVisibility());
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        assertTrue(((TextView) ad.getHeadlineView()).getText().toString().contains(NATIVE_ID));
        assertTrue(((TextView) ad.getBodyView()).getText().toString().contains(NATIVE_ID));
        assertTrue(((TextView) ad.getCallToActionView()).getText().toString().contains(NATIVE_ID));
        assertEquals(View.GONE, ad.getIconView().getVisibility());
    }

    @Test
    public void failedOrUnrequestedNativeAdsLeaveTheContainerHidden() {
        // An empty unit id makes the load fail with this message, which the screen logs. The
        // setting stays stored for the next two starts.
        LinearLayout container = start("admob_native_id", "").findViewById(R.id.native_container1);
        assertEquals(View.GONE, container.getVisibility());
        assertTrue(logs("AdsImplementation").contains("onAdFailedToLoad: Empty ad unit id"));

        container = start("admob_native_priority", "0").findViewById(R.id.native_container1);
        assertEquals(View.GONE, container.getVisibility());
        assertTrue(logs("CheckAds").contains("Can't load Audience Network Dex"));

        // Cleared so that the next check sees only the third start's log.
        ShadowLog.clear();
        // With both native priorities now "0", no native ad is requested, so CheckAds stays empty.
        container = start("fb_native_priority", "0").findViewById(R.id.native_container1);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals("", logs("CheckAds"));
    }
}
