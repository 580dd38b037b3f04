/*
 * Shows a list of BonusData items in a RecyclerView, one inflated row per item with an optional
 * Picasso-loaded icon, a title and a description. A row click passes that row's position to the
 * listener given at construction. That listener is a BonusSelectionFragment used through the
 * DynamicBonusAdapterListener interface. The list is kept by reference, so changes to it show up
 * only after the caller notifies the adapter.
 */
package pellenia.base.fragments.bonus.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import pellenia.base.R;
import pellenia.base.api.dto.client.bonus.BonusData;
import pellenia.base.databinding.ListRowDynamicBonusBinding;
import pellenia.base.fragments.bonus.BonusSelectionFragment;

import java.util.List;

import timber.log.Timber;

public class DynamicBonusAdapter extends RecyclerView.Adapter<DynamicBonusAdapter.ItemViewHolder> {

    public static final String CLASS_TAG = "DynamicBonusAdapter";

    private final List<BonusData> data;
    private DynamicBonusAdapterListener mOnDynamicBonusListener;

    private final Context context;

    public DynamicBonusAdapter(BonusSelectionFragment listener, Context context, List<BonusData> data) {
        this.context = context;
        this.data = data;
        try {
            // Compiles only because BonusSelectionFragment implements DynamicBonusAdapterListener.
            // Anything caught is just logged through Timber and the field stays null.
            this.mOnDynamicBonusListener = listener;
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ListRowDynamicBonusBinding binding = ListRowDynamicBonusBinding.inflate(inflater, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(binding);

        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final BonusData item = data.get(position);
        Timber.d("Bonus: %s", item);

        // Visibility is set in both branches because holders are recycled, and a row without an
        // icon must not keep the previous row's image. INVISIBLE keeps the image's layout space.
        // While Picasso loads, the promocode drawable is shown.
        if(item.getIcon() != null){
            holder.binding.dynamicBonusImage.setVisibility(View.VISIBLE);
            Picasso.with(context).load(item.getIcon()).placeholder(R.drawable.bonuses_promocode).into(holder.binding.dynamicBonusImage);
        }else {
            holder.binding.dynamicBonusImage.setVisibility(View.INVISIBLE);
        }

        holder.binding.dynamicBonusTitle.setText(item.getTitle());
        holder.binding.dynamicBonusDesc.setText(item.getDesc());
        // Passes the position captured at bind time, boxed to Integer, and the listener uses it as
        // an index into the same data list.
        holder.binding.dynamicBonusRow.setOnClickListener(v -> mOnDynamicBonusListener.onDynamicBonusClick(position));
    }

    public interface DynamicBonusAdapterListener {
        void onDynamicBonusClick(Integer position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the title, description, image and row
     * views directly.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        protected ListRowDynamicBonusBinding binding;

        ItemViewHolder(ListRowDynamicBonusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
