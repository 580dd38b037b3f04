/*
 * Maps the component's groups to rows of an ExpandableListView. Counts and items are read straight
 * from the shared list on every call, so additions appear after notifyDataSetChanged. Group and
 * child rows are inflated once and then reused through view holders kept in each view's tag. Group
 * rows show a title and an up or down arrow, and child rows hide an empty title or subtitle.
 */
package pellenia.base.components.expandableComponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pellenia.base.R;

import java.util.List;

/**
 * Expandable List Adapter
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Not copied, so it reflects groups and children the component adds after construction.
     */
    private List<ExpandableGroup> mListData;

    public ExpandableListAdapter(Context context, List<ExpandableGroup> data) {
        this.mContext = context;
        this.mListData = data;
    }

    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mListData.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListData.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, so child ids repeat across groups (child 0 of every group has id
        // 0); hasStableIds therefore reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null view means there is no recycled row to reuse; otherwise the holder saved in the
        // tag avoids repeated findViewById lookups.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.component_expandable_group, null);

            groupViewHolder = new GroupViewHolder();
            groupViewHolder.title = view.findViewById(R.id.expandable_group_title);
            groupViewHolder.arrow = view.findViewById(R.id.expandable_group_arrow);
            view.setTag(groupViewHolder);

        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }

        ExpandableGroup group = (ExpandableGroup) getGroup(groupPosition);

        groupViewHolder.title.setText(group.getTitle());

        // The arrow follows the expansion state passed in: up for an expanded group, down for a
        // collapsed one.
        groupViewHolder.arrow.setImageResource(isExpanded ? R.mipmap.arrow_up : R.mipmap.arrow_down);

        return view;
    }

    static class GroupViewHolder {

        TextView title;
        ImageView arrow;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {

        ChildViewHolder holder;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.component_expandable_child, null);

            holder = new ChildViewHolder();
            holder.title = view.findViewById(R.id.expandable_child_title);
            holder.subtitle = view.findViewById(R.id.expandable_child_subtitle);
            holder.text = view.findViewById(R.id.expandable_child_text);
            view.setTag(holder);

        } else {
            holder = (ChildViewHolder) view.getTag();
        }

        ExpandableChild child = (ExpandableChild) getChild(groupPosition, childPosition);
        holder.title.setText(child.getTitle());
        // A null or empty title uses GONE so it takes no space; the same rule applies to the
        // subtitle, while the text view is always shown.
        holder.title.setVisibility(child.getTitle() != null && !child.getTitle().isEmpty() ? View.VISIBLE : View.GONE);
        holder.subtitle.setText(child.getSubtitle());
        holder.subtitle.setVisibility(child.getSubtitle() != null && !child.getSubtitle().isEmpty() ? View.VISIBLE : View.GONE);
        holder.text.setText(child.getText());

        return view;
    }

    static class ChildViewHolder {

        TextView title;
        TextView subtitle;
        TextView text;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows can't be selected or clicked.
        return false;
    }
}
