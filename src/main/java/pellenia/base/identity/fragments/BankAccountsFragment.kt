/*
 * Lists the user's bank accounts for identity verification and lets them attach, cancel and upload
 * one proof document per account. The list arrives over the Otto bus: onResume posts a request
 * event and onBankAccountList receives the reply. That handler merges the accounts into items,
 * restores pending files saved in ShareUtils, and passes the list to the adapter. Picking a file
 * is left to the host activity as DocumentChooser, and the chosen file is read back in
 * checkPendingDocument. Uploads run through ClientVerificationViewModel, whose LiveData drive the
 * adapter's progress. After any change to items, the pending-file map is rebuilt from them and
 * saved again.
 */
package pellenia.base.identity.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentIdentityVerificationCreditCardBinding
import pellenia.base.fragments.identity.dto.BankAccountUploadFileItem
import pellenia.base.fragments.identity.dto.UploadFileItem
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountListEvent
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountListEventFinish
import pellenia.base.identity.ClientVerificationViewModel
import pellenia.base.identity.DocumentChooser
import pellenia.base.identity.adapters.BankAccountsAdapter
import pellenia.base.identity.events.CheckPendingDocumentEvent
import pellenia.base.identity.events.DocumentUploadFinishedEvent
import pellenia.base.identity.model.BankAccountListItem
import pellenia.base.payment.DepositWithdrawalActivity
import pellenia.base.utils.MarkedTextHelper
import pellenia.base.utils.ShareUtils

import java.io.File

import timber.log.Timber

@AndroidEntryPoint
class BankAccountsFragment : Hilt_BankAccountsFragment(), BankAccountsAdapter.BankAccountUploadDelegate {
    private var _binding: FragmentIdentityVerificationCreditCardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The bus handlers that use it only
     * run while the fragment is registered, between onResume and onPause.
     */
    private val binding get() = _binding!!

    private val model: ClientVerificationViewModel by viewModels()

    private lateinit var adapter: BankAccountsAdapter
    /**
     * Stays null until a list result arrives or a saved list is restored, so every reader has to
     * handle null.
     */
    private var items: ArrayList<BankAccountListItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIdentityVerificationCreditCardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the attached file info and expanded state, so they come back after recreation
        // before any new list result arrives.
        outState.putParcelableArrayList(KEY_ACCOUNT_ITEMS, items)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = BankAccountsAdapter(requireContext(), this)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter
        // Without an item animator, the frequent notifyItemChanged calls redraw rows directly
        // instead of cross-fading them.
        binding.recyclerView.itemAnimator = null

        binding.inclIdentityVerificationPlayerDocsUploaded.messageLabel.text =
            requireContext().getString(R.string.verification_upload_message_3)

        val accounts = savedInstanceState?.getParcelableArrayList<BankAccountListItem>(KEY_ACCOUNT_ITEMS)
        if (accounts != null) {
            items = accounts
            adapter.items = items
        }

        // The position and progress values are only forwarded to the adapter here. The model
        // resets both to -1 in documentUploadFinished.
        model.bankAccountUploadedPosition.observe(viewLifecycleOwner) {
            adapter.uploadPosition = it
        }
        model.bankAccountUploadProgress.observe(viewLifecycleOwner) {
            adapter.uploadProgress = it
        }
        model.fileUploadWaitingCount.observe(viewLifecycleOwner) {
            // Counts are looked up under the "BankAccount" key. A null map or a missing key counts
            // as 0, which hides the banner.
            val uploadCount = it?.get("BankAccount") ?: 0

            binding.inclIdentityVerificationPlayerDocsUploaded.container.isVisible = uploadCount > 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private lateinit var documentChooser: DocumentChooser

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host activity that does not implement DocumentChooser makes attaching fail at once
        // with a RuntimeException.
        documentChooser = (requireActivity() as? DocumentChooser) ?: throw RuntimeException("activity must implement DocumentChooser")
    }

    /**
     * Maps a file's name to its pending upload item. It is loaded from ShareUtils in onResume and
     * written back by updateUploadList and cancelDocument.
     */
    private var uploadFileList: LinkedHashMap<String, out UploadFileItem>? = null

    override fun onResume() {
        Timber.v("onResume")
        super.onResume()

        // Registration comes before the request is posted, so the reply event can reach
        // onBankAccountList.
        BusProvider.getInstance().register(this)
        activity?.setTitle(R.string.title_activity_identity_verification_bank_account)
        uploadFileList = ShareUtils.getInstance().identityVerificationBankAccountUploadFiles
        // If items is still null here, nothing matches and the chosen document stays in
        // DocumentChooser for a later check.
        checkPendingDocument()
        BusProvider.getInstance().post(IdentityVerificationBankAccountListEvent())
        model.updateFileUploadWaitingCount()
    }

