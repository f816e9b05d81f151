/*
 * Runs the screen as it comes up for a user and records it. One simulated second of idling lets
 * the posted ad callbacks answer first, so the PNG shows the loaded state. The printed line
 * reports the activity class, its title and the grid's item count.
 */
package com.calbevel.Honda_CBR250RR_Bike_Wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way Android does, in its host here (Robolectric): the launcher activity is
 * found through the manifest's MAIN/LAUNCHER intent, started, and its window drawn to a PNG.
 * Not named like a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first launcher activity and throws if the manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> main = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View root = activity.getWindow().getDecorView();
        // Uses the decor view's size after setup's layout; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against the working directory; the target folder must exist, or the stream
        // fails to open.
        File png = new File("target/screenshot.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Assumes the launcher layout has this grid; without it, the count line throws.
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        System.out.println("Started " + main.getName() + ", screenshot: " + png);
        System.out.println("Title: " + activity.getTitle() + "; grid items: " + grid.getAdapter().getItemCount());
    }
}
