/*
 * Lists the rows of a statistics sub-table, one list item per entry in table.getRows(), each
 * filled from its StatisticsRowData through view binding. Each item shows the position and the
 * team name, then six columns. The columns are filled first from the total values and then from
 * the league values, and a non-null league value overwrites the total in the same column. A column
 * whose total and league values are both null stays empty.
 */
package pellenia.base.fragments.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.api.dto.statistics.table.StatisticsRow;
import pellenia.base.api.dto.statistics.table.StatisticsRowData;
import pellenia.base.api.dto.statistics.table.StatisticsSubTable;
import pellenia.base.databinding.ListRowStatisticsValueBinding;

public class StatisticsRecyclerViewAdapter extends RecyclerView.Adapter<StatisticsRecyclerViewAdapter.ItemViewHolder> {

    private final String CLASS_TAG = this.getClass().getSimpleName().toString();
    private final RecyclerView mRecyclerView;
    private Context context;
    private StatisticsSubTable table;
    private LayoutInflater inflater;

    /**
     * The table and its rows list must be non-null, since getItemCount and onBindViewHolder read
     * them on every call.
     */
    public StatisticsRecyclerViewAdapter(@NonNull Context context, @NonNull RecyclerView mRecyclerView, StatisticsSubTable table) {
        this.context = context;
        this.mRecyclerView = mRecyclerView;
        this.table = table;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row binding is inflated without attaching to the parent, so RecyclerView can attach
        // it itself.
        return new ItemViewHolder(ListRowStatisticsValueBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The position indexes the table's rows directly, so the table has to match what
        // getItemCount last reported.
        StatisticsRow row = this.table.getRows().get(position);
        StatisticsRowData data = row.getData();
        // The row's data is kept as the item view's tag, so code holding only the view can get the
        // data back.
        holder.itemView.setTag(data);

        holder.binding.statsPosition.setText(data.getPositionTotal());
        holder.binding.teamName.setText(data.getTeam());

        // Clear the columns first; a null value then skips setText, so that column stays blank.
        holder.binding.statsColumn1.setText("");
        holder.binding.statsColumn2.setText("");
        holder.binding.statsColumn3.setText("");
        holder.binding.statsColumn4.setText("");
        holder.binding.statsColumn5.setText("");
        holder.binding.statsColumn6.setText("");
        if (data.getMatchesTotal() != null) {
            holder.binding.statsColumn1.setText(data.getMatchesTotal());
        }

        if (data.getWinTotal() != null) {
            holder.binding.statsColumn2.setText(data.getWinTotal());
        }

        if (data.getDrawTotal() != null) {
            holder.binding.statsColumn3.setText(data.getDrawTotal());
        }

        if (data.getLossTotal() != null) {
            holder.binding.statsColumn4.setText(data.getLossTotal());
        }

        if (data.getGoalsTotal() != null) {
            holder.binding.statsColumn5.setText(data.getGoalsTotal());
        }

        if (data.getPointsTotal() != null) {
            holder.binding.statsColumn6.setText(data.getPointsTotal());
        }

        //league values, when present, overwrite the columns set above
        {
            // The league columns do not match the totals one to one: column 3 takes league losses
            // counted under LossNOT, where the totals put draws, and column 4 takes overtime
            // losses. For example, matchesTotal "10" with leagueMatchesTotal "8" shows 8 in column
            // 1, while a winTotal of "5" with no league win value shows 5.
            if (data.getLeagueMatchesTotal() != null) {
                holder.binding.statsColumn1.setText(data.getLeagueMatchesTotal());
            }

            if (data.getLeagueWinTotal() != null) {
                holder.binding.statsColumn2.setText(data.getLeagueWinTotal());
            }

            if (data.getLeagueLossNOTTotal() != null) {
                holder.binding.statsColumn3.setText(data.getLeagueLossNOTTotal());
            }

            if (data.getLeagueLossOverTimeTotal() != null) {
                holder.binding.statsColumn4.setText(data.getLeagueLossOverTimeTotal());
            }

            if (data.getLeagueGoalsForTotal() != null) {
                holder.binding.statsColumn5.setText(data.getLeagueGoalsForTotal());
            }

            if (data.getLeaguePointsTotal() != null) {
                holder.binding.statsColumn6.setText(data.getLeaguePointsTotal());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the current size of the table's rows list.
        return this.table.getRows().size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding is kept so onBindViewHolder can reach the row's views directly.
         */
        protected ListRowStatisticsValueBinding binding;

        public ItemViewHolder(ListRowStatisticsValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
