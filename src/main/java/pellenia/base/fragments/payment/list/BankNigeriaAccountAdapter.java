/*
 * Binds bank accounts to list rows showing the account number, the bank name, and either an
 * approved or a blocked status icon. The bank image is always the generic one. Selection works the
 * same way as in BankAccountAdapter: selectedItems holds marks by position, and lastChecked
 * records the last tapped row. A tap updates both, redraws the list and then calls the click
 * listener. Handlers are attached only for non-null listeners.
 */
package pellenia.base.fragments.payment.list;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.R;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.databinding.ListNigeriaPaymentBankAccountBinding;

import java.util.List;

public class BankNigeriaAccountAdapter extends RecyclerView.Adapter<BankNigeriaAccountAdapter.ViewHolder> {

	private static final String CLASS_TAG = BankNigeriaAccountAdapter.class.getSimpleName();
	private List<ApiBankAccount> data;
	private Context context;
	private SparseBooleanArray selectedItems = new SparseBooleanArray();
	private BankAccountChange bankAccountChangeListener;
	private BankAccountChangeLongClick bankAccountChangeLongClick;
	/**
	 * -1 means no row has been tapped yet.
	 */
	private int lastChecked = -1;

	public static final String ACTIVE_STATUS = "active";

	public BankNigeriaAccountAdapter(List<ApiBankAccount> data, Context context, BankAccountChange bankAccountChangeListener,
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
	 * Only records the mark; the row shows it on its next bind.
	 */
	public void setSelectItem(int position) {
		this.selectedItems.put(position, true);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		return new ViewHolder(ListNigeriaPaymentBankAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		final ApiBankAccount playerBankAccount = data.get(position);

		// Only the first row hides its separator line.
		if (position == 0) {
			holder.binding.paymentMethodLine.setVisibility(View.GONE);
		} else {
			holder.binding.paymentMethodLine.setVisibility(View.VISIBLE);
		}

		if (playerBankAccount.getBankAccountNumber() != null) {
			holder.binding.bankAccountBankNumber.setText(playerBankAccount.getBankAccountNumber());
		} else {
			holder.binding.bankAccountBankNumber.setText("");
		}

		// A name that is blank after trimming leaves the field empty.
		if (playerBankAccount.getBankName() != null && !playerBankAccount.getBankName().trim().isEmpty()) {
			holder.binding.bankAccountBankName.setText(playerBankAccount.getBankName());
		} else {
			holder.binding.bankAccountBankName.setText("");
		}

		// Exact, case-sensitive match: only "Y" shows approved, and values such as "y" or "N" show
		// the blocked icon. Both icons' visibility is set on every bind because holders are
		// recycled.
		if (playerBankAccount.isverified.equals("Y")) {
			holder.binding.bankAccountStatus.setImageResource(R.drawable.ic_verification_approved);
			holder.binding.bankAccountStatus.setVisibility(View.VISIBLE);
			holder.binding.bankAccountStatusNegative.setVisibility(View.GONE);
		} else {
			holder.binding.bankAccountStatusNegative.setImageResource(R.drawable.ic_block_stroke);
			holder.binding.bankAccountStatusNegative.setVisibility(View.VISIBLE);
			holder.binding.bankAccountStatus.setVisibility(View.GONE);
		}
		// Every row gets the generic bank image; no logo is loaded.
		holder.binding.bankAccountBankImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unknow_bank));

		// Set explicitly because recycled views keep their previous selected state.
		if (selectedItems.get(position)) {
			holder.itemView.setSelected(true);
		} else {
			holder.itemView.setSelected(false);
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

		protected ListNigeriaPaymentBankAccountBinding binding;
		private Long id;

		public ViewHolder(ListNigeriaPaymentBankAccountBinding binding) {

			super(binding.getRoot());
			this.binding = binding;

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
			// Taps on a row without an adapter position are ignored.
			if (position == RecyclerView.NO_POSITION) {
				return;
			}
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
			// For example, a first tap at 1 marks 1. A tap at 3 deletes 1, marks 3 and redraws. A
			// repeat tap at 3 changes nothing.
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
