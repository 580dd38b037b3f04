/*
 * Base RecyclerView adapter whose list uses null entries as loading rows. getItemViewType returns
 * ITEM_TYPE_ITEM when the subclass's getItemForPosition gives a non-null value and
 * ITEM_TYPE_LOADER otherwise. update replaces the whole list, and append adds to the end after
 * dropping a trailing loader row. addLoaderRow and removeLoaderRow keep at most one null at the
 * end, and each change sends the matching range notification.
 */
package pellenia.base.base.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getItemForPosition(position: Int): T?

    companion object {
        const val ITEM_TYPE_ITEM = 1
        const val ITEM_TYPE_LOADER = 2
    }

    class LoaderViewHolder(root: View) : RecyclerView.ViewHolder(root)

    protected val items = mutableListOf<T?>()

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) =
        if (getItemForPosition(position) != null) ITEM_TYPE_ITEM else ITEM_TYPE_LOADER

    /**
     * Null data leaves the list untouched. For example, replacing 3 rows with 2 sends remove(0, 3)
     * and then insert(0, 2).
     */
    fun update(data: List<T?>?) {
        data ?: return
        if (items.isNotEmpty()) {
            val size = items.size
            items.clear()
            notifyItemRangeRemoved(0, size)
        }
        items.addAll(data)
        notifyItemRangeInserted(0, data.size)
    }

    fun append(data: List<T?>?) {
        // The trailing loader row is removed even when data is null, so a failed page load still
        // clears the spinner.
        removeLoaderRow()
        data ?: return
        val size = items.size
        items.addAll(data)
        notifyItemRangeInserted(size, data.size)
    }

    fun addLoaderRow() {
        val itemCount = itemCount
        // A null already in the last slot means a loader exists, so no second one is added; on an
        // empty list the loader goes in at position 0.
        if (items.isNotEmpty() && items[itemCount - 1] == null) return
        items.add(null)
        notifyItemInserted(itemCount)
    }

    fun removeLoaderRow() {
        if (items.isNotEmpty() && items[itemCount - 1] == null) {
            val itemCount = itemCount
            items.removeAt(itemCount - 1)
            notifyItemRemoved(itemCount - 1)
        }
    }

    fun clear() {
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Returns the backing list itself, not a copy, so later adapter changes show through it.
     */
    fun getData(): List<T?> {
        return items
    }
}
