package pellenia.base.payment.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Viamo mobile-money deposits: the gateway's form hands over to the Viamo app through a
 * "viamo://" link, so such a method is only offered when an app on the device opens that link.
 */
object ViamoUtil {

    private const val VIAMO = "viamo"
    private const val VIAMO_SCHEME = "viamo://"

    /** True for a payment method whose name names Viamo, e.g. "viamo" or "dxp_viamo". */
    @JvmStatic
    fun isViamoMethod(paymentMethod: String?): Boolean {
        return paymentMethod?.lowercase()?.contains(VIAMO) == true
    }

    /** True when some installed app opens "viamo://" links. */
    @JvmStatic
    fun isViamoInstalled(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(VIAMO_SCHEME))
        return intent.resolveActivity(context.packageManager) != null
    }

    /**
     * Opens the Viamo app with the gateway's link.
     *
     * @return true when the app was started (the link is handled), false when no app opens it
     */
    @JvmStatic
    fun runViamoApplication(context: Context, url: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            false
        }
    }
}
