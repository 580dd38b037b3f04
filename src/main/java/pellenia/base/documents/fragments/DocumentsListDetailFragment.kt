/*
 * Shows a single DocumentData, handed over as a serialized argument, in a WebView and reports its
 * title to the hosting activity. create packs the item into the arguments, and onAttach binds the
 * activity as the OnFragmentInteractionListener. onViewCreated then reads the item back, sets the
 * title through the listener and loads paramMobile.
 */
package pellenia.base.documents.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import pellenia.base.databinding.FragmentDocumentsBinding
import pellenia.base.documents.dto.DocumentData
import pellenia.base.history.fragments.OnFragmentInteractionListener
import timber.log.Timber

class DocumentsListDetailFragment : Fragment() {
    /**
     * Assigned in onAttach, which runs before onViewCreated, so the setTitle call there finds it
     * initialized.
     */
    private lateinit var listener: OnFragmentInteractionListener
    private var _binding: FragmentDocumentsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        _binding = FragmentDocumentsBinding.inflate(inflater, container, false)
        binding.documentsWebView.settings.javaScriptEnabled = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        try {
            // If the argument is missing or of another type, this cast throws; the catch below
            // only logs it, leaving the title unset and the page blank.
            val paymentSource = arguments?.getSerializable(DOCUMENT) as DocumentData
            listener.setTitle(paymentSource.documentTitle)
            paymentSource.paramMobile?.let { binding.documentsWebView.loadUrl(it) }
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    override fun onAttach(context: Context) {
        Timber.i("onAttach")
        super.onAttach(context)
        try {
            listener = activity as OnFragmentInteractionListener
        } catch (e: ClassCastException) {
            // Rethrows with a message naming the activity, so a host that lacks the interface
            // fails at attach time.
            throw ClassCastException("$activity must implement OnFragmentInteractionListener")
        }
    }

    companion object {
        private const val DOCUMENT = "DOCUMENT"

        fun create(item: DocumentData): Fragment {
            val fragment = DocumentsListDetailFragment()
            val args = Bundle()
            args.putSerializable(DOCUMENT, item)
            fragment.arguments = args
            return fragment
        }
    }
}
