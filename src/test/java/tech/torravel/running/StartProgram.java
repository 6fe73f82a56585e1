/*
 * Starts the App under Robolectric with native graphics, builds and shows StartAActivity, and
 * renders its decor view into a PNG file. It also writes the visible texts to a text file under
 * target, one per line, skipping hidden subtrees. It installs the keystore provider and starts its
 * own StubBackend, which is stopped in finally even when rendering or writing fails.
 */
package tech.torravel.running;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import devicekeystore.AndroidKeyStoreProvider;
import stubbackend.StubBackend;
import tech.torravel.running.ui.start.a.StartAActivity;

/**
 * The start command (README): starts the program in Robolectric as Android would, with the backend and keystore
 * stand-ins running, and leaves the launcher screen in target/start-screen.png and its texts in
 * target/start-screen.txt. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        StubBackend backend = new StubBackend().start();
        try {
            // visible() attaches the window, so layout gives the decor view a size to draw.
            StartAActivity activity = Robolectric.buildActivity(StartAActivity.class).setup().visible().get();
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            // Math.max keeps the bitmap at least 1 by 1, since createBitmap rejects a zero width
            // or height.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // mkdirs creates the target directory when it is missing. Its false result when the
            // directory already exists is ignored.
            new File("target").mkdirs();
            try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            try (PrintWriter texts = new PrintWriter("target/start-screen.txt", "UTF-8")) {
                writeTexts(root, texts);
            }
        } finally {
            backend.stop();
        }
    }

    private static void writeTexts(View view, PrintWriter out) {
        // A view that is not visible ends the walk for its whole subtree, as in ProgramHostsTest's
        // collector.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) writeTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
