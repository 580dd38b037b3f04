/*
 * Shows the client's Nigerian bank accounts in a list and lets the client send a selected account
 * for verification. While resumed it is registered on the event bus, and on each resume it posts
 * requests whose responses arrive in the subscriber methods. The account response is turned into
 * list items and merged into the current list. Pending upload files from ShareUtils are then laid
 * over the matching items before the adapter is refreshed. The view model starts verification and
 * holds the upload position and counters that the upload-finished handler reads and resets.
 */
package pellenia.base.identity.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiBankAccount
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentIdentityVerificationBankAccountNigeriaBinding
import pellenia.base.fragments.client.base.ClientProfileType
import pellenia.base.fragments.identity.dto.BankAccountUploadFileItem
import pellenia.base.fragments.identity.dto.UploadFileItem
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountListEvent
import pellenia.base.helpers.ClientHelper
import pellenia.base.identity.ClientVerificationViewModel
import pellenia.base.identity.DocumentChooser
import pellenia.base.identity.adapters.BankAccountsNigeriaAdapter
import pellenia.base.identity.events.CheckPendingDocumentEvent
import pellenia.base.identity.events.DocumentUploadFinishedEvent
import pellenia.base.identity.model.BankAccountNigeriaListItem
import pellenia.base.payment.DepositWithdrawalActivity
import pellenia.base.payment.event.account.ListNigeriaBankAccountRequestEvent
import pellenia.base.payment.event.account.ListNigeriaBankAccountResponseEvent
import pellenia.base.payment.event.account.VerifyBankAccountIdResponseEvent
import pellenia.base.profile.ClientProfileActivity
import pellenia.base.utils.MarkedTextHelper
import pellenia.base.utils.ShareUtils

import timber.log.Timber

@AndroidEntryPoint
class BankAccountsNigeriaFragment : Hilt_BankAccountsNigeriaFragment() {

    private lateinit var adapter: BankAccountsNigeriaAdapter
    /**
     * Merged list shown by the adapter; null until the first non-empty account response or a
     * restored state, and kept across configuration changes through onSaveInstanceState.
     */
    private var items: ArrayList<BankAccountNigeriaListItem>? = null

    private lateinit var documentChooser: DocumentChooser

    /**
     * Raw accounts from the latest response, read by the verify button's BVN check; while it is
     * null that check finds nothing missing.
     */
    private var result: List<ApiBankAccount>? = null

    /**
     * Reloaded from ShareUtils on every resume; each value is later cast to
     * BankAccountUploadFileItem, so any other subtype in the map would throw ClassCastException.
     */
    private var uploadFileList: LinkedHashMap<String, out UploadFileItem>? = null

    private val model: ClientVerificationViewModel by viewModels()

    private val shareUtils: ShareUtils = ShareUtils.getInstance()

    private var _binding: FragmentIdentityVerificationBankAccountNigeriaBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; bus handlers run only while resumed, when
     * the view exists, so they can use it.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentIdentityVerificationBankAccountNigeriaBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when no account list has been received yet, and restoring then leaves items
        // unset.
        outState.putParcelableArrayList(KEY_ACCOUNT_ITEMS, items)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        adapter = BankAccountsNigeriaAdapter(context)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null

        // The click does nothing while no account is selected in the adapter.
        binding.verifyButton.setOnClickListener {
            val state = ClientHelper.clientState()

            // Check if a bank account is selected
            val selectedBankAccountId = adapter.getSelectedBankAccountId()
            if (selectedBankAccountId != null) {

                var hasIncompleteAccount = false // Initialize flag

                // Every account in the response is checked, not only the selected one, so a single
                // account without a BVN blocks verification of all of them.
                result?.forEach { bankAccount ->
                    val bvnOrNin = bankAccount.bvn
                    if (bvnOrNin.isNullOrEmpty()) {
                        Timber.d("Account with has no BVN")
                        hasIncompleteAccount = true // Set flag to true
                    }
                }

                if (hasIncompleteAccount) {
                    showPersonalInfoMissingDialog()
                    return@setOnClickListener
                } else {
                    Timber.d("All accounts have a BVN")
                }

                // Verification is only requested once the client state is verified; otherwise a
                // dialog links to the gaming account verification screen.
                if (state.isVerified) {
                    initiateVerification(selectedBankAccountId.toInt())
                } else {
                    showGamingVerificationMissingDialog()

                }
            }
        }
        // Hidden until updateVerificationVisibility decides from the merged accounts.
        binding.inclPlayerIdentityVerificationIdInfoNigeria.container.visibility = View.GONE

