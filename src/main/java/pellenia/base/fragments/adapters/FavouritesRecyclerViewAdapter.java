/*
 * Shows the user's favourite leagues as a RecyclerView list, one row per LeagueCup, with the
 * league name, region name, region flag and sport icon. onBindViewHolder fills each row from the
 * list and stores the league as the row's tag. Each ItemViewHolder hands taps to the listener's
 * startTab with that tagged league, and long presses to removeLeague with the adapter position.
 * Region data can be given at construction or later through setRegionNames, which redraws every
 * row.
 */
package pellenia.base.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.api.dto.offer.RegionSystemData;
import pellenia.base.api.dto.offer.tree.LeagueCup;
import pellenia.base.constants.SportIcon;
import pellenia.base.databinding.ListRowFavouriteLeagueBinding;
import pellenia.base.fragments.list.FavouritesListFragment;
import pellenia.base.utils.ShareUtils;

import java.util.List;

import timber.log.Timber;

public class FavouritesRecyclerViewAdapter extends RecyclerView.Adapter<FavouritesRecyclerViewAdapter.ItemViewHolder> {

    private final String CLASS_TAG = this.getClass().getSimpleName().toString();

    /**
     * Held by reference, so the positions sent to removeLeague index straight into this same list.
     */
    private List<LeagueCup> favouriteLeagueList;
    private Context context;
    private OnFavouriteLeagueListener onFavouriteLeagueListener;
    private RegionSystemData regionNames;


    public FavouritesRecyclerViewAdapter(FavouritesListFragment onFavouriteLeagueListener,
                                         Context context,
                                         List<LeagueCup> favouriteLeagueList,
                                         RegionSystemData regionNames
    ) {
        this.context = context;
        this.favouriteLeagueList = favouriteLeagueList;
        try {
            this.onFavouriteLeagueListener = onFavouriteLeagueListener;
        } catch (ClassCastException e) {
            throw new ClassCastException("FavouritesListFragment must implement onFavouriteLeagueListener.");
        }
        ShareUtils.getInstance(context);
        this.regionNames = regionNames;
    }



    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(
                ListRowFavouriteLeagueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                onFavouriteLeagueListener
        );
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        LeagueCup league = favouriteLeagueList.get(position);
        // Kept on the row so onClick can read the league from the clicked view instead of looking
        // it up by position.
        holder.itemView.setTag(league);

        // The flag is set only when region data has been supplied and holds this region ID.
        // Otherwise the flag view is left empty.
        holder.binding.favouriteLeagueRegionFlag.setImageDrawable(null);
        if (regionNames != null) {
            if (regionNames.containsKey(league.getRegionID())) {
                String regionName = regionNames.get(league.getRegionID()).getSystemName();
                // Builds a flag key from the region's system name, e.g. "Trinidad - Tobago"
                // becomes "trinidad_-_tobago", then loses the hyphen to give "trinidad__tobago",
                // and the final replace folds that to "trinidad_tobago".
                String regionNameModified = regionName
                        .toLowerCase()
                        .replace(" ", "_")
                        .replaceAll("[()?:!.,;{}-]+", "")
                        .replace("__", "_");
                SportIcon.setImageFlag(context, holder.binding.favouriteLeagueRegionFlag, regionNameModified);
            }
        }

        holder.binding.favouriteLeagueName.setText(league.getLeagueCupName());
        holder.binding.favouriteRegionName.setText(league.getRegionName());

        String sportId = league.getSportID();
        // The sport icon is set on every bind, whether or not region data is present.
        SportIcon.setImage(SportIcon.Type.COLOR, context, holder.binding.favouriteLeagueSportIcon, sportId);
    }

    @Override
    public int getItemCount() {
        return favouriteLeagueList.size();
    }

    /**
     * Rebinds all rows so flags appear when region data arrives after the adapter was built.
     */
    public void setRegionNames(RegionSystemData regionNames) {
        this.regionNames = regionNames;
        notifyDataSetChanged();
    }

    /**
     * Click and long-click handlers are registered once per holder, and every holder reports to
     * the listener passed in from the adapter.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        protected ListRowFavouriteLeagueBinding binding;
        private OnFavouriteLeagueListener listener;
        private final String CLASS_TAG = this.getClass().getSimpleName().toString();

        public ItemViewHolder(ListRowFavouriteLeagueBinding itemView, OnFavouriteLeagueListener listener) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.listener = listener;

            binding.getRoot().setOnClickListener(this);
            binding.getRoot().setOnLongClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // The clicked view is the binding root, which is the itemView that onBindViewHolder
            // tagged, so the cast finds the league bound last.
            final LeagueCup league = (LeagueCup) view.getTag();
            Timber.d("onClick, league: " + league);
            listener.startTab(league);
        }

        @Override
        public boolean onLongClick(View view) {
            // RecyclerView gives NO_POSITION (-1) here while a pending layout change leaves the
            // holder unplaced, and that value is passed on as is.
            final int position = getAdapterPosition();
            Timber.d("onLongClick, position: " + position);
            listener.removeLeague(position);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }


    /**
     * Bridges row gestures to the host, which starts a tab for a league or removes the entry at a
     * position.
     */
    public interface OnFavouriteLeagueListener {
        void startTab(LeagueCup league);
        void removeLeague(int position);
    }


}
