/*
 * Hosts one DocumentsFragment under a toolbar with a back arrow, passing it the string extra
 * stored under PAGE in the launching intent. onCreate places the fragment with a single replace
 * transaction, which runs on every creation, including after recreation. Both the system back
 * action and the toolbar up arrow close the activity rather than stepping back through fragments.
 * Title changes go to the support action bar, and any error there is logged instead of thrown.
 */
package pellenia.base.documents

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import pellenia.base.R
import pellenia.base.databinding.ActivityDocumentsBinding
import pellenia.base.documents.fragments.DocumentsFragment
import timber.log.Timber

class DocumentsActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key whose string value goes unchanged to DocumentsFragment.newInstance; if
         * the extra is missing, null is passed.
         */
        const val PAGE = "PAGE"
    }

    private var _binding: ActivityDocumentsBinding? = null
    /**
     * Valid only once onCreate has inflated the layout; reading it earlier throws because of the
     * non-null assertion.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityDocumentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setTitle(R.string.terms_and_conditions_loyaltyprogram)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)

        val page = intent.getStringExtra(PAGE)
        supportFragmentManager.beginTransaction()
                .replace(R.id.documents_container, DocumentsFragment.newInstance(page))
                .commit()
    }

    /**
     * Finishes straight away, so no fragment back stack is popped here.
     */
    override fun onBackPressed() {
        super.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        // The up arrow reuses back handling and so closes the activity; the call still falls
        // through to super, whose result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setTitle(title: CharSequence) {
        try {
            // With no support action bar the safe call makes this a no-op.
            supportActionBar?.title = title
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }
}
