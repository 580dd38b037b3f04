package pellenia.base.client

import android.content.Intent
import lbr.doxxbet.testing.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import pellenia.base.LauncherActivity
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ZzDebugStartTest {
    @Test
    fun start() {
        ShadowLog.stream = System.out
        Timber.plant(Timber.DebugTree())
        Backend.server()
        androidx.startup.AppInitializer.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).initializeComponent(androidx.lifecycle.ProcessLifecycleInitializer::class.java)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        for (i in 0 until 100) { ClientDriver.idle(); Thread.sleep(100); shadowOf(launcher.get()).peekNextStartedActivity()?.let { println("STARTED " + it); return } }
        println("REQUESTS " + Backend.server().state().requestLog)
        println("PLO " + androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.currentState)
        println("APP " + org.robolectric.RuntimeEnvironment.getApplication().javaClass + " backend=" + System.getProperty("pellenia.backend") + " url=" + pellenia.base.app.config.App.get().appUrl)
    }
}
