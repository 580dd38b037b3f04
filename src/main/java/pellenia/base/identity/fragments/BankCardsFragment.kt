/*
 * Shows the user's bank cards in a list and lets them attach a document file to each card and
 * upload it for identity verification. On resume it registers on the Otto bus, reloads the
 * pending-upload map saved in ShareUtils, takes any document the host DocumentChooser activity has
 * ready, and posts a list request. The reply comes back in onCreditCardList, which merges the
 * cards into items and puts the pending files back on them. Adapter row callbacks handle choosing,
 * cancelling and uploading, and the view model reports upload position and progress through
 * LiveData. updateUploadList keeps items and the upload map in step by rebuilding the map from
 * items and writing it back to ShareUtils.
 */
package pellenia.base.identity.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentIdentityVerificationCreditCardBinding
import pellenia.base.fragments.identity.dto.CreditCardUploadFileItem
import pellenia.base.fragments.identity.dto.UploadFileItem
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardListEvent
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardListEventFinish
import pellenia.base.identity.ClientVerificationViewModel
import pellenia.base.identity.DocumentChooser
import pellenia.base.identity.adapters.BankCardsAdapter
import pellenia.base.identity.events.CheckPendingDocumentEvent
import pellenia.base.identity.events.DocumentUploadFinishedEvent
import pellenia.base.identity.model.BankCardListItem
import pellenia.base.utils.ShareUtils
import java.io.File
import timber.log.Timber

/**
 * Acts as the adapter's BankCardUploadDelegate, so takeDocument, cancelDocument and uploadDocument
 * are called from list rows.
 */
@AndroidEntryPoint
class BankCardsFragment : Hilt_BankCardsFragment(), BankCardsAdapter.BankCardUploadDelegate {

    companion object {
        /**
         * Bundle key for saving and restoring items across recreation.
         */
        const val KEY_CARD_ITEMS = "card_items"
        /**
         * Tag passed to the DocumentChooser when choosing, and used again to read back the chosen
         * document in checkPendingDocument.
         */
        const val BANK_CARDS_DESTINATION = "bank_cards_verification"
    }

    private var _binding: FragmentIdentityVerificationCreditCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var documentChooser: DocumentChooser
    private val model: ClientVerificationViewModel by viewModels()

