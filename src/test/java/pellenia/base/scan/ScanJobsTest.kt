/*
 * Tests the landing's ticket check and the scanner screens. Tickets and retail credits are seeded
 * in the shared server state, a client is logged in, and codes are entered on the landing or read
 * from generated frames. Typed codes go through typeOnLanding, which fills the four code fields,
 * presses verify and returns the BarcodeActivity opened next. The scan test swaps
 * BarcodeScanningActivity's frame source factory for StandInFrames before opening the scanner,
 * hands the scanner's result back to BarcodeActivity and checks the balance. The @Before and
 * @After hooks grant the camera permission and reset the factory around every test.
 */
package pellenia.base.scan

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import lbr.doxxbet.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import pellenia.base.BarcodeActivity
import pellenia.base.BarcodeScanningActivity
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.camera.scanning.CameraFrameSource
import pellenia.base.landing.LandingFragment
import pellenia.base.camera.scanning.FrameSource
import lbr.doxxbet.testing.Screens
import lbr.doxxbet.testing.Screens.idle
import lbr.doxxbet.testing.Screens.logIn
import lbr.doxxbet.testing.Screens.newLogin
import lbr.doxxbet.testing.Screens.next
import lbr.doxxbet.testing.Screens.screenTexts
import lbr.doxxbet.testing.Screens.startMain
import lbr.doxxbet.testing.Screens.startedActivity
import lbr.doxxbet.testing.Screens.state
import lbr.doxxbet.testing.Screens.waitFor
import lbr.doxxbet.testing.Screens.waitForDialog
import pellenia.base.payment.AppDriver.balance
import stub.server.PlacedTicket
import stub.server.RetailCredit
import java.math.BigDecimal

/**
 * The ticket scanner (J38) from the landing's ticket check: a ticket code typed there shows that
 * ticket's detail; a retail-credit code read by the scanner (the camera replaced by a stand-in
 * frame source holding the printed code) shows the credit and is transferred to the online
 * account; an unknown or used code shows the code's error.
 */
