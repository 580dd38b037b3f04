/*
 * Shows a document list and, through the FragmentChangeable change callback, swaps further
 * fragments such as a detail view into the same container, recording each swap on the back stack.
 * onCreate reads an optional integer PRESELECTED_DOCUMENT extra, maps it to a DocumentsPage by
 * ordinal and starts DocumentsListFragment with it. Back and the toolbar up arrow pop one
 * back-stack entry per press and finish only when the stack is empty. When a detail fragment is
 * left, the list title is restored.
 */
package pellenia.base.documents

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.constants.DocumentsPage
import pellenia.base.databinding.ActivityDocumentsListBinding
import pellenia.base.documents.fragments.DocumentsListDetailFragment
import pellenia.base.documents.fragments.DocumentsListFragment
import pellenia.base.history.fragments.OnFragmentInteractionListener
import pellenia.base.utils.AppLabels
import timber.log.Timber

@AndroidEntryPoint
class DocumentsListActivity : Hilt_DocumentsListActivity(), FragmentChangeable,  OnFragmentInteractionListener {

    private var _binding: ActivityDocumentsListBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDocumentsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.title = AppLabels.getLabel("documents_title")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)
        // The default -1 means no preselection; any value of 0 or above is used as an ordinal into
        // DocumentsPage.values(), so 2 picks the third constant.
        val page = intent.getIntExtra("PRESELECTED_DOCUMENT", -1)
        supportFragmentManager.beginTransaction()
                .replace(R.id.documents_list_container, DocumentsListFragment.newInstance(if(page >= 0) DocumentsPage.values()[page] else null))
                .commit()
    }

    override fun onBackPressed() {
        // Checked before popping: while the detail fragment is visible, the list title from
        // AppLabels is put back as that entry is removed.
        if ( supportFragmentManager.findFragmentById(R.id.documents_list_container) is DocumentsListDetailFragment){
            supportActionBar!!.title = AppLabels.getLabel("documents_title")
        }
        // The first list fragment is added without addToBackStack, so an empty stack means the
        // list is showing and the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack()
        else
            super.finish()
    }

    /**
     * oldFragment is not used; each entry is named after the next fragment's class and is undone
     * by one back press.
     */
    override fun change(nextFragment: Fragment, oldFragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .addToBackStack(nextFragment.javaClass.name)
                .replace(R.id.documents_list_container, nextFragment)
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Title and subtitle are written to the toolbar view directly.
     */
    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun setSubtitle(subtitle: String) {
        binding.toolbar.subtitle = subtitle
    }

    /**
     * Keyboard callbacks need no handling here and are left empty.
     */
    override fun keyboardShow(view: View) {
    }

    override fun keyboardClose() {
    }
}
