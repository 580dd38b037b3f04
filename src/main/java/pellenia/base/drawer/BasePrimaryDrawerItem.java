package pellenia.base.drawer;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;
import com.mikepenz.materialdrawer.model.BaseViewHolder;

/**
 * DrawerItem which just implements the basics
 * Can be used as base class for custom DrawerItems
 */
public abstract class BasePrimaryDrawerItem<T, VH extends BaseViewHolder> extends BaseDrawerItem<T, VH> {
    //the stringHolder for the description
    private StringHolder description;
    //the text color for the description
    private ColorHolder descriptionTextColor;

    /**
     * sets the description
     */
    public T withDescription(String description) {
        this.description = new StringHolder(description);
        // The cast is unchecked. T must be the subclass's own type so chained calls keep returning
        // it.
        return (T) this;
    }

    /**
     * sets the description using a string resource
     */
    public T withDescription(int descriptionRes) {
        this.description = new StringHolder(descriptionRes);
        return (T) this;
    }

    /**
     * sets the description text color
     */
    public T withDescriptionTextColor(@ColorInt int descriptionTextColor) {
        // Stores a literal ARGB value. The Res variant below stores a resource id that is resolved
        // later against a Context.
        this.descriptionTextColor = ColorHolder.fromColor(descriptionTextColor);
        return (T) this;
    }

    public T withDescriptionTextColorRes(@ColorRes int descriptionTextColor) {
        this.descriptionTextColor = ColorHolder.fromColorRes(descriptionTextColor);
        return (T) this;
    }

    /**
     * Null until one of the withDescription overloads is called.
     */
    public StringHolder getDescription() {
        return this.description;
    }

    /**
     * Null unless a description color was set, so readers need a default.
     */
    public ColorHolder getDescriptionTextColor() {
        return descriptionTextColor;
    }

    /**
     * a basic generic method to bind our data to the ui.
     *
     * @param viewHolder the viewHolder of the item
     */
    protected void bindViewHelper(CustomBaseViewHolder viewHolder) {
        Context ctx = viewHolder.itemView.getContext();

        //set the id. in difference to the normal identifier this is a view id which can be used db the normal android layout methods
        viewHolder.itemView.setId(hashCode());

        //the item is neither clickable nor enabled
        viewHolder.view.setClickable(false);
        // A disabled root also gets no pressed or focused state drawn.
        viewHolder.view.setEnabled(false);

        //call the onPostBindView method to trigger post bind view actions (like the listener to modify the item if required)
        onPostBindView(this, viewHolder.itemView);
    }
}
