/*
 * Shows a fixed list of profile menu entries as rows, each with a text and an image resource.
 * Tapping a row posts a MyAccountClick carrying that entry's type on the shared bus. The list is
 * given once at construction, so its size sets the row count and positions index straight into it.
 */
package pellenia.base.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pellenia.base.app.events.MyAccountClick
import pellenia.base.base.bus.BusProvider
import pellenia.base.databinding.MyAccountListItemBinding
import pellenia.base.profile.model.ProfileItem

class MainClientProfileAdapter(private val mDataset: List<ProfileItem>) :
    RecyclerView.Adapter<MainClientProfileAdapter.ProfileItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItemViewHolder {
        // create a new view
        val binding =
            MyAccountListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ProfileItemViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ProfileItemViewHolder, position: Int) =
        holder.bind(mDataset[position])

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = mDataset.size

    class ProfileItemViewHolder(val binding: MyAccountListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A recycled holder is bound again for each new position, so every call overwrites the
         * text, the image and the click listener.
         */
        fun bind(profileItem: ProfileItem) {
            binding.myAccountTxv.setText(profileItem.nameResource)
            binding.myAccountImg.setImageResource(profileItem.imgResource)
            // The listener captures this call's item, so a recycled row posts the type of the item
            // it shows now, not the one it showed before.
            binding.root.setOnClickListener {
                BusProvider.getInstance().post(MyAccountClick(profileItem.type))
            }
        }
    }
}
