package lbr.doxxbet.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import pellenia.base.LauncherActivity;

/** Drives the app as a person would: from the launcher intent, waiting on the main looper while the app talks to the backend. */
public final class Screens {

    private static final long TIMEOUT_MS = 20_000;

    private Screens() {
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // The main looper is paused: its clock moves on with the wait, so the app's delayed work runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    private static boolean platformStarted;

    /**
     * The launcher started from its launcher intent, as Android starts the app. Android creates the manifest's content
     * providers at the start of the process, Robolectric does not: the first launch creates androidx.startup's provider
     * (which starts ProcessLifecycleOwner, whose ON_START runs the app's init). Its state lasts for the test JVM.
     */
    public static ActivityController<LauncherActivity> launcher() {
        return launcher(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** The launcher started with the given intent (a launcher intent or a link), as Android starts the app. */
    public static ActivityController<LauncherActivity> launcher(Intent intent) {
        if (!platformStarted) {
            Robolectric.setupContentProvider(InitializationProvider.class, "lbr.doxxbet.androidx-startup");
            platformStarted = true;
        }
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup();
    }

    /** Waits until {@code from} starts an activity of the given class, then creates and shows it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName() + " started", () -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
