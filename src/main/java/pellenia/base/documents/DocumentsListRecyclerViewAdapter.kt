/*
 * Binds a fixed list of DocumentData to rows that show a title and an optional image, wiring every
 * row to one shared click listener. Each row view carries its document in its tag, so the listener
 * can find the tapped document from the clicked view. The list is given at construction, and the
 * item count always equals its size.
 */
package pellenia.base.documents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.databinding.ListItemDocumentsListBinding
import pellenia.base.documents.dto.DocumentData
import pellenia.base.ext.loadImage
import timber.log.Timber

class DocumentsListRecyclerViewAdapter(private val mContext: Context,
                                       private val documentsList: List<DocumentData>,
                                       private val documentClickListener: View.OnClickListener)
    : RecyclerView.Adapter<DocumentsListRecyclerViewAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ListItemDocumentsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {
            val document: DocumentData = documentsList[position]
            // The tag is reset on every bind because holders are recycled and would otherwise keep
            // an earlier document.
            holder.itemView.tag = document
            holder.binding.listItemDocumentsTxv.text = document.documentTitle
            holder.itemView.setOnClickListener(documentClickListener)
            val imageUrl = document.documentImageUrl
            // A null URL clears the image so a recycled row does not keep the previous document's
            // picture.
            if (imageUrl != null) holder.binding.listItemDocumentsImage.loadImage(imageUrl) else holder.binding.listItemDocumentsImage.setImageDrawable(null)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    override fun getItemCount(): Int {
        return documentsList.size
    }

    /**
     * Keeps the binding so binds reach the child views without repeated lookups.
     */
    inner class ItemViewHolder(val binding: ListItemDocumentsListBinding) : RecyclerView.ViewHolder(binding.root)
}