    private lateinit var adapter: BankCardsAdapter
    /**
     * Keyed by the file name of each item's local path, as built in makeUploadFileList;
     * cancelDocument and uploadDocument look entries up by fileInfo.fileName, so the two names
     * must match.
     */
    private var uploadFileList: LinkedHashMap<String, out UploadFileItem>? = null
    /**
     * Null until restored from saved state or first filled by mergeItems; the adapter is given
     * this same list, so changes to its elements show up in the rows.
     */
    private var items: ArrayList<BankCardListItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIdentityVerificationCreditCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves null when no list has arrived yet.
        outState.putParcelableArrayList(KEY_CARD_ITEMS, items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        adapter = BankCardsAdapter(context, this)

        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter
        // With no animator, rows refreshed through notifyItemChanged redraw without a change
        // animation.
        binding.recyclerView.itemAnimator = null

        binding.inclIdentityVerificationPlayerDocsUploaded.messageLabel.text =
            requireContext().getString(R.string.verification_upload_message_3)

        (savedInstanceState?.getParcelableArrayList<BankCardListItem>(
            KEY_CARD_ITEMS
        ))?.apply {
            items = this
            adapter.items = this
        }

        model.bankCardUploadedPosition.observe(viewLifecycleOwner) {
            adapter.uploadPosition = it
        }

        model.bankCardUploadProgress.observe(viewLifecycleOwner) {
            adapter.uploadProgress = it
        }

        model.fileUploadWaitingCount.observe(viewLifecycleOwner) {
            // Only the "CreditCard" entry counts; a null map or a missing key gives 0, which hides
            // the banner.
            val waitingCount = it?.get("CreditCard") ?: 0
            binding.inclIdentityVerificationPlayerDocsUploaded.container.visibility =
                if (waitingCount <= 0) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time, so documentChooser is set before onResume and the row callbacks
        // use it.
        if (requireActivity() is DocumentChooser) {
            documentChooser = requireActivity() as DocumentChooser
        } else {
            throw RuntimeException("activity must implement DocumentChooser")
        }
    }

    override fun onResume() {
        Timber.v("onResume")
        super.onResume()

        // Paired with unregister in onPause, so bus events such as the list result reach this
        // fragment only while it is resumed.
        BusProvider.getInstance().register(this)

        activity?.apply {
            setTitle(R.string.title_identity_verification_credit_card_title)
        }

        // Reloaded on every resume; onCreditCardList copies these entries back onto matching
        // items.
        uploadFileList = ShareUtils.getInstance().identityVerificationCreditCardUploadFiles

        // If items is still null, nothing matches and the chooser keeps its document for a later
        // check.
        checkPendingDocument()

        // The answer arrives as IdentityVerificationCreditCardListEventFinish in onCreditCardList.
        BusProvider.getInstance().post(IdentityVerificationCreditCardListEvent())
        model.updateFileUploadWaitingCount()
    }

    override fun onPause() {
        Timber.v("onPause")
        super.onPause()

        BusProvider.getInstance().unregister(this)
    }

    /**
     * Matches by cardId. A match replaces oldItem.card but keeps its fileInfo and expanded state,
     * and new cards are appended. Cards missing from the new list are not removed. Example: old
     * [A, B] and new [B', C] give [A, B holding card B', C]. On the first call the new list is
     * taken as is.
     */
    private fun mergeItems(newItems: ArrayList<BankCardListItem>) {
        val oldItems = items

        if (oldItems != null) {
            newItems.forEach { newItem ->
                var added = false

                for (oldItem in oldItems) {
                    if (newItem.card.cardId == oldItem.card.cardId) {
                        oldItem.card = newItem.card
                        added = true
                        break
                    }
                }

                if (!added) {
                    items?.add(newItem)
                }
            }
        } else {
            items = newItems
        }
    }

    @Subscribe
    fun onCreditCardList(event: IdentityVerificationCreditCardListEventFinish?) {
        if (event == null) return

        val result = event.result

        Timber.d("onCreditCardList, result: %s", result)

        val creditCards = result.data?.fileUpload?.creditCards

        // An empty result only switches to the empty label; items and the adapter keep their
        // previous content.
        if (creditCards.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyListLabel.visibility = View.VISIBLE
            binding.emptyListLabel.text = getString(R.string.verification_nobankcard)
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyListLabel.visibility = View.GONE

            mergeItems(ArrayList(creditCards.map { BankCardListItem(it) }))

            // Each persisted entry is cast to CreditCardUploadFileItem, and any other type throws
            // here. Every item whose cardId matches gets back its path, name and upload status,
            // and is expanded.
            uploadFileList?.values?.forEach {
                val uploadFileItem = it as CreditCardUploadFileItem
                Timber.i("init upload file: %s", uploadFileItem)

                items?.forEach { newItem ->
                    Timber.i("init new item: %s", newItem)

                    val newItemId = newItem.card.cardId

                    if (uploadFileItem.creditCard.cardId == newItemId) {
                        newItem.fileInfo.absolutePath = uploadFileItem.filePath
                        newItem.fileInfo.fileName = uploadFileItem.fileName
                        newItem.fileInfo.uploaded = uploadFileItem.status
                        newItem.expanded = true
                    }
                }
            }

            adapter.items = items

            // Runs after the adapter holds the merged items, so a card can be expanded and
            // scrolled to.
            activity?.runOnUiThread {
                checkAutoOpenCard()
            }
        }
    }

    override fun takeDocument(listItem: BankCardListItem) {
        // The chooser's result is read later through getDocumentInfo(BANK_CARDS_DESTINATION), and
        // its documentId is matched against cardId.
        documentChooser.chooseDocument(BANK_CARDS_DESTINATION, listItem.card.cardId)
    }

    override fun cancelDocument(listItem: BankCardListItem) {
        Timber.d("cancelDocument")

        val fileKey = listItem.fileInfo.fileName

        Timber.d("showDefaultDocLayout, 1 fileKey: %s, uploadFileList: %s", fileKey, uploadFileList)

        // Drops the entry and persists the smaller map, so the file is not put back on the next
        // resume.
        if (fileKey != null && uploadFileList?.containsKey(fileKey) == true) {
            uploadFileList?.remove(fileKey)
            ShareUtils.getInstance().setIdentityVerificationCreditCardUploadFiles(uploadFileList)
        }

        // A null absolutePath makes the !! throw inside runCatching, and that error is only
        // logged.
        runCatching {
            File(listItem.fileInfo.absolutePath!!).delete()
        }.onFailure {
            Timber.e(it)
        }

        Timber.d("showDefaultDocLayout, 2 fileKey: %s, uploadFileList: %s", fileKey, uploadFileList)

        listItem.fileInfo.fileName = null
        listItem.fileInfo.absolutePath = null

        // pos is null only when items is null; in that case the whole list is refreshed.
        val pos = items?.indexOf(listItem)

        pos?.let {
            adapter.notifyItemChanged(it)
        } ?: run {
            adapter.notifyDataSetChanged()
        }
    }

    override fun uploadDocument(listItem: BankCardListItem) {
        // Rebuilds the map from items first, so an entry for this item's current file exists
        // before the lookup.
        updateUploadList()

        // A null fileName means no file is attached, so there is nothing to upload.
        listItem.fileInfo.fileName ?: return

        (uploadFileList?.get(listItem.fileInfo.fileName) as? CreditCardUploadFileItem)?.let {
            // The index passed here is what documentUploadFinished later reads back from
            // bankCardUploadedPosition; it is -1 when items is null.
            model.uploadBankCard(it, items?.indexOf(listItem) ?: -1)
        }
    }

    /**
     * Check document from documentChooser.
     */
    @Subscribe
    fun checkPendingDocument(event: CheckPendingDocumentEvent? = null) {
        Timber.v("checkPendingDocument")

        // With no info or an empty path the method returns early and the chooser is not cleared.
        val documentInfo = documentChooser.getDocumentInfo(BANK_CARDS_DESTINATION) ?: return

        documentInfo.run {
            if (absolutePath.isNullOrEmpty()) return
        }

        // The matching item takes the chooser's info object as its fileInfo, and the chooser is
        // then cleared so the document is applied only once.
        items?.firstOrNull { it.card.cardId == documentInfo.documentId }?.let {
            it.fileInfo = documentInfo
            it.expanded = true

            documentChooser.clearDocumentInfo()

            adapter.notifyDataSetChanged()
            updateUploadList()
        }
    }

    @Subscribe
    fun documentUploadFinished(event: DocumentUploadFinishedEvent) {
        if (event.errorMsg == null) {
            // Finds the item at the position stored for the running upload. Clearing its path
            // leaves it out of the rebuilt map, because makeUploadFileList skips items with a null
            // path.
            val uploadedCreditCard = model.bankCardUploadedPosition.value?.let { items?.get(it) }
            uploadedCreditCard?.let {
                it.fileInfo.absolutePath = null
                it.fileInfo.fileName = null
                it.fileInfo.uploaded = true

                updateUploadList()
            }

            showUploadFinishedDialog()
        } else {
            showErrorDialog()
        }

        // Position and progress are reset to -1 after every result, whether it succeeded or
        // failed; postValue delivers them later on the main thread.
        model.updateFileUploadWaitingCount()
        model.bankCardUploadedPosition.postValue(-1)
        model.bankCardUploadProgress.postValue(-1)
    }

    private fun updateUploadList() {
        uploadFileList = makeUploadFileList()
        ShareUtils.getInstance().setIdentityVerificationCreditCardUploadFiles(uploadFileList)
    }

    /**
     * Only items with an absolutePath produce entries. The key is the last path segment, so
     * "/x/card1.jpg" becomes "card1.jpg", and two items whose files share a name collide, with the
     * later item winning.
     */
    private fun makeUploadFileList(): LinkedHashMap<String, UploadFileItem> {
        val uploadFilesMap = LinkedHashMap<String, UploadFileItem>()

        items?.forEach { listItem ->
            val filePath = listItem.fileInfo.absolutePath
            val fileUploaded = listItem.fileInfo.uploaded

            if (filePath != null) {
                val file = File(filePath)
                uploadFilesMap[file.name] = CreditCardUploadFileItem(listItem.card, file, fileUploaded)
            }
        }

        Timber.i("makeUploadFileList, uploadFilesMap[%s]: %s", uploadFilesMap.size, uploadFilesMap)

        return uploadFilesMap
    }

    private fun showUploadFinishedDialog() {
        // Success dialog whose single OK button only dismisses it.
        DialogComponent(context, DialogComponent.DialogType.CHECK)
            .setTitle(R.string.verification_upload_message_1)
            .setMessage(R.string.verification_upload_message_3)
            .setTextMargins(24)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()
            .apply {
                setPositiveButton(R.string.btn_ok) {
                    dismiss()
                }
            }
            .show()
    }

    private fun showErrorDialog() {
        // Shown through the shared DialogComponentManager as a warning-type dialog.
        DialogComponentManager.getInstance().postDefaultDlgNow(
            R.string.error,
            getString(R.string.title_identity_verification_docs_uploaded_error),
            DialogComponent.DialogType.WARNING
        )
    }

    private fun checkAutoOpenCard() {
        // Handled once per intent: the extra is removed after it is read, so later list reloads
        // don't expand the card again. The match uses card.id, not cardId.
        if (activity?.intent?.hasExtra("auto_open_bank_card") == true) {
            val creditCardId = activity?.intent?.getLongExtra("auto_open_bank_card", -1L) ?: -1L

            activity?.intent?.removeExtra("auto_open_bank_card")

            items?.forEachIndexed { index, listItem ->
                if (listItem.card.id == creditCardId) {
                    listItem.expanded = true
                    adapter.notifyItemChanged(index)
                    binding.recyclerView.scrollToPosition(index)

                    // Non-local return from the inline forEachIndexed, so checkAutoOpenCard stops
                    // at the first matching card.
                    return
                }
            }
        }
    }

}
