package pellenia.base.landing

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

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TmpDebugStartTest {
    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun backend() {
            Backend.server()
        }
    }
    @Test
    fun start() {
        ShadowLog.stream = System.out
        Backend.server()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            HomeDriver.idle()
            val next = shadowOf(launcher.get()).nextStartedActivity
            if (next != null) { println("STARTED " + next); break }
            Thread.sleep(100)
        }
        synchronized(Backend.server().state().requestLog) { Backend.server().state().requestLog.forEach { println("REQ " + it) } }
    }
}
