/*
 * Holds one header title and the children appended under it in insertion order; getChildren
 * returns the live list that the adapter reads.
 */
package pellenia.base.components.expandableComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable Group: Header with Children
 */

public class ExpandableGroup {

    private String title;
    private List<ExpandableChild> children;

    public ExpandableGroup(String title) {
        this.title = title;
        this.children = new ArrayList<>();
    }

    public void addChild(ExpandableChild child) {
        this.children.add(child);
    }

    public String getTitle() {
        return title;
    }

    public List<ExpandableChild> getChildren() {
        return children;
    }
}
