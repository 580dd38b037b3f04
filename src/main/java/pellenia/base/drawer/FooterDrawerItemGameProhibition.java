package pellenia.base.drawer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.Typefaceable;
import com.mikepenz.materialize.util.UIUtils;

import pellenia.base.R;

import java.util.List;

/**
 * a footer drawer item with the gambling prohibition notice
 */
public class FooterDrawerItemGameProhibition extends AbstractDrawerItem<FooterDrawerItemGameProhibition, FooterDrawerItemGameProhibition.ViewHolder> implements Typefaceable<FooterDrawerItemGameProhibition> {
    private boolean divider = true;
    private ColorHolder textColor;
    private Typeface typeface = null;

    /**
     * Hidden by default. Takes View.VISIBLE, View.INVISIBLE or View.GONE, which go straight to
     * setVisibility on bind.
     */
    private int mGamblingIconVisibility = View.GONE;

    public FooterDrawerItemGameProhibition withDivider(boolean divider) {
        this.divider = divider;
        return this;
    }

    public FooterDrawerItemGameProhibition withTextColor(@ColorInt int textColor) {
        this.textColor = ColorHolder.fromColor(textColor);
        return this;
    }

    public FooterDrawerItemGameProhibition withTextColorRes(@ColorRes int textColorRes) {
        this.textColor = ColorHolder.fromColorRes(textColorRes);
        return this;
    }

    @Override
    public FooterDrawerItemGameProhibition withTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /**
     * Stored only and applied on the next bind. Any other int is passed on to setVisibility
     * unchanged.
     */
    public FooterDrawerItemGameProhibition withVisibilityToGamblingIcon(int visibilityToGamblingIcon) {
        mGamblingIconVisibility = visibilityToGamblingIcon;
        return this;
    }

    public boolean hasDivider() {
        return divider;
    }

    public ColorHolder getTextColor() {
        return textColor;
    }

    //The unique identifier for this type of custom item, it is used to bindView the correct ViewHolder (and for the RecyclerView)
    @Override
    public int getType() {
        // Must be unique among drawer item types so the RecyclerView never reuses this holder for
        // another layout.
        return R.id.drawer_item_game_prohibition;
    }

    //we define the layout we are using for this item
    @Override
    public int getLayoutRes() {
        // The inflated layout supplies the text, icon and divider this item binds.
        return R.layout.drawer_footer_gambling;
    }

    @Override
    public Typeface getTypeface() {
        return typeface;
    }

    //The logic to bindView your data to the view
    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        //call super so the selection is already handled for you
        super.bindView(viewHolder, payloads);
        Context context = viewHolder.itemView.getContext();

        //set the identifier from the drawerItem here. It can be used to run tests
        viewHolder.itemView.setId(hashCode());

        //the item is neither clickable nor enabled
        viewHolder.view.setClickable(false);
        viewHolder.view.setEnabled(false);

        //style the text
        if (viewHolder.gamblingTxt != null) {
            // With no text color set, this falls back to the theme's secondary drawer text
            // attribute, then to the library color resource.
            viewHolder.gamblingTxt.setTextColor(ColorHolder.color(getTextColor(), context, R.attr.material_drawer_secondary_text, R.color.material_drawer_secondary_text));
            // A null typeface keeps whatever font the layout defines.
            if (getTypeface() != null) {
                viewHolder.gamblingTxt.setTypeface(getTypeface());
            }
        }

        //show dividers if this item says it
        if (viewHolder.divider != null) {
            // Every child view is null-checked, so a holder missing one of them still binds the
            // rest.
            if (hasDivider()) {
                viewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.GONE);
            }
        }

        if (viewHolder.gamblingIcon != null) {
            // Set on every bind so a recycled holder does not keep the previous visibility.
            viewHolder.gamblingIcon.setVisibility(mGamblingIconVisibility);
        }

        //set the divider color
        if (viewHolder.divider != null) {
            // The color is applied even when the divider is hidden, so only visibility depends on
            // hasDivider().
            viewHolder.divider.setBackgroundColor(UIUtils.getThemeColorFromAttrOrRes(context, R.attr.material_drawer_divider, R.color.material_drawer_divider));
        }

        //call the onPostBindView method to trigger post bind view actions (like the listener to modify the item if required)
        onPostBindView(this, viewHolder.itemView);
    }

    //the viewHolder used for this item
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @SuppressWarnings("WeakerAccess")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView gamblingTxt;
        ImageView gamblingIcon;
        View divider;

        private View view;

        private ViewHolder(View view) {
            super(view);
            // Same object as itemView. bindView uses it to make the row unclickable.
            this.view = view;
            this.gamblingTxt = view.findViewById(R.id.material_drawer_gambling_prohibition);
            this.gamblingIcon = view.findViewById(R.id.drawer_footer_gambling_18_icon);
            this.divider = view.findViewById(R.id.material_drawer_divider);
        }
    }

    //this item is never enabled
    @Override
    public boolean isEnabled() {
        // With false here the drawer does not treat taps on this footer as item clicks.
        return false;
    }

    //this item is never selected
    @Override
    public boolean isSelected() {
        // This footer never shows the selected background.
        return false;
    }
}
