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
import pellenia.base.app.config.App;
import pellenia.base.components.FooterComponent;

import java.util.List;

/**
 * a footer drawer item with social links and a contact action
 */
public class FooterDrawerItemContactUs extends AbstractDrawerItem<FooterDrawerItemContactUs, FooterDrawerItemContactUs.ViewHolder> implements Typefaceable<FooterDrawerItemContactUs> {
    /**
     * Dividers show by default. withDivider(false) hides the divider view on the next bind.
     */
    private boolean divider = true;
    /**
     * textColor and typeface stay null until set through the fluent setters.
     */
    private ColorHolder textColor;
    private Typeface typeface = null;

    public FooterDrawerItemContactUs withDivider(boolean divider) {
        this.divider = divider;
        return this;
    }

    public FooterDrawerItemContactUs withTextColor(@ColorInt int textColor) {
        this.textColor = ColorHolder.fromColor(textColor);
        return this;
    }

    public FooterDrawerItemContactUs withTextColorRes(@ColorRes int textColorRes) {
        this.textColor = ColorHolder.fromColorRes(textColorRes);
        return this;
    }

    @Override
    public FooterDrawerItemContactUs withTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    @SuppressWarnings("unused")
    public FooterDrawerItemContactUs withVisibilityToGamblingIcon(int visibilityToGamblingIcon) {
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
        // Must differ from every other drawer item type. Otherwise the RecyclerView could reuse
        // this holder for a different layout.
        return R.id.drawer_item_contact_us;
    }

    //we define the layout we are using for this item
    @Override
    public int getLayoutRes() {
        // The inflated layout must provide the views this item's ViewHolder binds.
        return R.layout.drawer_footer_contact_us;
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

        //show dividers if this item says it
        if (hasDivider()) {
            // Visibility is set on every bind because recycled holders keep the state of the last
            // item bound.
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }

        //set the divider color
        viewHolder.divider.setBackgroundColor(UIUtils.getThemeColorFromAttrOrRes(context, R.attr.material_drawer_divider, R.color.material_drawer_divider));

        // social media launcher
        FooterComponent.Companion.setSocialLink(context, viewHolder.contactInsta, App.get().socialInstagramUrl);
        // Each URL is read from App.get() on every bind rather than stored in the item.
        FooterComponent.Companion.setSocialLink(context, viewHolder.contactFb, App.get().socialFacebookUrl);
        FooterComponent.Companion.setSocialLink(context, viewHolder.contactYoutube, App.get().socialYoutubeUrl);
        // The mail view gets the contact action instead of a social URL.
        FooterComponent.Companion.setContactUsAction(context, viewHolder.contactMail);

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
        View divider;
        TextView contactMail;
        ImageView contactInsta;
        ImageView contactFb;
        ImageView contactYoutube;

        /**
         * Same object as itemView. bindView uses it to make the whole row unclickable.
         */
        private View view;

        private ViewHolder(View view) {
            super(view);
            this.view = view;
            this.divider = view.findViewById(R.id.material_drawer_divider);
            this.contactMail = view.findViewById(R.id.contact_mail);
            this.contactInsta = view.findViewById(R.id.contact_insta);
            this.contactFb = view.findViewById(R.id.contact_fb);
            this.contactYoutube = view.findViewById(R.id.contact_youtube);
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
