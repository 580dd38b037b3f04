package pellenia.base.components.expandableComponent;

/**
 * Expandable Child: a row under a group header with an optional title and subtitle and a text
 */

public class ExpandableChild {

    private String title;
    private String subtitle;
    private String text;

    public ExpandableChild(String title, String subtitle, String text) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }
}
