package pellenia.base.drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the app's own drawer items; view is the item's root view.
 */
public class CustomBaseViewHolder extends RecyclerView.ViewHolder {

    public final View view;

    public CustomBaseViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
