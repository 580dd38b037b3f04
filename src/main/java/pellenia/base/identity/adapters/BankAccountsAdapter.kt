/*
 * Shows the user's bank accounts in a RecyclerView, where each unverified row can expand so the
 * user can photograph a document and upload it. Row taps reach onClick through the row's tag,
 * which holds the adapter position, and flip the item's expanded flag. The camera, cancel and
 * upload controls hand the row's list item to the delegate. The caller drives upload state through
 * uploadPosition and uploadProgress: while uploadPosition is zero or more, that row shows the
 * overlay and progress, and every other row is locked as pending. Setting items also reloads
 * uploadFileList from ShareUtils before redrawing.
 */
package pellenia.base.identity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import pellenia.base.R
import pellenia.base.databinding.ListItemIdentityVerificationBankAccountBinding
import pellenia.base.fragments.identity.dto.BankAccountUploadFileItem
import pellenia.base.identity.model.BankAccountListItem
import pellenia.base.utils.ShareUtils

import java.io.File
import java.util.HashMap

import timber.log.Timber

class BankAccountsAdapter(
    private val context: Context,
    private val delegate: BankAccountUploadDelegate?
) : RecyclerView.Adapter<BankAccountsAdapter.AccountViewHolder>(), View.OnClickListener {

    /**
     * Replacing the list reloads uploadFileList before redrawing every row; a null list shows no
     * rows.
     */
    var items: List<BankAccountListItem>? = null
        set(value) {
            field = value
            refreshUploadList()
            notifyDataSetChanged()
        }

    private var uploadFileList: HashMap<String, BankAccountUploadFileItem>? = null

    /**
     * Value given to the uploading row's progress bar; only that row is redrawn, so uploadPosition
     * must already point at it.
     */
    var uploadProgress: Int = -1
        set(value) {
            field = value
            Timber.d("upload progress %s", value)
            // The range check redraws a row only when one is uploading; with uploadPosition at -1
            // nothing is notified, since -1 is not a valid adapter position.
            when (uploadPosition) {
                in 0..Int.MAX_VALUE -> notifyItemChanged(uploadPosition)
            }
        }

    /**
     * Index of the row whose document is uploading, or -1 when none; changing it redraws all rows
     * because every other row switches between pending and idle.
     */
    var uploadPosition: Int = -1
        set(value) {
            field = value
            Timber.d("upload position %s", value)
            notifyDataSetChanged()
        }

    class AccountViewHolder(val binding: ListItemIdentityVerificationBankAccountBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Callbacks from a row's controls; each receives that row's list item, and takeDocument and
     * cancelDocument are only called while no upload is running.
     */
    interface BankAccountUploadDelegate {
        fun takeDocument(listItem: BankAccountListItem)
        fun uploadDocument(listItem: BankAccountListItem)
        fun cancelDocument(listItem: BankAccountListItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = ListItemIdentityVerificationBankAccountBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // A position beyond the current list binds nothing, so the holder keeps whatever content
        // it showed before.
        items?.getOrNull(position)?.let { listItem ->
            holder.binding.apply {
                ibanLabel.text = listItem.account.iban
                // A null or empty bank account number hides its label instead of showing a blank
                // line.
                when (listItem.account.bankAccount.isNullOrEmpty()) {
                    true -> bankNumberLabel.visibility = View.GONE
                    false -> {
                        bankNumberLabel.text = listItem.account.bankAccount
                        bankNumberLabel.visibility = View.VISIBLE
                    }
                }

                // Example: with uploadPosition 2, row 2 is uploading and every other row is
                // pending; with -1 both flags are false on every row.
                val uploading = (uploadPosition == position)
                val uploadPending = (uploadPosition >= 0 && !uploading)

                // Verified accounts hide the upload area and show only the approved icon, whatever
                // their expanded flag says.
                if (listItem.account.verified) {
                    holder.itemView.isClickable = false
                    uploadContainer.visibility = View.GONE
                    statusIcon.setImageResource(R.drawable.ic_verification_approved)
                } else {
                    when (listItem.expanded) {
                        true -> {
                            statusIcon.setImageResource(R.mipmap.arrow_up)
                            uploadContainer.visibility = View.VISIBLE
                            identityVerificationCreditCardMsg2.text =
                                context.getString(R.string.identity_verification_bankaccount_msg_3)

                            // A stored path means a document was chosen, so its preview and cancel
                            // button are shown; without a path the run branch shows the camera
                            // prompt and disables upload.
                            listItem.fileInfo.absolutePath?.let { path ->
                                try {
                                    document1Side1ImageHolder.visibility = View.VISIBLE
                                    document1Side1Cancel.visibility = View.VISIBLE
                                    val file = File(path)
                                    Picasso.with(context)
                                        .load(file)
                                        .fit()
                                        .centerInside()
                                        .into(document1Side1ImageHolder)
                                    // Upload is enabled only if the preview load did not throw;
                                    // the uploading and pending checks below may disable it again.
                                    uploadButton.isEnabled = true
                                }
                                catch (t: Throwable) {
                                    Timber.e(t)
                                }

                                imageOverlay.visibility = View.GONE
                                document1Side1Loading.visibility = View.GONE
                                document1Side1Camera.visibility = View.GONE
                                document1Side1Cancel.visibility = View.VISIBLE
                                document1Side1ImageHolder.clipToOutline = true

                                // The uploading row swaps the cancel button for the overlay,
                                // spinner and progress, so the document cannot be removed
                                // mid-upload.
                                when (uploading) {
                                    true -> {
                                        imageOverlay.visibility = View.VISIBLE
                                        document1Side1Loading.visibility = View.VISIBLE
                                        uploadProgressBar.progress = uploadProgress
                                        document1Side1Cancel.visibility = View.GONE
                                        uploadButton.isEnabled = false
                                    }
                                    else -> {}
                                }

                                // Other rows are dimmed and their cancel and upload controls
                                // disabled while some row uploads, so a second upload cannot be
                                // started from them.
                                when (uploadPending) {
                                    true -> {
                                        imageOverlay.visibility = View.VISIBLE
                                        document1Side1Cancel.visibility = View.GONE
                                        uploadButton.isEnabled = false
                                    }
                                    else -> {}
                                }
                            } ?: run {
                                imageOverlay.visibility = View.GONE
                                document1Side1Loading.visibility = View.GONE
                                document1Side1ImageHolder.visibility = View.GONE
                                document1Side1Cancel.visibility = View.GONE
                                document1Side1Camera.visibility = View.VISIBLE
                                uploadButton.isEnabled = false
                            }
                        }
                        else -> {
                            statusIcon.setImageResource(R.mipmap.arrow_down)
                            uploadContainer.visibility = View.GONE
                        }
                    }
                }
            }

            // set the click listener
            holder.itemView.setOnClickListener(this)
            // and pass the index as value
            holder.itemView.tag = position

            holder.binding.document1Side1.setOnClickListener {
                when (uploadPosition < 0) {
                    // as long as no upload is pending or streaming, open the camera
                    true -> delegate?.takeDocument(listItem)
                    else -> {}
                }
            }

            holder.binding.document1Side1Cancel.setOnClickListener {
                when (uploadPosition < 0) {
                    // as long as no upload is pending or streaming, drop the chosen document
                    true -> delegate?.cancelDocument(listItem)
                    else -> {}
                }
            }

            // Not guarded by uploadPosition; the button's enabled state set above is what stops
            // repeat uploads.
            holder.binding.uploadButton.setOnClickListener {
                delegate?.uploadDocument(listItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Row taps toggle the expanded state of an unverified account and redraw just that row; the
     * tag is read as the position stored in onBindViewHolder, and a non-Int tag is ignored.
     */
    override fun onClick(v: View?) {
        when (val position = v?.tag) {
            is Int -> {
                items?.getOrNull(position)?.let { listItem ->
                    // do not process any click events on verified accounts
                    when (listItem.account.verified) {
                        true -> return
                        else -> {
                            listItem.expanded = !listItem.expanded
                            notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the bank account upload files held by ShareUtils into uploadFileList; the cast throws
     * if the stored map is not a HashMap.
     */
    private fun refreshUploadList() {
        uploadFileList = ShareUtils.getInstance()
            .identityVerificationBankAccountUploadFiles
                as HashMap<String, BankAccountUploadFileItem>?
    }
}
