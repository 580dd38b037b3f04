/*
 * Binds payment categories to rows with their name and image. When constructed with notVerified
 * true, every row gets a muted text color and image tint. The list is kept by reference, so
 * whoever changes it must call a notify method.
 */
package pellenia.base.fragments.payment.list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.R;
import pellenia.base.databinding.ListPaymentCategoryBinding;
import pellenia.base.payment.constants.PaymentCategory;

import java.util.List;

import timber.log.Timber;

public class PaymentCategoryAdapter extends RecyclerView.Adapter<PaymentCategoryAdapter.PaymentCategoryView> {

	public static final String CLASS_TAG = PaymentCategoryAdapter.class.getSimpleName();
	private final List<PaymentCategory> data;
	private final Context context;
	/**
	 * Fixed at construction; nothing in the adapter changes it later.
	 */
	private boolean notVerified = false;

	public PaymentCategoryAdapter(Context context, List<PaymentCategory> data, boolean notVerified) {
		this.context = context;
		this.data = data;
		this.notVerified = notVerified;
	}

	@Override
	public PaymentCategoryView onCreateViewHolder(ViewGroup parent, int viewType) {
		return new PaymentCategoryView(ListPaymentCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(PaymentCategoryView holder, int position) {
		final PaymentCategory item = data.get(position);
		Timber.d("item: " + item);

		holder.binding.paymentCategoryText.setText(item.getName());
		holder.binding.paymentCategoryImage.setImageResource(item.getImageResource());

		// Colors are changed only when notVerified is true. When it is false, the layout's colors
		// are kept, since they are never overwritten.
		if (notVerified) {
			holder.binding.paymentCategoryText.setTextColor(context.getResources().getColor(R.color.paymentCategoryNotVerifiedText));
			// SRC_IN paints the tint over the image's opaque pixels and keeps its transparency.
			holder.binding.paymentCategoryImage.setColorFilter(ContextCompat.getColor(context, R.color.paymentCategoryNotVerifiedImage), PorterDuff.Mode.SRC_IN);
		}
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	static class PaymentCategoryView extends RecyclerView.ViewHolder {

		protected ListPaymentCategoryBinding binding;

		public PaymentCategoryView(ListPaymentCategoryBinding binding) {
			super(binding.getRoot());

			this.binding = binding;
		}
	}
}
