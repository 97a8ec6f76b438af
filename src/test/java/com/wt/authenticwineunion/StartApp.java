/*
 * Builds the launcher activity from the package's launch intent and waits up to ten seconds for a
 * stored token. It then prints every visible, non-empty text in view-tree order and renders the
 * decor view to a PNG file. A timeout in the token wait is caught and reported rather than failing
 * the run.
 */
package com.wt.authenticwineunion;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command, not a test (surefire's default includes skip this name): starts the
 * app as the launcher does against the backend stand-in (the running one named by
 * -Dwineunion.server, else one started here), prints the texts the screen shows and writes a
 * screenshot (-Dstart.png, default target/start.png). It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // TestServer.start sets wineunion.server itself, so a server named on the command line is
        // used as it is and no server is started.
        if (System.getProperty("wineunion.server") == null) {
            TestServer.start();
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        try {
            // waitUntil idles the main looper, which lets the app's server replies run, and throws
            // AssertionError after its ten seconds.
            TestServer.waitUntil(() -> !SharedUtils.getToken().isEmpty());
            System.out.println("Server " + Constant.URL + ": token received");
        } catch (AssertionError e) {
            System.out.println("Server " + Constant.URL + ": no token");
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
        print(decor);
        // Sized to the decor view's current width and height; at the configured 360×640 dp and
        // xhdpi density that is 720×1280 pixels once the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot " + png.getAbsolutePath());
    }

    private static void print(View v) {
        // An invisible or gone view hides its whole subtree, so none of its texts print.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
