package lbr.doxxbet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import lbr.doxxbet.testing.AppTestRunner;
import lbr.doxxbet.testing.Backend;
import lbr.doxxbet.testing.Screens;
import pellenia.base.LauncherActivity;
import pellenia.base.MainActivity;

/**
 * The start command's run (./start.sh; not part of the test suite): starts the stand-in backend, launches the app from
 * its launcher intent, lets the start-up finish, and for each screen it reaches prints the visible texts and saves a PNG
 * under target/screens/.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        System.out.println("Stand-in backend: " + Backend.server().baseUrl());
        LauncherActivity launcher = Screens.launcher().get();
        show(launcher, "1-launcher");
        MainActivity main = Screens.next(launcher, MainActivity.class);
        Screens.waitUntil("the main screen's start-up", () -> shadowOf(main.getMainLooper()).isIdle());
        show(main, "2-main");
    }

    private static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        Screens.visibleTexts(root).forEach(text -> System.out.println("  " + text));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved target/screens/" + name + ".png");
    }
}
