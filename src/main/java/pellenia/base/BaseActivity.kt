/*
 * Base activity that Hilt injects with shared helpers and that holds toolbar, snackbar and menu
 * references for subclasses. Each resume registers with the event bus, re-checks waiting dialogs
 * and then the blocking state; each pause closes the keyboard and unregisters, so the activity is
 * subscribed only between resume and pause. Other helpers cover the soft keyboard, a blur over the
 * layout root and an up-arrow toolbar.
 */
package pellenia.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.app.blocking.BlockingActivity
import pellenia.base.app.blocking.BlockingSensitive
import pellenia.base.app.config.AppUi
import pellenia.base.app.config.LocaleHelper
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.ticket.model.TicketManager
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils

import javax.inject.Inject

import jp.wasabeef.blurry.Blurry

import timber.log.Timber

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    @Inject lateinit var shareUtils: ShareUtils
    @Inject lateinit var localeUtils: LocaleUtils
    @Inject @ApplicationContext lateinit var context: Context
    @Inject lateinit var globalConfigRepo: GlobalConfigRepo
    @Inject lateinit var ticketManager: TicketManager

    @JvmField
    protected var snackbar: Snackbar? = null
    protected var appUi: AppUi? = null

    @JvmField
    protected var menuItemUser: MenuItem? = null
    protected var menuItemTicket: MenuItem? = null
    @JvmField
    protected var menuItemRegister: MenuItem? = null
    @JvmField
    protected var clientBalanceTextView: TextView? = null
    @JvmField
    var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("onCreate")
        super.onCreate(savedInstanceState)
        toolbar = findViewById(R.id.toolbar)
        appUi = AppUi.get()
    }

    /**
     * Wraps the base context through LocaleHelper before anything else uses it, so this activity's
     * resources are resolved through the returned context.
     */
    override fun attachBaseContext(base: Context) = super.attachBaseContext(LocaleHelper.onAttach(base))

    override fun onStart() {
        Timber.i("onStart")
        super.onStart()
    }

    override fun onResume() {
        Timber.i("onResume")
        super.onResume()
        // Paired with unregister in onPause, so registration never outlives the resumed state.
        BusProvider.getInstance().register(this)
        DialogComponentManager.getInstance().checkWaitingDialogs(this)
        checkBlocking()
    }

    override fun onPause(){
        Timber.i("onPause")
        // Runs before super.onPause while the focused view, whose window token the hide call
        // needs, is still current.
        closeKeyboard()
        super.onPause()
        BusProvider.getInstance().unregister(this)
    }

    override fun onStop() {
        Timber.i("onStop")
        super.onStop()
        shareUtils.setAppStopDate()
    }

    override fun onBackPressed(){
        Timber.d("onBackPressed")
        closeKeyboard()
        super.onBackPressed()
    }

    protected fun showKeyboard(view: View?) {
        val inputManager = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.showSoftInput(view, 0)
    }

    /**
     * Does nothing when no view has focus; open so subclasses can change how the keyboard is
     * closed.
     */
    protected open fun closeKeyboard() {
        val inputManager = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        currentFocus?.let {
            inputManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Blurs the first child of android.R.id.content, the root of the layout given to
     * setContentView, and does nothing when that root is not a ViewGroup; hideBlurryOverlay
     * removes it from the same view.
     */
    protected fun showBlurryOverlay() {
        (findViewById<View>(android.R.id.content) as? ViewGroup?)?.getChildAt(0)?.let {
            (it as? ViewGroup)?.also {
                Blurry.with(this).radius(15).sampling(2).onto(it)
            }
        }
    }

    protected fun hideBlurryOverlay() {
        (findViewById<View>(android.R.id.content) as? ViewGroup?)?.getChildAt(0)?.let {
            (it as? ViewGroup)?.also {
                Blurry.delete(it)
            }
        }
    }

    /**
     * Only BlockingSensitive subclasses are checked; with no stored blocking data nothing happens,
     * otherwise the data decides between blocking everything and a partial check.
     */
    protected fun checkBlocking() {
        if (this is BlockingSensitive) {
            shareUtils.getBlockingData()?.let {
                if (BlockingSensitive.isBlockedAll(it)) {
                    blockAll(it)
                } else {
                    blockCheck(it)
                }
            }
        }
    }

    fun showBlockingActivity() {
        // NEW_TASK with CLEAR_TASK makes BlockingActivity the root of a fresh task, dropping the
        // existing back stack, and finish also ends this activity.
        val intent = Intent(this, BlockingActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    /**
     * Needs toolbar to be set first; shows the back drawable as the up indicator while the home
     * button itself stays disabled.
     */
    fun setHomeAsUp() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)
    }
}
