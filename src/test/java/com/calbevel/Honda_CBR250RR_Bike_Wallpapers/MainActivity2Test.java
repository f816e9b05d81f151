/*
 * Robolectric tests of MainActivity2's screen: the two-column grid and its image loading, the
 * offline toast and the drawer's navigation items. They also cover the options menu, store links,
 * share, the exit dialog, refresh and back handling, plus PreferenceManager's lookup order.
 * Activities are started with setup(), which runs them to resumed. Started intents are read back
 * from the shadow one at a time. Glide is torn down after each test so that its state does not
 * reach the next one.
 */
package com.calbevel.Honda_CBR250RR_Bike_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    private MainActivity2 start() {
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    /**
     * Reports no active network, which the screen treats as offline, as the two toast checks show.
     */
    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Pops the next started intent, so each call consumes one and calls must follow the order of
     * the starts.
     */
    private static Intent next(MainActivity2 activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // Robolectric draws no frames by itself, and the drawer's close animation moves on each draw.
    private static void drawFrames(MainActivity2 activity) {
        // A 1x1 target is enough, because only the draw calls matter, not the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            // Ten rounds of 100 ms advance the clock one second in all, with a draw after each
            // round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    @After
    public void tearDownGlide() {
        // Glide is a process-wide singleton, so its caches and threads would otherwise carry over
        // into the next test.
        Glide.tearDown();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gridShowsTheListInTwoColumnsAndLoadsEachCellFromItsUrl() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress when the URL
        // is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Serves a 4x4 red PNG; the length header matches the body exactly.
        server.createContext("/red.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            MainActivity2 activity = start();
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            // The list is private, so it is read by reflection to check its entries and to swap
            // one.
            Field field = MainActivity2.class.getDeclaredField("list");
            field.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<Custom_Items> list = (List<Custom_Items>) field.get(activity);
            // There are 95 items, and the first and last URLs pin the built-in order.
            assertEquals(95, grid.getAdapter().getItemCount());
            assertEquals("https://wallpapercave.com/wp/wp3065477.jpg", list.get(0).getImage());
            assertEquals("https://i.pinimg.com/564x/60/7a/bb/607abb6aa70acce000f3704552499605.jpg",
                    list.get(94).getImage());

            // Only item 0 points at the local server. Selecting favorites makes a new adapter, as
            // the drawer test asserts, so the swapped URL gets bound.
            list.set(0, new Custom_Items("http://127.0.0.1:" + server.getAddress().getPort() + "/red.png"));
            activity.onNavigationItemSelected(menuItem(activity, R.id.favorites));
            ImageView cell = null;
            // Glide decodes off the main thread, so this polls up to 100 times at 50 ms, about
            // five seconds, idling the main looper each round. If nothing loads, cell stays null
            // or empty and the next line after the loop fails.
            for (int i = 0; i < 100 && (cell == null || cell.getDrawable() == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                cell = grid.getChildAt(0) == null ? null : grid.getChildAt(0).findViewById(R.id.image);
                Thread.sleep(50);
            }
            Bitmap shown = ((BitmapDrawable) cell.getDrawable()).getBitmap();
            // A red centre pixel proves that the cell shows the served image rather than an empty
            // view.
            assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        } finally {
            // Stops at once, with no grace period for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void offlineAtOpenToastsAndStillBuildsTheGrid() {
        goOffline();
        MainActivity2 activity = start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(95, activity.adapter.getItemCount());
    }

    /**
     * Takes real items from the drawer's menu, so onNavigationItemSelected sees the same ids the
     * UI would pass.
     */
    private static android.view.MenuItem menuItem(MainActivity2 activity, int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        return nav.getMenu().findItem(id);
    }

    @Test
    public void drawerItemsStartTheirScreensAndCloseTheDrawer() {
        MainActivity2 activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // ids[i] must start screens[i]. The first item restarts MainActivity2 itself, and Settings
        // opens SettingsActivity.
        int[] ids = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5, R.id.Settings};
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class,
                MainActivity4.class, List_Main.class, SettingsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // Opening without animation makes the drawer open at once, so each round starts from
            // an open drawer.
            drawer.openDrawer(GravityCompat.START, false);
            activity.onNavigationItemSelected(menuItem(activity, ids[i]));
            // The close is animated, so frames are drawn before isDrawerOpen is checked.
            drawFrames(activity);
            assertEquals(screens[i].getName(), next(activity).getComponent().getClassName());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        // Favorites starts no screen; it swaps in a fresh adapter, again of 95 items.
        CustomAdapter2 before = activity.adapter;
        activity.onNavigationItemSelected(menuItem(activity, R.id.favorites));
        assertNotSame(before, activity.adapter);
        assertEquals(95, activity.adapter.getItemCount());
    }

    @Test
    public void settingsOpenFromTheOptionsMenuWithATitledToolbar() {
        MainActivity2 activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent intent = next(activity);
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so SettingsActivity runs as the menu would launch it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals("Settings", ((Toolbar) settings.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreElseTheWebPage() {
        MainActivity2 activity = start();
        activity.onNavigationItemSelected(menuItem(activity, R.id.rate_us));
        // With activity checks off, Robolectric records the market intent even though nothing
        // resolves it.
        assertEquals("market://details?id=com.calbevel.Honda_CBR250RR_Bike_Wallpapers",
                next(activity).getData().toString());
        activity.onNavigationItemSelected(menuItem(activity, R.id.more_app));
        assertEquals("market://developer?id=calbevel", next(activity).getData().toString());

        // From here on, an intent that no activity resolves throws on start. The market links
        // therefore fail, and the screen falls back to the web URLs, which the browser registered
        // below resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String rateWeb = "http://play.google.com/store/apps/details?id=com.calbevel.Honda_CBR250RR_Bike_Wallpapers";
        String moreWeb = "https://play.google.com/store/apps/developer?id=calbevel";
        for (String web : new String[] {rateWeb, moreWeb}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new android.content.pm.ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            // Registered for the exact ACTION_VIEW intent of each web URL, so only those two
            // resolve.
            shadowOf(activity.getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        }
        activity.onNavigationItemSelected(menuItem(activity, R.id.rate_us));
        assertEquals(rateWeb, next(activity).getData().toString());
        activity.onNavigationItemSelected(menuItem(activity, R.id.more_app));
        assertEquals(moreWeb, next(activity).getData().toString());
    }

    @Test
    public void shareOffersTheStoreUrlOfThisPackage() {
        MainActivity2 activity = start();
        activity.onNavigationItemSelected(menuItem(activity, R.id.shere));
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Honda CBR250RR Bike Wallpapers", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.calbevel.Honda_CBR250RR_Bike_Wallpapers",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitAsksFirstNoKeepsTheScreenYesFinishes() {
        MainActivity2 activity = start();
        activity.onNavigationItemSelected(menuItem(activity, R.id.exit));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling lets the dismissal run before the dialog and the activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The options menu's exit raises the same confirmation, and yes finishes the screen.
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshRestartsTheScreenAndToastsWhenOpenedOffline() {
        MainActivity2 activity = start();
        // action_search acts as refresh: it finishes the screen and starts the same component
        // again.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getIntent().getComponent(), next(activity).getComponent());

        goOffline();
        MainActivity2 offline = start();
        // A refresh on a screen that was opened offline shows this different toast.
        shadowOf(offline).clickMenuItem(R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        MainActivity2 activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back only closes the open drawer; the second, with the drawer shut, finishes
        // the screen.
        activity.onBackPressed();
        drawFrames(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void preferencesPreferTheStoredValueOverTheShippedDefault() {
        Context app = RuntimeEnvironment.getApplication();
        // admob_native_priority ships as "1" and an unknown key gives "". Storing "0" then
        // overrides the shipped value.
        assertEquals("1", PreferenceManager.getPreLoginPreferences(app, "admob_native_priority"));
        assertEquals("", PreferenceManager.getPreLoginPreferences(app, "no_such_setting"));
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("admob_native_priority", "0").commit();
        assertEquals("0", PreferenceManager.getPreLoginPreferences(app, "admob_native_priority"));
    }
}
