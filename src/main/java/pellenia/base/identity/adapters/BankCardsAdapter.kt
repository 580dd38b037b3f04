/*
 * Lists bank cards for identity verification. Verified cards show an approved icon and never
 * expand, while a tap on an unverified row toggles an area for uploading a single picture. Buttons
 * in that area are forwarded to the delegate, and take and cancel are ignored while uploadPosition
 * is non-negative. uploadPosition and uploadProgress hold the shared upload state: setting the
 * position redraws every row so the other rows lock their controls, and setting the progress
 * redraws only the uploading row. Setting items also reloads the upload-file map from ShareUtils.
 */
package pellenia.base.identity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import pellenia.base.R
import pellenia.base.databinding.ListItemIdentityVerificationBankCardBinding
import pellenia.base.fragments.identity.dto.CreditCardUploadFileItem
import pellenia.base.helpers.CreditCardHelper
import pellenia.base.identity.model.BankCardListItem
import pellenia.base.utils.ShareUtils
import java.io.File
import timber.log.Timber

class BankCardsAdapter(private val context: Context, private val delegate: BankCardUploadDelegate?) :
    RecyclerView.Adapter<BankCardsAdapter.CardViewHolder>(), View.OnClickListener {

    /**
     * The setter reloads the upload-file map and redraws all rows. A null list shows nothing,
     * because getItemCount then returns 0.
     */
    var items: List<BankCardListItem>? = null
        set(value) {
            field = value
            refreshUploadList()
            notifyDataSetChanged()
        }

    // upload progress
    var uploadProgress: Int = -1
        set(value) {
            // While uploadPosition is -1 the value is only stored, and it appears once a row is
            // marked as uploading and rebinds.
            field = value

            Timber.d("upload progress %s", uploadProgress)

            // notify view is changed
            if (uploadPosition >= 0) {
                notifyItemChanged(uploadPosition)
            }
        }

    /**
     * -1 means no upload is running. Any value of 0 or more marks that row as uploading and locks
     * take and cancel on every row.
     */
    var uploadPosition: Int = -1
        set(value) {
            field = value
            Timber.d("upload position %s", uploadPosition)

            // notify view is changed
            notifyDataSetChanged()
        }

    private var uploadFileList: HashMap<String, CreditCardUploadFileItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ListItemIdentityVerificationBankCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // A stale position past the end of the list leaves the holder as it was instead of
        // throwing.
        val listItem = items?.getOrNull(position) ?: return

        // card
        holder.binding.cardNumberLabel.text = CreditCardHelper.formatCreditCardNumber(
            listItem.card.cardId ?: "", true
        )

        // determine currently uploading card
        val currentUploadingPosition = uploadPosition
        // For example, with uploadPosition 2, row 2 is current and rows 0, 1 and 3 are "other".
        // With -1, both flags are false for every row.
        val isCurrentUploading: Boolean = currentUploadingPosition == position
        val isOtherUploading: Boolean = (currentUploadingPosition >= 0) && !isCurrentUploading
        // Verified rows hide the upload area, and onClick ignores them too, so they stay
        // collapsed.
        if (listItem.card.verified) {
            holder.itemView.isClickable = false
            holder.binding.statusIcon.setImageResource(R.drawable.ic_verification_approved)
            holder.binding.uploadContainer.visibility = View.GONE
        } else {
            if (listItem.expanded) {
                holder.binding.statusIcon.setImageResource(R.mipmap.arrow_up)
                holder.binding.uploadContainer.visibility = View.VISIBLE
                holder.binding.identityVerificationCreditCardMsg2.text =
                    context.getString(R.string.identity_verification_bankcard_msg_3)

                // upload holder
                var uploadFile: File? = null
                // A non-null path means a picture was already taken for this card, so it is shown
                // as a preview.
                val uploadFileItem = listItem.fileInfo.absolutePath
                if (uploadFileItem != null) {
                    // A failure building the File or starting the Picasso load is only logged, and
                    // the overlay resets below still run.
                    try {
                        holder.binding.document1Side1ImageHolder.visibility =
                            View.VISIBLE
                        holder.binding.document1Side1Cancel.visibility = View.VISIBLE
                        uploadFile = File(uploadFileItem)
                        // fit() sizes the image to the ImageView's measured bounds, so the load
                        // waits for layout.
                        Picasso.with(context).load(uploadFile).fit()
                            .centerInside()
                            .into(holder.binding.document1Side1ImageHolder)
                        holder.binding.uploadButton.isEnabled = true
                    } catch (e: Throwable) {
                        Timber.e(e)
                    }

                    // hide all loading and camera
                    holder.binding.imageOverlay.visibility = View.GONE
                    holder.binding.document1Side1Loading.visibility = View.GONE
                    holder.binding.document1Side1Camera.visibility = View.GONE
                    holder.binding.document1Side1Cancel.visibility = View.VISIBLE
                    holder.binding.document1Side1ImageHolder.clipToOutline = true
                    // The uploading row shows the overlay, spinner and progress, and hides cancel
                    // so the file can't be removed mid-upload.
                    if (isCurrentUploading) {
                        holder.binding.imageOverlay.visibility = View.VISIBLE
                        holder.binding.document1Side1Loading.visibility = View.VISIBLE
                        holder.binding.uploadProgressBar.progress = uploadProgress
                        holder.binding.document1Side1Cancel.visibility = View.GONE
                        holder.binding.uploadButton.isEnabled = false
                    }
                    // Other rows get only the overlay and lose their upload button, so just one
                    // upload runs at a time.
                    if (isOtherUploading) {
                        holder.binding.imageOverlay.visibility = View.VISIBLE
                        holder.binding.document1Side1Cancel.visibility = View.GONE
                        holder.binding.uploadButton.isEnabled = false
                    }
                } else {
                    // When no picture exists, only the camera prompt shows and upload stays
                    // disabled.
                    holder.binding.imageOverlay.visibility = View.GONE
                    holder.binding.document1Side1Loading.visibility = View.GONE
                    holder.binding.document1Side1ImageHolder.visibility =
                        View.GONE
                    holder.binding.document1Side1Cancel.visibility = View.GONE
                    holder.binding.document1Side1Camera.visibility = View.VISIBLE
                    holder.binding.uploadButton.isEnabled = false
                }
            } else {
                holder.binding.statusIcon.setImageResource(R.mipmap.arrow_down)
                holder.binding.uploadContainer.visibility = View.GONE
            }
        }

        // click listener
        holder.itemView.setOnClickListener(this)

        // position
        holder.itemView.tag = position
        // The lambdas capture this bind's listItem and are replaced on each rebind.
        holder.binding.document1Side1.setOnClickListener {
            if (uploadPosition < 0) {
                delegate?.takeDocument(listItem)
            }
        }
        holder.binding.document1Side1Cancel.setOnClickListener {
            if (uploadPosition < 0) {
                delegate?.cancelDocument(listItem)
            }
        }
        // This listener does not check uploadPosition. During uploads it is blocked only by the
        // button's disabled state set above.
        holder.binding.uploadButton.setOnClickListener {
            delegate?.uploadDocument(listItem)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    private fun refreshUploadList() {
        this.uploadFileList =
            ShareUtils.getInstance().identityVerificationCreditCardUploadFiles as HashMap<String, CreditCardUploadFileItem>?
    }

    class CardViewHolder(val binding: ListItemIdentityVerificationBankCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A missing or non-Int tag, or a position no longer in the list, is ignored. Otherwise the
     * flag is flipped and only that row is redrawn.
     */
    override fun onClick(v: View?) {
        val position = v?.tag as? Int ?: return
        val listItem = items?.getOrNull(position) ?: return
        if (listItem.card.verified) return
        listItem.expanded = !listItem.expanded
        notifyItemChanged(position)
    }

    /**
     * Each callback gets the row's item. The adapter changes no state here, so the view updates
     * only when the host sets items, uploadPosition or uploadProgress.
     */
    interface BankCardUploadDelegate {
        fun takeDocument(listItem: BankCardListItem)
        fun cancelDocument(listItem: BankCardListItem)
        fun uploadDocument(listItem: BankCardListItem)
    }
}
