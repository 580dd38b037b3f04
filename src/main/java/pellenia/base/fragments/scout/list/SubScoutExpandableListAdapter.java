/*
 * Backs an ExpandableListView whose groups are sub-scouts and whose children are each sub-scout's
 * history entries. State lives in a map from group position to ScoutData, pairing the sub-scout
 * with a history list that stays null until loaded. update rebuilds all groups, updateChild
 * reports whether a group's history is still missing, and updateSubScoutHistory fills it in; both
 * mutators call notifyDataSetChanged so the list redraws. GroupView binds group rows and its
 * subclass ChildCardHistoryScout binds child rows, showing month and year where the group shows
 * the scout code.
 */
package pellenia.base.fragments.scout.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import pellenia.base.R;
import pellenia.base.api.dto.scout.ApiSubScout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubScoutExpandableListAdapter extends BaseExpandableListAdapter implements SubScoutList {
    private final Context _context;
    /**
     * Keys run from 0 to size minus one in list order and are rebuilt by every update call.
     */
    private Map<Integer, ScoutData> subScouts;


    public SubScoutExpandableListAdapter(Context _context) {
        this.subScouts = new HashMap<>();
        this._context = _context;

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {

        // Reads the history list stored by updateSubScoutHistory for that group.
        return subScouts.get(groupPosition).history.get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positions double as ids, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ChildCardHistoryScout holder = null;
        View view = convertView;

        // A recycled row view is reused; otherwise a new one is inflated without a parent.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.list_row_scout, null);
        }

        // A fresh holder is built on every bind, so the views are looked up again each time.
        holder = new ChildCardHistoryScout(view);
        holder.update(subScouts.get(groupPosition).history.get(childPosition));
        return view;

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return subScouts.get(groupPosition).history.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return subScouts.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return subScouts.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupView holder = null;
        View view = convertView;

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.list_row_scout_group, null);
        }

        holder = new GroupView(view);
        holder.update(subScouts.get(groupPosition).main);
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //SubScoutList implementation
    @Override
    public void update(List<ApiSubScout> scouts) {
        // Clearing first drops all loaded histories: for a list [A, B, C] the keys become 0, 1, 2
        // and every group reports updateChild true again.
        subScouts.clear();
        int c = 0;
        for (ApiSubScout s : scouts) {
            ScoutData data = new ScoutData();
            data.main = s;

            subScouts.put(c, data);
            c++;
        }
        notifyDataSetChanged();
    }

    @Override
    public ApiSubScout get(int index) {

        return subScouts.get(index).main;
    }

    @Override
    public void updateSubScoutHistory(int groupPosition, List<ApiSubScout> scout) {

        // Replaces the history for that position and redraws the list.
        subScouts.get(groupPosition).history = scout;
        notifyDataSetChanged();
    }

    @Override
    public boolean updateChild(int position) {
        // True when the group still needs its history loaded, which is what makes
        // ScoutSummaryFragment post a request.
        return subScouts.get(position).history == null;

    }

    public interface ScoutGroup {
        void update(ApiSubScout subScout);
    }

    /**
     * main is set by update; history is null until updateSubScoutHistory fills it.
     */
    static class ScoutData {
        private ApiSubScout main;
        private List<ApiSubScout> history;
    }

    class GroupView implements ScoutGroup {
        TextView tvScoutCode;
        TextView tvUserEmail;
        TextView tvClientRakeOfAll;
        TextView tvSubScoutRakeOfAll;
        TextView tvMasterRakeOfAll;
        TextView tvRakeOfBalance;


        public GroupView(View view) {
            init(view);
        }

        private void init(View view) {
            tvScoutCode = (TextView) view.findViewById(R.id.scout_group_code);
            tvUserEmail = (TextView) view.findViewById(R.id.scout_group_user_email);
            tvClientRakeOfAll = (TextView) view.findViewById(R.id.scout_group_client_rake_of_all);
            tvSubScoutRakeOfAll = (TextView) view.findViewById(R.id.scout_group_subscout_rake_of_all);
            tvMasterRakeOfAll = (TextView) view.findViewById(R.id.scout_group_master_scout_rake_of_all);
            tvRakeOfBalance = (TextView) view.findViewById(R.id.scout_group_rake_of_balance);
        }

        @Override
        public void update(ApiSubScout subScout) {
            updateScoutCode(subScout);
            // The client text needs a Context, passed from the enclosing adapter.
            updateClient(subScout, SubScoutExpandableListAdapter.this._context);
            updateClientRakeOfAll(subScout);
            updateSubScoutRakeOfAll(subScout);
            updateMasterRakeOfAll(subScout);
            updateRakeOfBalance(subScout);
        }

        protected void updateScoutCode(ApiSubScout subScout) {
            tvScoutCode.setText(subScout.getScoutCode());
        }

        protected void updateClient(ApiSubScout subScout, Context context) {
            tvUserEmail.setText(subScout.getClient(context));
        }

        protected void updateClientRakeOfAll(ApiSubScout subScout) {
            // The numeric rake values are shown through toString.
            tvClientRakeOfAll.setText(subScout.getClientRakeOfAll().toString());
        }

        protected void updateSubScoutRakeOfAll(ApiSubScout subScout) {
            tvSubScoutRakeOfAll.setText(subScout.getSubScoutRakeOfAll().toString());
        }

        protected void updateMasterRakeOfAll(ApiSubScout subScout) {
            tvMasterRakeOfAll.setText(subScout.getMasterScoutRakeOfAll().toString());
        }

        protected void updateRakeOfBalance(ApiSubScout subScout) {
            tvRakeOfBalance.setText(subScout.getRakeOfBalance().toString());
        }
    }

    /**
     * Reuses the group row bindings for history rows; only the scout code field shows different
     * text.
     */
    class ChildCardHistoryScout extends GroupView {
        public ChildCardHistoryScout(View view) {
            super(view);
        }

        /**
         * Same steps as GroupView.update; updateScoutCode resolves to the override below.
         */
        @Override
        public void update(ApiSubScout subScout) {
            updateScoutCode(subScout);
            updateClient(subScout, SubScoutExpandableListAdapter.this._context);
            updateClientRakeOfAll(subScout);
            updateSubScoutRakeOfAll(subScout);
            updateMasterRakeOfAll(subScout);
            updateRakeOfBalance(subScout);
        }

        @Override
        protected void updateScoutCode(ApiSubScout subScout) {
            // The month and year are joined with a slash and written into the scout code view.
            tvScoutCode.setText(subScout.getMonth() + "/" + subScout.getYear());
        }
    }
}
