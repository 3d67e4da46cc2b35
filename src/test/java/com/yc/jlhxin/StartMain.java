/*
 * Runs as a JUnit test but works as a launcher: it asks the package manager for the launch intent
 * of com.yc.jlhxin, builds the activity that intent names through setup, and draws its window into
 * a PNG. screenshot measures and lays out the decor view at a fixed 540 by 1200 pixels and draws
 * it onto a bitmap of the same size, so the image always has that size. The native graphics mode
 * set on the class is what makes the bitmap hold real pixels.
 */
package com.yc.jlhxin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): opens the app's launcher activity as the launcher would, lays
 * its window out and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.yc.jlhxin");
        // The class is loaded by the name in the launch intent, so the test follows whichever
        // activity the manifest marks as launcher; asSubclass throws if that class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        screenshot(activity, "target/start.png");
    }

    static void screenshot(Activity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 540, 1200);
        Bitmap bitmap = Bitmap.createBitmap(540, 1200, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist for FileOutputStream to open the file.
        // try-with-resources closes the stream even if compress throws, and PNG is lossless, so
        // the quality of 100 has no effect.
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
