/*
 * Displays one document from a server-supplied list in a WebView, chosen by the page name passed
 * through newInstance. onViewCreated reads the arguments and subscribes to the view model's
 * documents LiveData. onResume requests a load whenever the device is online. The observer then
 * drives the screen: LOADING shows a blocking progress dialog, SUCCESS renders the matching
 * document and caches the data in ShareUtils, and ERROR or an empty result shows a warning dialog.
 * Because the observer is attached in onViewCreated, before onResume triggers the load, each
 * result reaches the UI.
 */
package pellenia.base.documents.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.app.config.App
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.constants.DocumentsPage
import pellenia.base.databinding.FragmentDocumentsBinding
import pellenia.base.documents.DocumentsViewModel
import pellenia.base.documents.dto.DocumentsData
import pellenia.base.service.DataResource
import pellenia.base.utils.ShareUtils
import timber.log.Timber

@AndroidEntryPoint
class DocumentsFragment : Hilt_DocumentsFragment() {
    private val model: DocumentsViewModel by viewModels()
    private var _binding: FragmentDocumentsBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    private var progressDialog: ProgressDialog? = null
    private val shareUtils = ShareUtils.getInstance()
    private var countryId: String? = null
    private var languageId: String? = null
    /**
     * Selects which entry of the loaded list loadGui shows; it is null when no PAGE argument was
     * given.
     */
    private var documentsPage: DocumentsPage? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        _binding = FragmentDocumentsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        countryId = App.get().countryId
        languageId = shareUtils.appSettings?.lang
        val docPage = arguments?.getString("PAGE")
        // A missing PAGE argument leaves documentsPage null rather than failing; a present one
        // must resolve through DocumentsPage.valueOf.
        documentsPage = docPage?.let { DocumentsPage.valueOf(it) }
        binding.documentsWebView
            .settings?.javaScriptEnabled = true
        model.documents.observe(viewLifecycleOwner) { resource: DataResource<DocumentsData?>? ->
            when (resource?.status) {
                DataResource.Status.LOADING -> showProgress()
                DataResource.Status.SUCCESS -> {
                    hideProgress()
                    val documentsData = resource.data
                    if (documentsData != null) {
                        loadGui(documentsData)
                        shareUtils.setDocumentsData(documentsData)
                    }
                    // A SUCCESS with null data is treated as a server error, so the user still
                    // gets feedback.
                    if (resource.data == null) {
                        showErrorDialog(getString(R.string.error_server))
                    }
                }
                DataResource.Status.ERROR -> {
                    hideProgress()
                    val msg = resource.message ?: getString(R.string.error_server)
                    showErrorDialog(msg)
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads the documents; when offline, no
        // request is made and no dialog appears.
        if (NetworkUtil.isOnline(context)) {
            staticDataLoad()
        }
    }

    /*
      Methods
     */
    private fun staticDataLoad() {
        fetchDocumentsData()
    }

    private fun fetchDocumentsData() {
        Timber.v(("fetchDocumentsData"))
        // Reads the language from app settings at call time, not the languageId captured in
        // onViewCreated.
        model.loadDocuments(shareUtils.appSettings?.lang)
    }

    private fun loadGui(documentsData: DocumentsData) {
        val list = documentsData.response
        if (list == null) {
            return
        }

        // Matches on documentName. With documentsPage null the comparison is against null, so only
        // an item whose documentName is null would match.
        val dataDocument = list.firstOrNull { item -> item.documentName == documentsPage?.documentName }

        if (dataDocument == null) {
            return
        }

        val title = dataDocument.documentTitle
        // The title is set on the host activity, not on the fragment's own view.
        activity?.title = title

        val link = dataDocument.paramMobile
        // A document without paramMobile still changes the title but loads nothing.
        if (link != null) {
            binding.documentsWebView.loadUrl(link)
        }
    }

    /*
      Utils
     */
    private fun showProgress() {
        // Dismisses any dialog still showing, so repeated LOADING states do not stack dialogs.
        hideProgress()
        // Indeterminate and not cancelable, so the user waits until SUCCESS or ERROR hides it.
        progressDialog = ProgressDialog.show(
            activity,
            null,
            getString(R.string.app_loading_data_txt), true, false
        )
    }

    private fun hideProgress() {
        if (progressDialog != null) progressDialog!!.dismiss()
    }

    private fun showErrorDialog(message: String) {
        val dialogComponent = DialogComponent(
            requireContext(),
            DialogComponent.DialogType.WARNING
        )
            .setTitle(R.string.notice_header_warning)
            .setMessage(message)
        dialogComponent.setPositiveButton(R.string.btn_ok) { _ -> dialogComponent.dismiss() }
        dialogComponent.show()
    }

    companion object {
        /**
         * The PAGE argument set here must be a name that DocumentsPage.valueOf resolves in
         * onViewCreated.
         */
        fun newInstance(page: String): Fragment {
            val fragment = DocumentsFragment()
            val args = Bundle()
            args.putString("PAGE", page)
            fragment.arguments = args
            return fragment
        }
    }
}
