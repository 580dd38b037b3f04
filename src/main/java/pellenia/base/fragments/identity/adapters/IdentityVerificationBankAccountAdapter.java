/*
 * Feeds a RecyclerView with a list of ApiBankAccount items, inflating one bank-card row per holder
 * and attaching the account at each position to its holder when bound. The caller's list and
 * listener are kept as given, and a single selected position starts at RecyclerView.NO_POSITION
 * and is read back through getSelectedPosition. A selection routine looks up the account at a
 * position, and only for an unverified one checks the holder's radio button, records the position
 * and passes the account to the listener.
 */
package pellenia.base.fragments.identity.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.R;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.fragments.identity.listeners.OnIdentityVerificationItemListener;

import java.util.List;

import timber.log.Timber;

public class IdentityVerificationBankAccountAdapter extends RecyclerView.Adapter<IdentityVerificationBankAccountAdapter.ViewHolder> {

    private final String CLASS_TAG = "IdentityVerificationBankAccountAdapter";

    private Context mContext;

    private final List<ApiBankAccount> mValues;

    private final OnIdentityVerificationItemListener mListener;

    /**
     * Stays NO_POSITION (-1) until an unverified account is selected; only one index is stored, so
     * a later selection replaces the earlier one.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public IdentityVerificationBankAccountAdapter(Context context, List<ApiBankAccount> items, OnIdentityVerificationItemListener listener) {
        mContext = context;
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_identity_verification_bank_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are reused across positions, so mItem must be reassigned on every bind or it
        // would still hold an earlier row's account.
        holder.mItem = mValues.get(position);

        Timber.v("onBindViewHolder, position: "+ position +" VS selectedPosition: "+ selectedPosition);
        Timber.v("item "+ holder.mItem);
    }

    /**
     * Returns without effect when no listener was given or when the account at selectedPosition is
     * already verified. The account tested comes from the list by index, while the one reported
     * comes from holder.mItem, so both must refer to the same row.
     */
    private void selectedBankAccount(ViewHolder holder, int selectedPosition) {

        if (null != mListener) {
            if (!mValues.get(selectedPosition).isVerified()) {

                ApiBankAccount apiBankAccount = holder.mItem;
                holder.mSelected.setChecked(true);
                // The explicit this. is needed because the parameter has the same name as the
                // field.
                this.selectedPosition = selectedPosition;

                Timber.d("setOnClickListener, selectedPosition: " + this.selectedPosition + ", ApiBankAccount: " + apiBankAccount);
                // Notify any registered listeners that the item has been selected.

                mListener.onItemInteraction(apiBankAccount);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ApiBankAccount mItem;

        TextView mNumber;
        TextView mSecondNumber;
        ImageView mIcon;
        AppCompatRadioButton mSelected;

        public ViewHolder(View view) {
            super(view);
            mView = view;
        }
    }
}
