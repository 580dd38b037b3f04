/*
 * Stand-in for Reword's RewordInterceptor (dev.b3nedikt.reword:reword), which Maven Central does
 * not serve. Written from the app's call ViewPump.init(RewordInterceptor); ViewPump itself is the
 * served dev.b3nedikt.viewpump:viewpump. After a view is inflated, a TextView whose android:text
 * (or android:hint) named a string resource gets that string through Restring, so labels put at
 * run time replace the bundled text.
 */
package dev.b3nedikt.reword

import android.content.res.Resources
import android.util.AttributeSet
import android.widget.TextView
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object RewordInterceptor : Interceptor {

    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view
        val attrs: AttributeSet? = result.attrs
        if (view is TextView && attrs != null) {
            val resources = Restring.wrapContext(view.context).resources
            val textId = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0)
            if (textId != 0) {
                resources.textOrNull(textId)?.let { view.text = it }
            }
            val hintId = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
            if (hintId != 0) {
                resources.textOrNull(hintId)?.let { view.hint = it }
            }
        }
        return result
    }

    private fun Resources.textOrNull(id: Int): CharSequence? =
        try {
            getText(id)
        } catch (e: Resources.NotFoundException) {
            null
        }
}
