/*
 * Routes a link to an activity: implementers give a pattern and destination class, and default
 * methods match screen names, decide login and start an explicit intent carrying route data or the
 * deep screen as an extra.
 */
package pellenia.base.app.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import pellenia.base.landing.dto.DeepScreen

import java.util.regex.Pattern

interface DeepLinkRoutableScreen<DestActivity : AppCompatActivity, Data : Parcelable> {
    val pattern: Pattern
    val destination: Class<DestActivity>

    fun buildIntent(context: Context?): Intent {
        return Intent(context, destination)
    }

    fun startActivity(context: Context?, data: Data?) {
        val intent = buildIntent(context).putExtra(ROUTE_DATA, data)

        // With a null context the intent is built but nothing starts, silently.
        context?.startActivity(intent)
    }

    fun matchesLinkScreen(deepScreen: DeepScreen): Boolean {
        // matches() needs the whole screen string to fit the pattern, not just a substring.
        return pattern.matcher(deepScreen.screen.toString()).matches()
    }

    fun isLoginRequested(link: Uri?): Boolean {
        // A null link or missing parameter yields null, hence false; only exact "true" or "1"
        // count, so "TRUE" is false.
        return link?.getQueryParameter("login")
            .let { value -> (value == "true") || (value == "1") }
    }

    fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        val intent = buildIntent(context).putExtra(DEEP_LINK_DATA, deepScreen)

        context?.startActivity(intent)
    }

    fun isLoginRequested(deepScreen: DeepScreen): Boolean {
        // Throws for a screen name that is not a known AppScreens entry
        AppScreens.valueOf(deepScreen.screen.toString())

        // Any name that passes the lookup requests login.
        return true
    }

    companion object {
        const val ROUTE_DATA = "RouteData"
        const val DEEP_LINK_DATA = "DeepLinkData"
    }
}
