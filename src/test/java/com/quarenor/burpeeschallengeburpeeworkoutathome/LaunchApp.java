/*
 * Runs under native graphics with a fixed 360 by 640 dp xhdpi screen, so layout and drawing give
 * real pixels at a size independent of the host. launch asks the package manager for LAUNCHER
 * activities of this package, sets up the first match, idles the main looper, and then walks the
 * decor view with dump before drawing it into a bitmap. dump recurses depth first, prints one
 * indented line per visible view that has text or a description, and prunes hidden subtrees.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import java.util.List;

/**
 * "Starts the app": resolves the LAUNCHER activity from the manifest, launches it in
 * Robolectric and prints the visible texts of its view tree (and saves a PNG).
 * Not a test (the name matches no Surefire include pattern), so plain `mvn test` skips it:
 *
 *   mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // setPackage restricts the query to this app's own manifest.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        // An empty result fails the run with a readable message instead of an index error.
        if (found.isEmpty()) {
            throw new AssertionError("no LAUNCHER activity in the manifest");
        }
        // Only the first match is launched, even if several activities declare LAUNCHER.
        String name = found.get(0).activityInfo.name;
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        // Makes the intent explicit, so the activity's getIntent() matches a real launch.
        main.setClassName(ctx, name);

        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        // Runs posted work such as fragment commits before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== launched " + name + " (title: " + activity.getTitle() + ")");
        dump(activity.getWindow().getDecorView(), 0);

        View decor = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The app.basedir system property picks the root directory, and the current directory is
        // used when it is unset.
        File png = new File(System.getProperty("app.basedir", "."), "target/screenshots/launch.png");
        // Creates target/screenshots if it is missing, so the stream can open.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + png.getAbsolutePath());
    }

    /** Prints the texts (and content descriptions) of views visible on screen, in tree order. */
    private static void dump(View v, int depth) {
        // Returns before recursing, so a hidden or off-screen parent hides its whole subtree.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        CharSequence desc = v.getContentDescription();
        if ((text != null && text.length() > 0) || (desc != null && desc.length() > 0)) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                line.append("  ");
            }
            line.append(v.getClass().getSimpleName()).append(": ");
            // Text wins over the description. Example: a TextView two levels deep reading Start
            // prints as four spaces then TextView: "Start", while an image with only the
            // description Menu prints [Menu].
            line.append(text != null && text.length() > 0 ? "\"" + text + "\"" : "[" + desc + "]");
            System.out.println(line);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
