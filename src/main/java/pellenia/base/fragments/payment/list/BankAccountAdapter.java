/*
 * Binds bank accounts to list rows showing the spaced IBAN, account number, bank name, a
 * verification icon and a bank logo loaded with Picasso. Selection lives in selectedItems, keyed
 * by adapter position. A tap marks its row, clears the row recorded in lastChecked, redraws the
 * list and then passes the tapped account to the click listener. Click and long-click handlers are
 * attached only when the matching listener is non-null.
 */
package pellenia.base.fragments.payment.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import pellenia.base.R;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.databinding.ListPaymentBankAccountBinding;
import pellenia.base.fragments.payment.util.BankIbanFormat;

import java.util.List;

import timber.log.Timber;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.ViewHolder> {

	private static final String CLASS_TAG = BankAccountAdapter.class.getSimpleName();
	private List<ApiBankAccount> data;
	private Context context;
	/**
	 * Keyed by position rather than account, so a mark stays on its position if the list changes.
	 */
	private SparseBooleanArray selectedItems = new SparseBooleanArray();
	private BankAccountChange bankAccountChangeListener;
	private BankAccountChangeLongClick bankAccountChangeLongClick;
	/**
	 * -1 means no row has been tapped yet.
	 */
	private int lastChecked = -1;

	public static final String ACTIVE_STATUS = "active";

	public BankAccountAdapter(List<ApiBankAccount> data, Context context, BankAccountChange bankAccountChangeListener,
							  BankAccountChangeLongClick bankAccountChangeLongClick) {
		this.data = data;
		this.context = context;
		this.bankAccountChangeListener = bankAccountChangeListener;
		this.bankAccountChangeLongClick = bankAccountChangeLongClick;
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	/**
	 * Only records the mark and calls no notify method, so the row shows it the next time it is
	 * bound.
	 */
	public void setSelectItem(int position) {
		this.selectedItems.put(position, true);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		return new ViewHolder(ListPaymentBankAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		final ApiBankAccount playerBankAccount = data.get(position);
		Timber.d("method: " + playerBankAccount);

		holder.id = playerBankAccount.getId();

		// The separator line is hidden on the first row only.
		if (position == 0) {
			holder.binding.paymentMethodLine.setVisibility(View.GONE);
		} else {
			holder.binding.paymentMethodLine.setVisibility(View.VISIBLE);
		}
		if (playerBankAccount.getIban() != null) {
			holder.binding.bankAccountId.setText(BankIbanFormat.getIbanWithSpaces(playerBankAccount.getIban()));
		} else {
			holder.binding.bankAccountId.setText("");
		}

		if (playerBankAccount.getBankAccount() != null) {
			holder.binding.bankAccountBankNumber.setText(playerBankAccount.getBankAccount());
		} else {
			holder.binding.bankAccountBankNumber.setText("");
		}

		// A name that is blank after trimming, for example "  ", is not written to the row; the
		// row's name is cleared instead.
		if (playerBankAccount.getBankName() != null && playerBankAccount.getBankName().trim().length() != 0) {
			holder.binding.bankAccountBankName.setText(playerBankAccount.getBankName());
		} else {
			holder.binding.bankAccountBankName.setText("");
		}

		if (playerBankAccount.isVerified()) {
			holder.binding.bankAccountStatus.setImageResource(R.drawable.ic_verification_approved);
		} else {
			// Holders are recycled, so the drawable captured from the layout is put back;
			// otherwise a reused row could keep the approved icon.
			holder.binding.bankAccountStatus.setImageDrawable(holder.statusDefault);
		}

		if (playerBankAccount.getImage() != null) {
			// Scales the logo to fit within 85 by 45 and shows the placeholder until it loads.
			Picasso.with(context).load(playerBankAccount.getImage()).resize(85, 45).centerInside()
					.placeholder(R.drawable.ic_app_logo_red_black_mini).into(holder.binding.bankAccountBankImage);
		} else {
			// Cancels any pending load for this recycled view, so an earlier row's logo cannot
			// replace the fallback after it is set.
			Picasso.with(context).cancelRequest(holder.binding.bankAccountBankImage);
			holder.binding.bankAccountBankImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unknow_bank));
		}

		// Set on every bind, because a recycled view keeps its previous selected state.
		if (selectedItems.get(position)) {
			holder.itemView.setSelected(true);
		} else {
			holder.itemView.setSelected(false);
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

		protected ListPaymentBankAccountBinding binding;
		private Long id;
		private Drawable statusDefault;

		public ViewHolder(ListPaymentBankAccountBinding binding) {

			super(binding.getRoot());
			this.binding = binding;
			// Taken before any bind changes the icon, so it is the layout's own drawable.
			this.statusDefault = binding.bankAccountStatus.getDrawable();

			if (bankAccountChangeListener != null) {
				binding.getRoot().setOnClickListener(this);
			}

			if (bankAccountChangeLongClick != null) {
				binding.getRoot().setOnLongClickListener(this);
			}
		}

		@Override
		public void onClick(View v) {
			final int position = this.getAdapterPosition();
			// Taps that arrive while the row has no adapter position are ignored.
			if (position == RecyclerView.NO_POSITION) {
				return;
			}
			// Selection is updated before the listener runs.
			handleEvent(v);
			bankAccountChangeListener.bankAccountChangeClick(v, data.get(position));
		}

		@Override
		public boolean onLongClick(View v) {
			final int position = this.getAdapterPosition();

			bankAccountChangeLongClick.bankAccountChangeLongClick(v, data.get(position));
			// Returning true consumes the long press.
			return true;
		}

		protected void handleEvent(View v) {
			final int position = this.getAdapterPosition();
			// For example, a first tap at 2 marks 2 and sets lastChecked to 2. A tap at 5 deletes
			// 2, marks 5 and redraws. Tapping 5 again changes nothing and does not redraw.
			if (lastChecked == -1) {
				selectedItems.put(position, true);
				lastChecked = position;
				notifyDataSetChanged();
			} else {
				if (lastChecked != position) {
					selectedItems.delete(lastChecked);
					selectedItems.put(this.getAdapterPosition(), true);
					notifyDataSetChanged();
				}
				lastChecked = position;
			}
		}
	}

	public interface BankAccountChange {
		void bankAccountChangeClick(View v, ApiBankAccount paymentDetail);
	}

	public interface BankAccountChangeLongClick {
		void bankAccountChangeLongClick(View v, ApiBankAccount paymentDetail);
	}
}
