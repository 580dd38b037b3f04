/*
 * Shows a list of documents in a RecyclerView and opens a detail fragment for the one a user taps
 * or a deep link names. When online, onViewCreated asks DocumentsViewModel to load documents in
 * the app language and observes the result. It shows a progress dialog while loading, the list
 * plus a cached copy in ShareUtils on success, and a warning dialog on error; offline, it builds
 * the list from that cached copy. Navigation goes through the hosting activity, cast to
 * FragmentChangeable in onAttach. A page preselected through newInstance is passed by name to
 * DocumentsActivity as soon as the fragment is created.
 */
package pellenia.base.documents.fragments

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.constants.DocumentsPage
import pellenia.base.databinding.FragmentDocumentsListBinding
import pellenia.base.documents.DocumentsActivity
import pellenia.base.documents.DocumentsListRecyclerViewAdapter
import pellenia.base.documents.DocumentsViewModel
import pellenia.base.documents.dto.DocumentData
import pellenia.base.documents.dto.DocumentsData
import pellenia.base.service.DataResource
import pellenia.base.utils.ShareUtils
import timber.log.Timber

@AndroidEntryPoint
class DocumentsListFragment : Hilt_DocumentsListFragment() {
    private val model: DocumentsViewModel by viewModels()
    private var _binding: FragmentDocumentsListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Stays null if the host activity does not implement FragmentChangeable, and then taps and
     * deep links navigate nowhere.
     */
    private var changeFragment: FragmentChangeable? = null
    private var progressDialog: ProgressDialog? = null
    private val shareUtils = ShareUtils.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The argument holds a DocumentsPage ordinal written by newInstance, and -1 means none
            // was given; for example, an ordinal of 2 opens DocumentsPage.values()[2].
            val intDoc = requireArguments().getInt(PRESELECTED_DOCUMENT, -1)
            if (intDoc >= 0) {
                openDocument(DocumentsPage.values()[intDoc])
            }
        }
    }

    private fun openDocument(doc: DocumentsPage?) {
        doc?.let {
            val documentIntent = Intent(context, DocumentsActivity::class.java)
            // Only the enum name travels under the "PAGE" key, so the receiving activity must map
            // it back by name.
            documentIntent.putExtra("PAGE", doc.name)
            startActivity(documentIntent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is logged rather than rethrown, leaving changeFragment null.
            changeFragment = activity as FragmentChangeable
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        _binding = FragmentDocumentsListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when binding would
        // be null.
        model.documents.observe(viewLifecycleOwner, { listResource ->
            when (listResource?.status) {
                DataResource.Status.SUCCESS -> {
                    hideProgress()
                    val data = listResource.data
                    if (data != null) {
                        loadDocuments(data)
                        shareUtils.setDocumentsData(data)
                    }
                    // A success that carries no data is treated like a server error.
                    if (listResource.data == null) {
                        val msg: String = getString(R.string.error_server)
                        showErrorDialog(msg)
                    }
                }
                DataResource.Status.ERROR -> {
                    hideProgress()
                    val msg = listResource.message ?: getString(R.string.error_server)
                    showErrorDialog(msg)
                }
                DataResource.Status.LOADING -> showProgress()
                else -> {}
            }
        })

        // Offline, the last documents saved through setDocumentsData are shown instead of
        // fetching.
        if (NetworkUtil.isOnline(context)) {
            fetchDocumentsData()
        } else {
            val documentsData: DocumentsData = shareUtils.documentsData
            loadDocuments(documentsData)
        }
    }

    private fun fetchDocumentsData() {
        model.loadDocuments(shareUtils.appSettings?.lang)
    }

    private fun loadDocuments(documentsData: DocumentsData) {
        val docsJson = documentsData.response
        // A null response leaves the list unset and ignores any deep link.
        docsJson?.let {
            //check for deeplinked data
            val routerData: SingleIDRouterData? = activity?.intent?.extras?.getParcelable("RouteData")
            if (routerData != null) {
                routerData.id?.let {
                    val routeDoc = getDocumentByName(docsJson, it)
                    if (routeDoc != null) {
                        val documentDetailFragment =  DocumentsListDetailFragment.create(routeDoc)
                        changeFragment?.change(documentDetailFragment, this@DocumentsListFragment)
                        activity?.intent?.removeExtra("RouteData")
                    }
                }
            }

            val clickListener = View.OnClickListener { view: View? ->
                val documentData = view?.tag
                if (documentData is DocumentData) {
                    val documentDetailFragment =  DocumentsListDetailFragment.create(documentData)
                    changeFragment?.change(documentDetailFragment, this@DocumentsListFragment)
                }
            }
            val documentsListAdapter = DocumentsListRecyclerViewAdapter(requireContext(), docsJson, clickListener)
            binding.documentsListRv.layoutManager = LinearLayoutManager(requireContext())
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            binding.documentsListRv.addItemDecoration(dividerItemDecoration)
            binding.documentsListRv.adapter = documentsListAdapter
        }
    }

    private fun showProgress() {
        // Dismissing first keeps at most one progress dialog on screen when LOADING arrives twice.
        hideProgress()
        // Indeterminate and not cancelable, so it stays until hideProgress runs on SUCCESS or
        // ERROR.
        progressDialog = ProgressDialog.show(activity, null, getString(R.string.app_loading_data_txt), true, false)
    }

    private fun hideProgress() {
        progressDialog?.dismiss()
    }

    private fun showErrorDialog(msg: String) {
        val dialog = DialogComponent(requireContext(), DialogComponent.DialogType.WARNING).setTitle(R.string.notice_header_warning).setMessage(msg)
        dialog.setPositiveButton(R.string.btn_ok) {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun getDocumentByName(docList: ArrayList<DocumentData>, name: String): DocumentData? {
        // Deep link ids with the _sk suffix are mapped to document names; for example, "gdpr_sk"
        // becomes "gdpr", and other ids are compared unchanged.
        val newName = when (name) {
            "responsible_gaming_sk" -> "responsible-gaming"
            "faq_sk" -> "faq-sportove-tipovanie"
            "gdpr_sk" -> "gdpr"
            "casino_game_plan_sk" -> "casino-game-plan"
            "game_plan_sk" -> "game-plan"
            else -> name
        }

        // Returns the first document whose name matches exactly, or null when none does.
        for (data in docList) {
            if (data.documentName == newName) {
                return data
            }
        }

        return null
    }

    companion object {
        const val PRESELECTED_DOCUMENT = "PRESELECTED_DOCUMENT"

        @JvmStatic
        fun newInstance(preselectedDocument: DocumentsPage?): Fragment {
            val fragment = DocumentsListFragment()
            val bundle = Bundle()
            preselectedDocument?.let { bundle.putInt(PRESELECTED_DOCUMENT, it.ordinal) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