@RunWith(AppTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ScanJobsTest {

    /**
     * serial grows with every generated code, so two codes made within the same nanoTime tick
     * still differ.
     */
    companion object {
        private var serial = 0
    }

    @Before
    fun cameraAllowed() {
        // Runs before each test, so the application holds the camera permission by the time
        // BarcodeScanningActivity is built in the scanning test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun realCamera() {
        // frameSourceFactory is set through the class, so it outlives the test that replaced it
        // with StandInFrames; resetting it after every test gives later tests a CameraFrameSource
        // again.
        BarcodeScanningActivity.frameSourceFactory = { CameraFrameSource() }
    }

    /** 16 characters, as printed on tickets and credit slips. */
    private fun code(prefix: String): String {
        // With prefix "RC" there are 14 digits, n is (nanoTime + serial) modulo 10^14, and a
        // shorter n is padded on the left with '1' characters; for example, n = 12345 gives RC,
        // then nine 1s, then 12345, which is 16 characters.
        val digits = 16 - prefix.length
        val n = (System.nanoTime() + (++serial)) % Math.pow(10.0, digits.toDouble()).toLong()
        return prefix + n.toString().padStart(digits, '1')
    }

    private fun newClient(): String {
        val login = newLogin("scan")
        synchronized(state()) { state().addClient(login, "Scan12345", "Sam", "Scanner", BigDecimal("40.00")) }
        return login
    }

    /** The landing's ticket check item, the home list scrolled on to it as a finger scrolls. */
    private fun ticketCheck(main: MainActivity): View = waitFor("the landing's ticket check") {
        val landing = main.supportFragmentManager.fragments.filterIsInstance<LandingFragment>().firstOrNull { it.isAdded }
        val list = landing?.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return@waitFor null
        layout(list)
        // The list is laid out on each poll before its attached children are searched; if the item
        // is not among them, the list scrolls one step and the lambda yields null, so the next
        // poll looks again.
        findItem(list) ?: run { Screens.scrollOn(list); null }
    }

    /**
     * Only attached children are searched, so an item outside the laid-out area is found only
     * after scrolling brings it in.
     */
    private fun findItem(list: RecyclerView): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.codeTextView1) != null }

    private fun typeOnLanding(main: MainActivity, code: String): BarcodeActivity {
        val item = ticketCheck(main)
        // Splits the code into four groups of four characters, one per field, so the code needs at
        // least 16 characters; "ZZZZ0000ZZZZ0000" fills the fields with ZZZZ, 0000, ZZZZ and 0000.
        listOf(R.id.codeTextView1, R.id.codeTextView2, R.id.codeTextView3, R.id.codeTextView4).forEachIndexed { i, id ->
            item.findViewById<EditText>(id).setText(code.substring(i * 4, i * 4 + 4))
        }
        item.findViewById<View>(R.id.verifyButton).performClick()
        idle()
        // Verify starts BarcodeActivity from MainActivity; next builds it, and the extra idle lets
        // its lookup of the code run.
        return next(main, BarcodeActivity::class.java).also { idle() }
    }

    @Test
    fun aTypedTicketCodeShowsThatTicketsDetail() {
        val login = newClient()
        val ticketCode = code("5")
        synchronized(state()) {
            // The ticket belongs to the new client and was placed two hours before the state's
            // now; the test looks for the ticket's code among the scanner screen's texts.
            state().placedTickets.add(PlacedTicket(ticketCode, login, null, "TC1", "JT", BigDecimal("5.00"),
                BigDecimal("1.85"), BigDecimal("9.25"), state().now().minusHours(2), "approved"))
        }
        val main = startMain()
        logIn(main, login, "Scan12345")

        val scanner = typeOnLanding(main, ticketCode)

        waitFor("the ticket's detail") { screenTexts(scanner).firstOrNull { it.contains(ticketCode) } }
    }

    @Test
    fun aScannedCreditIsTransferredToTheOnlineAccount() {
        val login = newClient()
        val creditCode = code("RC")
        synchronized(state()) {
            state().retailCredits[creditCode] = RetailCredit(creditCode, BigDecimal("15.00"), "USD", state().now().plusDays(3))
        }
        // The factory is set before the scanner opens, so BarcodeScanningActivity gets frames
        // holding creditCode instead of a camera source.
        BarcodeScanningActivity.frameSourceFactory = { StandInFrames(creditCode) }
        val main = startMain()
        logIn(main, login, "Scan12345")
        val item = ticketCheck(main)
        item.findViewById<View>(R.id.scannerButton).performClick()
        idle()
        val barcode = next(main, BarcodeActivity::class.java)
        idle()

        // The scanner reads the printed code from the frames and hands it back.
        val scanIntent = startedActivity(barcode, BarcodeScanningActivity::class.java)
        // The scanning activity is built from the intent BarcodeActivity started. It has to finish
        // with SUCCESS and the code in its Barcode extra, which receiveResult then delivers back
        // to BarcodeActivity.
        val scanning = Robolectric.buildActivity(BarcodeScanningActivity::class.java, scanIntent).setup().get()
        waitFor("the code read from the frames") { if (scanning.isFinishing) true else null }
        val result = shadowOf(scanning)
        assertEquals(CommonStatusCodes.SUCCESS, result.resultCode)
        assertEquals(creditCode, result.resultIntent.getStringExtra("Barcode"))
        shadowOf(barcode).receiveResult(scanIntent, result.resultCode, result.resultIntent)
        idle()

        waitFor("the credit shown") { screenTexts(barcode).firstOrNull { it.contains("The credit has not been used yet.") } }
        val transfer = waitFor("the transfer button") { barcode.findViewById<View?>(R.id.scan_ticket_transfer_button)?.takeIf { it.isShown } }
        transfer.performClick()

        // The new client starts at 40.00 and the credit is 15.00, so after the transfer
        // balance(login) has to read 55.00.
        waitFor("the balance raised by the credit") { balance(login).takeIf { it == "55.00" } }
        waitFor("the scanner closed") { if (barcode.isFinishing) true else null }
    }

    @Test
    fun anUnknownCodeShowsTheError() {
        val main = startMain()

        // This test seeds no ticket or credit for this code; the screen has to show the
        // nonexistent-credit message.
        val scanner = typeOnLanding(main, "ZZZZ0000ZZZZ0000")

        waitFor("the error") { screenTexts(scanner).firstOrNull { it.contains("This credit ticket does not exist.") } }
    }

    @Test
    fun aCreditAlreadyUsedShowsTheError() {
        val creditCode = code("RU")
        synchronized(state()) {
            val credit = RetailCredit(creditCode, BigDecimal("8.00"), "USD", state().now().plusDays(3))
            // usedBy is set to the default login, so the credit counts as used; the test checks
            // both the dialog and the scanner screen's own text.
            credit.usedBy = StubState_DEFAULT
            state().retailCredits[creditCode] = credit
        }
        val main = startMain()

        val scanner = typeOnLanding(main, creditCode)

        waitForDialog("This credit has already been used.")
        assertTrue(screenTexts(scanner).any { it.contains("The credit has already been used.") })
    }

    // ---- the stand-in camera ----

    /** Frames holding one printed code (QR), as the camera would see the slip; NV21, 320 x 320. */
    private class StandInFrames(private val code: String) : FrameSource {
        /**
         * Builds one QR frame and passes it to the listener once. A 320 x 320 NV21 buffer is 320 *
         * 320 * 3 / 2 = 153600 bytes, and the loop writes its first 102400, one per pixel: 0 where
         * the matrix bit is set and 255 where it is not.
         */
        override fun start(preview: SurfaceHolder?, listener: FrameSource.FrameListener): Boolean {
            val size = 320
            val matrix = MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, size, size)
            val frame = ByteArray(size * size * 3 / 2) { 128.toByte() }
            for (y in 0 until size) for (x in 0 until size) {
                // The matrix is indexed [x, y], column first, while the buffer is filled row by
                // row at y * size + x.
                frame[y * size + x] = if (matrix[x, y]) 0 else 255.toByte()
            }
            listener.onFrame(frame, size, size)
            return true
        }

        override fun stop() {}
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    private fun layout(view: View) = Screens.layout(view)
}

/**
 * A file-level copy of the server state's default login, used in aCreditAlreadyUsedShowsTheError
 * to mark the credit as used.
 */
private val StubState_DEFAULT = stub.server.StubState.DEFAULT_LOGIN
