/*
 * Hosts the actuality screens in a navigation host under a toolbar whose up arrow either closes
 * the activity or steps back one screen. If the launching intent carries an ActualityArticleData
 * under OPEN_ACTUALITY, the activity sets the shared view model's closeOnBackPressed. If that
 * article also has a paramMobile, it then navigates straight from the list to the detail
 * destination. The list fragment uses the same activity-scoped view model and sets the same flag
 * when it follows a route, and onOptionsItemSelected reads the flag on every up press.
 */
package pellenia.base.landing.actuality

import pellenia.base.BaseActivity
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.databinding.ActivityActualityBinding
import pellenia.base.landing.dto.ActualityArticleData
import timber.log.Timber

@AndroidEntryPoint
class ActualityActivity : Hilt_ActualityActivity() {
    private val model: ActualityViewModel by viewModels()

    private var _binding: ActivityActualityBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        _binding = ActivityActualityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val navController = findNavController(R.id.nav_host_fragment)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(false)
            setHomeAsUpIndicator(R.drawable.toolbar_back)
        }
        // Starts false on every creation; only a parsable OPEN_ACTUALITY extra below turns it on
        // here.
        model.closeOnBackPressed = false
        if (intent.hasExtra(OPEN_ACTUALITY)) {
            val actuality = intent.getParcelableExtra<Parcelable>(OPEN_ACTUALITY) as? ActualityArticleData
            actuality?.run {
                // Set as soon as the extra parses as an article, even when paramMobile is null and
                // no navigation follows.
                model.closeOnBackPressed = true
                paramMobile?.run {
                    try {
                        val action = ActualityListFragmentDirections.actionActualityListToActualityDetail(newsTitle, this)
                        // On recreation the navigation back stack is restored, so navigating again
                        // would stack a second detail screen.
                        if (savedInstanceState == null) navController.navigate(action)
                    } catch (throwable: Throwable) {
                        // A failure while building or performing the navigation is only logged,
                        // leaving the start destination shown.
                        Timber.e(throwable)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                // After a direct open or a followed route, up leaves the activity instead of
                // revealing the list underneath.
                if (model.closeOnBackPressed) {
                    finish()
                } else {
                    onBackPressed()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val OPEN_ACTUALITY =  "open_actuality"
    }
}