    override fun onPause() {
        Timber.v("onPause")
        super.onPause()

        BusProvider.getInstance().unregister(this)
    }

    /**
     * Matches accounts by globalBankAccountId. A matched entry keeps its fileInfo and expanded
     * flag but takes the fresh account. Unmatched new accounts are appended, and old accounts
     * missing from the new list are kept. Example: items [A, B] merged with [B', C] gives [A, B
     * with B' account, C].
     */
    private fun mergeItems(newItems: ArrayList<BankAccountListItem>) {
        if (items != null) {
            newItems.forEach {
                var hasItem = false
                for (item in items!!) {
                    if (it.account.globalBankAccountId == item.account.globalBankAccountId) {
                        hasItem = true
                        item.account = it.account
                        break
                    }
                }
                if (!hasItem) {
                    items?.add(it)
                }
            }

        } else {
            items = newItems
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun onBankAccountList(event: IdentityVerificationBankAccountListEventFinish) {
        val result = event.result
        Timber.d("onBankAccountList, result: %s", result)

        // A null result at any level, or an empty list, takes the empty-label branch below.
        val objResult = result.data?.payment?.bankAccounts
        if (!objResult.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyListLabel.visibility = View.GONE

            val newItems = ArrayList<BankAccountListItem>()
            objResult.forEach {
                newItems.add(BankAccountListItem(it))
            }
            mergeItems(newItems)

            // Reapplies each saved pending file to the account with the same globalBankAccountId.
            // The row is expanded so the attached file shows after a reload.
            if (items != null && uploadFileList != null) {
                uploadFileList?.values?.forEach { uploadFileListItem ->
                    val uploadFile = uploadFileListItem as BankAccountUploadFileItem
                    Timber.i("init upload file: %s", uploadFile)
                    items?.forEach { item ->
                        Timber.i("init new item: %s", item)
                        if (uploadFile.bankAccount.globalBankAccountId == item.account.globalBankAccountId) {
                            item.fileInfo.absolutePath = uploadFile.filePath
                            item.fileInfo.fileName = uploadFile.fileName
                            item.fileInfo.uploaded = uploadFile.status
                            item.expanded = true
                        }
                    }
                }

            }

            adapter.items = items

            // Activity.runOnUiThread runs the block at once when already on the main thread and
            // posts it otherwise.
            activity?.runOnUiThread {
                checkAutoOpenAccount()
            }

        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyListLabel.visibility = View.VISIBLE

            val text = getString(R.string.identity_verification_nobankaccount)
            // The highlighted part of the text opens DepositWithdrawalActivity, then finishes the
            // host activity with RESULT_OK.
            MarkedTextHelper.setupTextView(text, binding.emptyListLabel, ContextCompat.getColor(
                requireContext(), R.color.colorRed), true) {
                val intent = Intent(context, DepositWithdrawalActivity::class.java)
                requireActivity().startActivity(intent)

                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    override fun takeDocument(listItem: BankAccountListItem) {
        // The globalBankAccountId is passed as the document id. checkPendingDocument later
        // compares it with the returned documentId to find this row.
        val documentId = listItem.account.globalBankAccountId

        documentChooser.chooseDocument(BANK_ACCOUNTS_DESTINATION, documentId)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun cancelDocument(listItem: BankAccountListItem) {
        Timber.d("cancelDocument")

        // The file name is the key, because makeUploadFileList keys entries by File(path).name.
        val fileKey = listItem.fileInfo.fileName

        Timber.d("showDefaultDocLayout, 1 fileKey: %s, uploadFileList: %s", fileKey, uploadFileList)

        if (fileKey != null && uploadFileList != null && uploadFileList!!.containsKey(fileKey)) {
            uploadFileList?.remove(fileKey)
            ShareUtils.getInstance().setIdentityVerificationBankAccountUploadFiles(uploadFileList)
        }
        // A null absolutePath throws inside the try. It is logged, and the fields are still
        // cleared below.
        try {
            val file = File(listItem.fileInfo.absolutePath!!)
            file.delete()
        } catch (e: Throwable) {
            Timber.e(e)
        }
        Timber.d("showDefaultDocLayout, 2 fileKey: %s, uploadFileList: %s", fileKey, uploadFileList)

        listItem.fileInfo.fileName = null
        listItem.fileInfo.absolutePath = null

        // The index is null only when items is null, which forces a full refresh.
        items?.indexOf(listItem).let {
            if (it != null) {
                adapter.notifyItemChanged(it)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun uploadDocument(listItem: BankAccountListItem) {
        // The map is rebuilt first so it contains the file just attached to this row. A null items
        // list sends position -1 to the model.
        updateUploadList()

        val fileKey = listItem.fileInfo.fileName

        if (fileKey != null) {
            val uploadItem = uploadFileList?.get(fileKey) as? BankAccountUploadFileItem

            if (uploadItem != null) {
                model.uploadBankAccount(uploadItem, items?.indexOf(listItem) ?: -1)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun checkPendingDocument(event: CheckPendingDocumentEvent? = null) {
        Timber.v("checkPendingDocument")
        documentChooser.getDocumentInfo(BANK_ACCOUNTS_DESTINATION)?.let {
            // An empty path means no file has been chosen for this destination, so the stored info
            // is left as it is.
            if (it.absolutePath.isNullOrEmpty()) {
                return
            }

            // The stored info is only cleared when an account with a matching id exists in items.
            items?.firstOrNull { fl -> fl.account.globalBankAccountId == it.documentId }?.let { item ->
                item.fileInfo = it
                item.expanded = true

                documentChooser.clearDocumentInfo()

                adapter.notifyDataSetChanged()
                updateUploadList()
            }
        }
    }

    @Subscribe
    fun documentUploadFinished(event: DocumentUploadFinishedEvent) {
        if (event.errorMsg == null) {
            // The model's uploaded position is an index into items. Clearing the path drops the
            // row from the rebuilt upload map, and uploaded stays true.
            val item = model.bankAccountUploadedPosition.value?.let { items?.get(it) }
            item?.let {
                it.fileInfo.absolutePath = null
                it.fileInfo.fileName = null
                it.fileInfo.uploaded = true

                updateUploadList()
            }

            showUploadFinishedDialog()

        } else {
            showErrorDialog()
        }

        model.updateFileUploadWaitingCount()
        // Both values are reset to -1 so that the adapter no longer shows a row as uploading.
        model.bankAccountUploadedPosition.postValue(-1)
        model.bankAccountUploadProgress.postValue(-1)
    }

    private fun updateUploadList() {
        uploadFileList = makeUploadFileList()
        ShareUtils.getInstance().setIdentityVerificationBankAccountUploadFiles(uploadFileList)
    }

    /**
     * Only rows that have a file path produce entries. If two rows share a file name, the later
     * row replaces the earlier one.
     */
    private fun makeUploadFileList(): LinkedHashMap<String, out UploadFileItem> {
        val uploadFilesMap: LinkedHashMap<String, UploadFileItem> = LinkedHashMap()
        items.orEmpty().forEach {
            val filePath = it.fileInfo.absolutePath
            val uploaded = it.fileInfo.uploaded

            filePath?.let { path ->
                val file = File(path)
                uploadFilesMap[file.name] = BankAccountUploadFileItem(it.account, file, uploaded)
            }
        }

        Timber.i("makeUploadFileList, uploadFilesMap[%s]: %s", uploadFilesMap.size, uploadFilesMap)
        return uploadFilesMap
    }

    private fun showUploadFinishedDialog() {
        val dlg = DialogComponent(context, DialogComponent.DialogType.CHECK).apply {
            setTitle(R.string.verification_upload_message_1)
            setMessage(R.string.verification_upload_message_3)
            setTextMargins(24)
            setMessageColor(R.color.colorText)
            hideHorizontalDivider()
        }
        dlg.setPositiveButton(R.string.btn_ok) {
            dlg.dismiss()
        }

        dlg.show()
    }

    private fun showErrorDialog() {
        DialogComponentManager.getInstance().postDefaultDlgNow(
            R.string.error,
            getString(R.string.title_identity_verification_docs_uploaded_error),
            DialogComponent.DialogType.WARNING)
    }

    private fun checkAutoOpenAccount() {
        // The extra is removed after the first read, so later list results do not expand the row
        // again. It is matched against account.id rather than globalBankAccountId, and only the
        // first match is expanded and scrolled to.
        if (activity?.intent?.hasExtra("auto_open_bank_account") == true) {
            val autoOpenAccount = activity?.intent?.getLongExtra("auto_open_bank_account", -1) ?: -1L
            activity?.intent?.removeExtra("auto_open_bank_account")

            items?.forEachIndexed { index, item ->
                if (item.account.id == autoOpenAccount) {
                    item.expanded = true
                    adapter.notifyItemChanged(index)
                    binding.recyclerView.scrollToPosition(index)
                    return
                }
            }
        }
    }

    companion object {
        /**
         * The destination key under which DocumentChooser stores and returns this fragment's
         * chosen file.
         */
        const val BANK_ACCOUNTS_DESTINATION = "bank_accounts_verification"
        const val KEY_ACCOUNT_ITEMS = "account_items"
    }
}
