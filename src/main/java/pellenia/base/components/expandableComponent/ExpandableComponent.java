/*
 * Builds a two-level expandable list inside a LinearLayout. Callers add a header, then add
 * children, which attach to the most recently added header, and can expand that last header. The
 * component owns the list of groups and hands the same list instance to its adapter, so each
 * change only needs notifyDataSetChanged to redraw.
 */
package pellenia.base.components.expandableComponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import pellenia.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Component for Expandable list
 */

public class ExpandableComponent extends LinearLayout {

    /**
     * The same list object the adapter reads; assigning a new list here would leave the adapter
     * holding the old one.
     */
    private List<ExpandableGroup> mListData;
    private ExpandableListView mExpandableListView;
    private ExpandableListAdapter mListAdapter;

    public ExpandableComponent(Context context) {
        this(context, null);
    }

    public ExpandableComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains to this one, so init runs exactly once per instance however the
     * view is created.
     */
    public ExpandableComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void addHeader(int title) {
        addHeader(getContext().getString(title));
    }

    /**
     * A null resource id becomes a null string, and the adapter then hides a null title or
     * subtitle row.
     */
    public void addChild(Integer title, Integer subtitle, Integer text) {
        String titleStr = title != null ? getContext().getString(title) : null;
        String subtitleStr = subtitle != null ? getContext().getString(subtitle) : null;
        String textStr = text != null ? getContext().getString(text) : null;

        addChild(titleStr, subtitleStr, textStr);
    }

    public void addHeader(String title) {
        mListData.add(new ExpandableGroup(title));
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Children always go under the last header added; with no header yet the child is dropped
     * without error, so addHeader must come first.
     */
    public void addChild(String title, String subtitle, String text) {
        if (!mListData.isEmpty()) {
            mListData.get(mListData.size() - 1).addChild(new ExpandableChild(title, subtitle, text));
            mListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Expands only the most recent group, with animation, and does nothing when no header exists.
     */
    public void expand() {
        if (!mListData.isEmpty()) {
            mExpandableListView.expandGroup(mListData.size() - 1, true);
        }
    }

    private void init() {
        inflate(getContext(), R.layout.component_expandable, this);

        mExpandableListView = findViewById(R.id.expandableListView);

        mListData = new ArrayList<>();
        mListAdapter = new ExpandableListAdapter(getContext(), mListData);
        mExpandableListView.setAdapter(mListAdapter);
    }
}