        // Restore saved instance state if available
        val savedItems = savedInstanceState?.getParcelableArrayList<BankAccountNigeriaListItem>(KEY_ACCOUNT_ITEMS)
        // The restored list goes to the adapter at once, so rows show again before a fresh
        // response arrives.
        if (savedItems != null) {
            items = savedItems
            adapter.items = savedItems
        }

        model.fileUploadWaitingCount.observe(viewLifecycleOwner) {
            it?.get("BankAccount")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement DocumentChooser, otherwise attaching throws.
        documentChooser = requireActivity() as? DocumentChooser
            ?: throw RuntimeException("activity must implement DocumentChooser")
    }



    override fun onResume() {
        Timber.v("onResume")
        super.onResume()

        // Registered before the request events below are posted, so their responses reach this
        // fragment's subscriber methods.
        BusProvider.getInstance().register(this)
        activity?.setTitle(getString(R.string.verification_bank_account_title))

        // Read again on each resume so files added while the fragment was paused are laid over the
        // items on the next response.
        uploadFileList =
            ShareUtils.getInstance().identityVerificationBankAccountUploadFiles

        checkPendingDocument()

        BusProvider.getInstance()
            .post(IdentityVerificationBankAccountListEvent())
        BusProvider.getInstance().post(ListNigeriaBankAccountRequestEvent())

        model.updateFileUploadWaitingCount()

    }

    override fun onPause() {
        Timber.v("onPause")
        super.onPause()
        BusProvider.getInstance().unregister(this)
    }


    /**
     * Matches items by bankAccountID: an existing match only gets its account replaced, so its
     * file info and expanded flag stay, and unmatched new items are appended. Example: items [A,
     * B] and newItems [B', C] give [A, B with B' data, C]; A stays even though the server no
     * longer sent it.
     */
    private fun mergeItems(newItems: ArrayList<BankAccountNigeriaListItem>) {
        if (items != null) {
            for (newItem in newItems) {
                // Despite its name, this flag records whether a matching existing item was found.
                var isExpanded = false
                for (item in items!!) {
                    if (newItem.account.bankAccountID == item.account.bankAccountID) {
                        isExpanded = true
                        item.account = newItem.account
                        break
                    }
                }
                if (!isExpanded) {
                    items!!.add(newItem)
                }
            }
        } else {
            // With no previous list the new list is used as it is, without copying.
            items = newItems
        }
        updateVerificationVisibility()
        isVerificationRequested()
    }

    /**
     * Runs after onNigeriaBankAccountList has made the verify button visible, so a pending
     * verification request hides it again here.
     */
    private fun updateVerificationVisibility() {
        // The info box shows only when no account is verified and none has a pending request; for
        // example, accounts flagged "N" and null with no request show it, while one "Y" hides it.
        if (allAccountsNotVerified() && !isVerificationRequested()) {
            binding.inclPlayerIdentityVerificationIdInfoNigeria.container.visibility = View.VISIBLE
        } else {
            binding.inclPlayerIdentityVerificationIdInfoNigeria.container.visibility = View.GONE
        }

        if (isVerificationRequested()) {
            binding.inclIdentityVerificationPlayerDocsUploaded.identityVerificationInProgress.visibility =
                View.VISIBLE

            binding.verifyButton.visibility = View.GONE

        } else {
            binding.inclIdentityVerificationPlayerDocsUploaded.identityVerificationInProgress.visibility =
                View.GONE
        }
    }

    private fun allAccountsNotVerified(): Boolean {
        // Any value other than "Y", including null, counts as not verified; a null list gives
        // false, so the info box stays hidden.
        return items?.all { "Y" != it.account.isverified } ?: false}

    private fun isVerificationRequested(): Boolean {
        return items?.any { it.account.isVerificationRequested } ?: false
    }

