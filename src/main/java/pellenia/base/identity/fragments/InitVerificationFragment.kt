/*
 * Shows a progress overlay while it asks for identity verification settings over the event bus, or
 * goes straight to the selection screen if the activity-scoped view model already holds them. The
 * finish event carries the result back. For a logged-in client, stored upload files are cleared
 * when they belong to another or unknown login name, and the settings are saved in ShareUtils and
 * in the view model before navigating on. The fragment is registered on the bus from onResume to
 * onPause, so events posted while it is paused are not delivered here.
 */
package pellenia.base.identity.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.base.bus.BusProvider
import pellenia.base.databinding.FragmentVerificationInitBinding
import pellenia.base.exception.ApiException
import pellenia.base.fragments.identity.events.IdentityVerificationSettingsEvent
import pellenia.base.fragments.identity.events.IdentityVerificationSettingsEventFinish
import pellenia.base.helpers.ClientHelper
import pellenia.base.identity.ClientVerificationViewModel
import pellenia.base.utils.ShareUtils
import timber.log.Timber

@AndroidEntryPoint
class InitVerificationFragment : Hilt_InitVerificationFragment() {

    private var _binding: FragmentVerificationInitBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentVerificationInitBinding get() = _binding!!

    private lateinit var shareUtils: ShareUtils
    private val model: ClientVerificationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerificationInitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onUploadFileSettings reads shareUtils, but it only runs once onResume has registered the
        // fragment, which is after this assignment.
        shareUtils = ShareUtils.getInstance()
    }

    override fun onResume() {
        super.onResume()
        // Registration comes before the post below so that the reply event reaches this
        // subscriber.
        BusProvider.getInstance().register(this)

        // Because ivSettings is kept by the activity's view model, coming back to this screen
        // after a load skips the request.
        if (model.ivSettings == null) {
            showProgress()
            BusProvider.getInstance().post(IdentityVerificationSettingsEvent())
        } else {
            findNavController().navigate(R.id.action_verify_init_to_select)
        }
    }

    override fun onPause() {
        super.onPause()
        BusProvider.getInstance().unregister(this)
    }

    @Subscribe
    fun onUploadFileSettings(event: IdentityVerificationSettingsEventFinish) {
        hideProgress()

        // A null result leaves the progress hidden and the fragment on this screen.
        val result = event.result ?: return

        Timber.d("onUploadFileSettings, IdentityVerificationSettingsEventFinish, result: %s", result)

        if (ClientHelper.isLogged()) {
            if (shareUtils.existIdentityVerificationUploadFiles()) {
                val clientLoginName = shareUtils.getClientLoginName()
                val clientLoginNameStoredIdentityVerifDocs = shareUtils.getIdentityVerificationClientLoginName()

                Timber.w(
                    "onUploadFileSettings, clientLoginName: %s VS clientLoginNameStoredIdentityVerifDocs: %s",
                    clientLoginName,
                    clientLoginNameStoredIdentityVerifDocs
                )

                // A stored name of null, or one differing from the current login, clears the
                // files; matching names keep them.
                if (clientLoginNameStoredIdentityVerifDocs == null ||
                    clientLoginName != clientLoginNameStoredIdentityVerifDocs
                ) {
                    // stored documents are not tied to the current client
                    shareUtils.deleteIdentityVerificartionUploadFiles()
                }
            }
            shareUtils.setIdentityVerificationSettings(result.data?.fileUpload?.info)
            model.ivSettings = result.data?.fileUpload?.info

            findNavController().navigate(R.id.action_verify_init_to_select)
        } else {
            // A client who is not logged in leaves by a back press instead of navigating.
            activity?.onBackPressed()
        }
    }

    @Subscribe
    fun apiException(e: ApiException) {
        hideProgress()
    }

    private fun showProgress() {
        binding.progressContainer.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressContainer.visibility = View.GONE
    }
}
