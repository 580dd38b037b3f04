package pellenia.base;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import lbr.doxxbet.testing.AppTestRunner;
import lbr.doxxbet.testing.Backend;
import lbr.doxxbet.testing.Screens;

/** The app's start: the Application from the manifest, the launcher from its launcher intent, the start-up calls, the main screen. */
@RunWith(AppTestRunner.class)
public class StartupTest {

    @Test
    public void theLauncherStartsUpAgainstTheBackendAndOpensTheMainScreen() {
        Backend.server().state().requestLog.clear();
        LauncherActivity launcher = Screens.launcher().get();

        MainActivity main = Screens.next(launcher, MainActivity.class);

        Screens.waitUntil("the landing tab", () -> Screens.visibleTexts(main.getWindow().getDecorView()).contains("Home"));
        String requests = String.valueOf(Backend.server().state().requestLog);
        assertTrue(requests, requests.contains("/globalPortalPlatformConfiguration/version/1.0"));
        assertTrue(requests, requests.contains("/system/getBlockingInformations"));
        assertTrue(requests, requests.contains("/portalclient/labels"));
    }
}
