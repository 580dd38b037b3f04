/*
 * Hands AppCompat a ViewPump delegate around the default one, whose base context is wrapped by
 * Restring; it is built lazily, once, on the first getDelegate call.
 */
package pellenia.base

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate

import dev.b3nedikt.restring.Restring

abstract class RestringActivity : AppCompatActivity() {

    private val appCompatDelegate: AppCompatDelegate by lazy {
        ViewPumpAppCompatDelegate(super.getDelegate(), this) { baseContext ->
            Restring.wrapContext(baseContext)
        }
    }

    override fun getDelegate() = appCompatDelegate
}
