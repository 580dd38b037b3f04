package pellenia.base.drawer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.Typefaceable;

import pellenia.base.R;
import pellenia.base.utils.DeviceUtils;

import java.util.List;

/**
 * a footer drawer item showing the app version
 */
public class FooterDrawerItemVersion extends AbstractDrawerItem<FooterDrawerItemVersion, FooterDrawerItemVersion.ViewHolder> implements Typefaceable<FooterDrawerItemVersion> {
    /**
     * Dividers default to shown. This item's bindView never touches a divider view.
     */
    private boolean divider = true;
    private ColorHolder textColor;
    private Typeface typeface = null;

    public FooterDrawerItemVersion withDivider(boolean divider) {
        this.divider = divider;
        return this;
    }

    public FooterDrawerItemVersion withTextColor(@ColorInt int textColor) {
        this.textColor = ColorHolder.fromColor(textColor);
        return this;
    }

    public FooterDrawerItemVersion withTextColorRes(@ColorRes int textColorRes) {
        this.textColor = ColorHolder.fromColorRes(textColorRes);
        return this;
    }

    @Override
    public FooterDrawerItemVersion withTypeface(Typeface typeface) {
        this.typeface = typeface;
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
        return R.id.drawer_item_version;
    }

    //we define the layout we are using for this item
    @Override
    public int getLayoutRes() {
        // The inflated layout supplies the version text view.
        return R.layout.drawer_footer_version;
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
        // A disabled root also gets no pressed or focused state drawn.
        viewHolder.view.setEnabled(false);

        //set the text.
        String version = DeviceUtils.getVersion(context);

        // The version is looked up on every bind. A holder without the text view just skips
        // showing it.
        if (viewHolder.versionTxt != null) {
            viewHolder.versionTxt.setText(version);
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
        /**
         * Null-checked on bind, so a layout without it does not break binding.
         */
        TextView versionTxt;

        private View view;

        private ViewHolder(View view) {
            super(view);
            this.view = view;
            this.versionTxt = view.findViewById(R.id.material_drawer_item_app_version);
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
