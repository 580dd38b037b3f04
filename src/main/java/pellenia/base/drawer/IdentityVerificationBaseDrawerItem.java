/*
 * Primary drawer item whose row background is replaced after the standard bind: a
 * StateListDrawable shows the item's selected color while selected and solid red otherwise.
 */
package pellenia.base.drawer;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import java.util.List;

/**
 * PrimaryDrawerItem with a red background that uses the selected color when selected
 */
public class IdentityVerificationBaseDrawerItem extends PrimaryDrawerItem {

    private static final String CLASS_TAG = "IdentityVerificationBaseDrawerItem";

    private ColorHolder background;

    @Override
    @SuppressWarnings("deprecation")
    public void bindView(AbstractBadgeableDrawerItem.ViewHolder viewHolder, List payloads) {
        // super runs first so the background set below replaces any background it applied.
        super.bindView(viewHolder, payloads);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(getSelectedColor(viewHolder.itemView.getContext())));
        // An empty state set matches every state, so it must come after the selected entry,
        // because StateListDrawable uses the first match.
        stateListDrawable.addState(new int[]{}, new ColorDrawable(Color.RED));

        viewHolder.itemView.setBackgroundDrawable(stateListDrawable);
    }
}