    @Subscribe
    fun onNigeriaBankAccountList(event: ListNigeriaBankAccountResponseEvent) {
        result = event.accounts
        // Shadows the field with the same list so the rest of the method uses a non-null local.
        val result: List<ApiBankAccount> = event.accounts
        Timber.d("onBankNigeriaAccountList, result: %s", result)

        // Only logs the BVN state; the blocking check happens when the verify button is pressed.
        result.forEach { bankAccount ->
            val bvnOrNin = bankAccount.bvn
            if (bvnOrNin.isNullOrEmpty()) {
                Timber.d("Account  has no BVN")
            } else {
                Timber.d("Account has a BVN")
            }
        }

        // An empty response changes only the visibility of the views and leaves items and the
        // adapter holding whatever they had before.
        if (result.isEmpty()) {

            binding.recyclerView.visibility = View.GONE
            binding.emptyListLabel.visibility = View.VISIBLE
            binding.verifyButton.visibility = View.GONE


            val message = getString(R.string.identity_verification_nobankaccount)
            // The marked part of the message becomes a red clickable span that opens the deposit
            // and withdrawal screen.
            MarkedTextHelper.setupTextView(
                message,
                binding.emptyListLabel,
                ContextCompat.getColor(requireContext(), R.color.colorRed),
                true
            ) {
                // Navigate to Deposit/Withdrawal Activity when the text is clicked

                val intent = Intent(context, DepositWithdrawalActivity::class.java)
                requireActivity().startActivity(intent)

                // Finish current activity
                requireActivity().setResult(Activity.RESULT_OK)
                // The host activity is finished with RESULT_OK after the new activity starts, so
                // this screen is not returned to.
                requireActivity().finish()

            }



        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyListLabel.visibility = View.GONE
            binding.verifyButton.visibility = View.VISIBLE



            // The 10 is only the initial capacity; the list grows to fit any number of accounts.
            val itemList: MutableList<BankAccountNigeriaListItem> = ArrayList(10)

            for (b in result) {
                itemList.add(BankAccountNigeriaListItem(b))
            }
            val newItems = ArrayList(itemList)

            // The merge updates the visibility of the info box and the in-progress views before
            // the upload files are laid over.
            mergeItems(newItems)

            // Each upload file's globalBankAccountId is compared against every item's
            // bankAccountID; a match copies the file path, name and status into the item and
            // expands its row.
            if (items != null && uploadFileList != null) {
                for (item in uploadFileList!!.values) {
                    val ufi = item as BankAccountUploadFileItem
                    Timber.i("init upload file: %s", ufi)
                    for (i in items!!) {
                        Timber.i("init new item: %s", i)

                        if (ufi.bankAccount.globalBankAccountId == i.account.bankAccountID) {
                            i.fileInfo.absolutePath = ufi.filePath
                            i.fileInfo.fileName = ufi.fileName
                            i.fileInfo.uploaded = ufi.status
                            i.expanded = true
                        }
                    }
                }
            }

            // Non-null here because mergeItems always sets items when it receives accounts.
            adapter.items = items!!
            // A full rebind is used because the merge can both change and append rows.
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onVerificationResponse(event: VerifyBankAccountIdResponseEvent) {
        Timber.d("Received Verification Response: ${event.message}")

        when {
            // Only this exact message counts as success; any other value, including null, shows
            // the error dialog.
            event.message == "app_central_payment_bank_account_verification" -> {
                Timber.d("Verification successful, showing success dialog.")
                showVerificationSendDialog()
            }

            else -> {
                Timber.e("Verification failed, showing error dialog.")
                showErrorDialog()

            }
        }
    }

    private fun initiateVerification(bankAccountId: Int) {
        // The outcome arrives later as a VerifyBankAccountIdResponseEvent handled by
        // onVerificationResponse.
        model.verifyBankAccount(bankAccountId)

    }




    @Subscribe
    fun checkPendingDocument(event: CheckPendingDocumentEvent? = null) {

    }




    /**
     * On success, the item at the position stored in the view model has its local file reference
     * cleared and is marked uploaded; the adapter is not notified here.
     */
    @Subscribe
    fun documentUploadFinished(event: DocumentUploadFinishedEvent) {
        if (event.errorMsg == null) {
            val position: Int? = model.bankAccountUploadedPosition.value
            val item: BankAccountNigeriaListItem? = if (position != null) items?.get(position) else null
            if (item != null) {
                item.fileInfo.absolutePath = null
                item.fileInfo.fileName = null
                item.fileInfo.uploaded = true
            }

            showUploadFinishedDialog()
        } else {
            showErrorDialog()
        }
        // The counters are refreshed first; then the position and progress are reset to -1 with
        // postValue, which updates the LiveData asynchronously on the main thread.
        model.updateFileUploadWaitingCount()
        model.bankAccountUploadedPosition.postValue(-1)
        model.bankAccountUploadProgress.postValue(-1)
    }

    private fun showUploadFinishedDialog() {
        // A CHECK dialog confirming the upload, closed by its OK button.
        val dlg = DialogComponent(context, DialogComponent.DialogType.CHECK)
            .setTitle(R.string.verification_upload_message_1)
            .setMessage(R.string.verification_upload_message_3)
            .setTextMargins(24)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()

        dlg.setPositiveButton(R.string.btn_ok) { dlg.dismiss() }
        dlg.show()
    }


    private fun showVerificationSendDialog() {
        // Shown after the verification response reports success.
        val dlg = DialogComponent(context, DialogComponent.DialogType.CHECK)
            .setTitle(R.string.verification_dialog_title)
            .setMessage(R.string.verification_dialog_msg)
            .setTextMargins(24)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()

        dlg.setPositiveButton(R.string.btn_ok) { dlg.dismiss() }
        dlg.show()
    }

    private fun goToClientProfile() {
        val intent = Intent(context, ClientProfileActivity::class.java)
        // Asks the profile activity to open on its personal info page, after which the host
        // activity is finished.
        intent.putExtra("FRAGMENT", ClientProfileType.personalInfo.toString())
        context?.startActivity(intent)
        requireActivity().finish() // Close current activity
    }

    private fun goToVerificationGamingAccountProfile() {
        // Moves within the current navigation graph to the player identity screen.
        findNavController().navigate(R.id.action_verify_to_player_identity_nigeria)
    }

    private fun showPersonalInfoMissingDialog() {
        val dlg = DialogComponent(context, DialogComponent.DialogType.WARNING)
            .setTitle(getString(R.string.cs_err_PersonalDataNotFilled_1))

        val message = getString(R.string.cs_err_PersonalDataNotFilled_2)
        // The marked text in the message becomes a red clickable span that opens the personal info
        // page and closes the dialog.
        val spannableMessage = MarkedTextHelper.getSpannableTextWithMarkdown(
            message,
            ContextCompat.getColor(requireContext(), R.color.colorRed)
        ) {
            // Opens the client profile when the marked text is clicked
            goToClientProfile()
            dlg.dismiss()
        }

        dlg.setMessage(spannableMessage)
            .setTextMargins(24)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()


        dlg.setPositiveButton(R.string.btn_ok) { dlg.dismiss() }
        dlg.show()
        // A LinkMovementMethod is required for taps on the clickable span to reach its handler.
        dlg.messageTextView.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun showGamingVerificationMissingDialog() {
        val dlg = DialogComponent(context, DialogComponent.DialogType.WARNING)
            .setTitle(getString(R.string.cs_err_VerificationDocumentNotUploaded_1))
        val message = getString(R.string.cs_err_VerificationDocumentNotUploaded_2)
        // Same pattern as the personal info dialog, but the span navigates to gaming account
        // verification.
        val spannableMessage = MarkedTextHelper.getSpannableTextWithMarkdown(
            message,
            ContextCompat.getColor(requireContext(), R.color.colorRed)
        ) {
            // Opens the gaming account verification when the marked text is clicked
            goToVerificationGamingAccountProfile()
            dlg.dismiss()
        }

        dlg.setMessage(spannableMessage)
            .setTextMargins(24)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()

        dlg.setPositiveButton(R.string.btn_ok) { dlg.dismiss() }
        dlg.show()
        dlg.messageTextView.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun showErrorDialog() {
        // Posted through the shared dialog manager instead of building a DialogComponent here.
        DialogComponentManager.getInstance()
            .postDefaultDlgNow(
                R.string.error,
                getString(R.string.title_identity_verification_docs_uploaded_error),
                DialogComponent.DialogType.WARNING
            )
    }

    companion object {
        /**
         * Bundle key under which the merged items are saved and restored.
         */
        const val KEY_ACCOUNT_ITEMS = "account_items"
        const val BANK_ACCOUNTS_DESTINATION = "bank_accounts_verification"
    }






}
