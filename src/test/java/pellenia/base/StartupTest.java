/*
 * Robolectric tests of the app's start: the launcher activity, its start-up requests to the test
 * server, and what it opens next. The first test clears the server's request log, waits for the
 * main screen's Home text, and then checks that the configuration, blocking and label paths were
 * requested. The others offer a newer app version, whose download fails and is reported in a
 * dialog without the main screen opening, and stop the server so the launcher shows maintenance
 * until a retry once it runs again. State the tests change is reset in a finally block, and a
 * stopped server is started again on its old port.
 */
package pellenia.base;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import lbr.doxxbet.testing.AppTestRunner;
import lbr.doxxbet.testing.Backend;
import lbr.doxxbet.testing.Screens;
import stub.server.StubServer;

/** The app's start: the Application from the manifest, the launcher from its launcher intent, the start-up calls, the main screen. */
@RunWith(AppTestRunner.class)
public class StartupTest {

    @Test
    public void theLauncherStartsUpAgainstTheBackendAndOpensTheMainScreen() {
        // Cleared so the checks below see only the requests of this start.
        Backend.server().state().requestLog.clear();
        LauncherActivity launcher = Screens.launcher().get();

        MainActivity main = Screens.next(launcher, MainActivity.class);

        Screens.waitUntil("the landing tab", () -> Screens.visibleTexts(main.getWindow().getDecorView()).contains("Home"));
        String requests = String.valueOf(Backend.server().state().requestLog);
        // The configuration path carries the app's version, 1.0.
        assertTrue(requests, requests.contains("/globalPortalPlatformConfiguration/version/1.0"));
        assertTrue(requests, requests.contains("/system/getBlockingInformations"));
        assertTrue(requests, requests.contains("/portalclient/labels"));
    }

    @Test
    public void aNewerVersionOnTheStandInIsOfferedAndItsDownloadFailingOverPlainHttpIsReported() {
        synchronized (Backend.server().state()) {
            // Set higher than the app's version 1.0, so the launcher offers an update.
            Backend.server().state().latestAppVersion = "1.1";
        }
        try {
            LauncherActivity launcher = Screens.launcher().get();

            // The app turns the stand-in's http address into https, which the plain-HTTP stand-in does not answer.
            Screens.waitUntil("the failed update", () -> shownDialogTexts().contains("Update failed"));
            // Takes every queued started activity off the queue and fails if the launcher went on
            // to MainActivity despite the failed update.
            for (Intent next = shadowOf(launcher).getNextStartedActivity(); next != null; next = shadowOf(launcher).getNextStartedActivity()) {
                assertNotEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            }
        } finally {
            // Cleared in finally so later tests start without an update offer even if this one
            // fails.
            synchronized (Backend.server().state()) {
                Backend.server().state().latestAppVersion = null;
            }
        }
    }

    @Test
    public void withTheBackendDownTheLauncherShowsMaintenanceAndItsRetryStartsUpOnceTheBackendIsBack() throws IOException {
        StubServer server = Backend.server();
        // The port is kept so that the server can be started again at the address the app already
        // uses.
        int port = server.port();
        server.stop();
        LauncherActivity launcher = Screens.launcher().get();
        View maintenance = launcher.findViewById(R.id.maintenance_layout);

        Screens.waitUntil("the maintenance screen", () -> maintenance.getVisibility() == View.VISIBLE);
        assertTrue(String.valueOf(Screens.visibleTexts(maintenance)),
                String.join(" ", Screens.visibleTexts(maintenance)).contains("under maintenance"));

        server.start(port);
        // The retry button repeats the start-up, which now reaches the running server.
        launcher.findViewById(R.id.again_button).performClick();
        MainActivity main = Screens.next(launcher, MainActivity.class);
        Screens.waitUntil("the landing tab", () -> Screens.visibleTexts(main.getWindow().getDecorView()).contains("Home"));
    }

    /**
     * Robolectric's list of shown dialogs also keeps dialogs that were closed, so only the ones
     * still showing are read.
     */
    private static List<String> shownDialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.addAll(Screens.visibleTexts(dialog.getWindow().getDecorView()));
            }
        }
        return texts;
    }
}
