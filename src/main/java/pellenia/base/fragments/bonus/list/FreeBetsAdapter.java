/*
 * Renders ApiFreeBet entries as expandable rows. Each row shows a status icon, a name, a
 * currency-formatted amount and a status label. A detail section holds requirement rows that
 * appear only when the requirement has a value. Status strings map to icon drawables through
 * FreeBetsStatusUi and to localised labels in setStatusUI. Tapping a row toggles its detail
 * section inside the view holder itself, without going back to the adapter or the data.
 */
package pellenia.base.fragments.bonus.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.R;
import pellenia.base.api.dto.client.bonus.type.ApiFreeBet;
import pellenia.base.api.dto.client.bonus.type.ApiFreeBetRequirementObject;
import pellenia.base.databinding.ListBonusFreebetBinding;
import pellenia.base.fragments.bonus.util.FreeBetsStatusUi;
import pellenia.base.utils.LocaleUtils;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class FreeBetsAdapter extends RecyclerView.Adapter<FreeBetsAdapter.FreeBetView> {

    public final static String CLASS_TAG = "FreeBetsAdapter";

    private final List<ApiFreeBet> data;

    private final Context context;

    private final LocaleUtils localeUtils;

    public FreeBetsAdapter(Context context, List<ApiFreeBet> data, LocaleUtils localeUtils) {
        this.context = context;
        this.data = data;
        this.localeUtils = localeUtils;
    }

    @Override
    public FreeBetView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListBonusFreebetBinding binding = ListBonusFreebetBinding.inflate(inflater, parent, false);
        return new FreeBetView(binding);
    }

    @Override
    public void onBindViewHolder(FreeBetView holder, int position) {
        ApiFreeBet oneFreeBet = data.get(position);
        Timber.d("freebet: " + oneFreeBet);

        // the last row has no separator below it
        if (position == data.size() - 1) {
            holder.binding.bonusFreebetListSeparator.setVisibility(View.GONE);
        } else {
            holder.binding.bonusFreebetListSeparator.setVisibility(View.VISIBLE);
        }

        // A null status clears the icon explicitly so a recycled holder does not keep the previous
        // row's drawable. Any non-null status that is not recognised gets the expired drawable
        // from FreeBetsStatusUi.
        if (oneFreeBet.getStatus() != null) {
            holder.binding.bonusFreebetListIcon.setImageDrawable(ContextCompat.getDrawable(context, FreeBetsStatusUi.getColor(oneFreeBet.getStatus())));
        } else {
            holder.binding.bonusFreebetListIcon.setImageDrawable(null);
        }

        holder.binding.bonusFreebetListInfo.setImageResource(R.drawable.ic_bonuses_freebet_info);
        holder.binding.bonusFreebetListName.setText(oneFreeBet.getName());
        holder.binding.bonusFreebetListPrice.setText(localeUtils.formatCurrency(Double.valueOf(oneFreeBet.getAmount())));

        setStatusUI(oneFreeBet.getStatus(), holder.binding.bonusFreebetListStatus);

        // The first four requirements are rates and get two-decimal formatting. Min odds and the
        // live and prematch flags are shown as given or as yes/no. A null getRequirements() result
        // throws here.
        setRowUI(holder.binding.bonusFreebetListMinCourseEvents, holder.binding.bonusFreebetListMinCourseEventsLayout, oneFreeBet.getRequirements().getMinRateOdd(), true);
        setRowUI(holder.binding.bonusFreebetListMaxCourseEvents, holder.binding.bonusFreebetListMaxCourseEventsLayout, oneFreeBet.getRequirements().getMaxRateOdd(), true);
        setRowUI(holder.binding.bonusFreebetListMinCourseTickets, holder.binding.bonusFreebetListMinCourseTicketsLayout, oneFreeBet.getRequirements().getMinRateAll(), true);
        setRowUI(holder.binding.bonusFreebetListMaxCourseTickets, holder.binding.bonusFreebetListMaxCourseTicketsLayout, oneFreeBet.getRequirements().getMaxRateAll(), true);
        setRowUI(holder.binding.bonusFreebetListMinNumbersEvents, holder.binding.bonusFreebetListMinNumbersEventsLayout, oneFreeBet.getRequirements().getMinOdds(), false);
        setRowUI(holder.binding.bonusFreebetListLiveTips, holder.binding.bonusFreebetListLiveTipsLayout, oneFreeBet.getRequirements().getLiveRequired(), false);
        setRowUI(holder.binding.bonusFreebetListPreMatch, holder.binding.bonusFreebetListPreMatchLayout, oneFreeBet.getRequirements().getPrematchRequired(), false);
    }

    /**
     * Hides the whole row when the requirement or its value is null. Otherwise the listed yes
     * spellings become the app's localised yes, and the listed no spellings become its localised
     * no. Any other value is printed raw, or, when numberFormat is true, parsed and shown with two
     * decimals. Matching is case-sensitive, so "yes" falls through to the other branches.
     */
    private void setRowUI(TextView rowText, LinearLayout rowLayout, ApiFreeBetRequirementObject data, boolean numberFormat) {
        if (data != null && data.getValue() != null) {
            rowLayout.setVisibility(View.VISIBLE);
            if (data.getValue().equals("\u00c1no") || data.getValue().equals("Yes")) {
                rowText.setText(context.getResources().getString(R.string.app_yes));
            } else if (data.getValue().equals("Nie") || data.getValue().equals("No")) {
                rowText.setText(context.getResources().getString(R.string.app_no));
            } else {
                if (numberFormat) {
                    // Locale.FRENCH uses a comma decimal separator, so "1.5" is shown as "1,50". A
                    // value that is neither numeric nor one of the yes/no words makes parseDouble
                    // throw NumberFormatException.
                    rowText.setText(String.format(Locale.FRENCH, "%.2f", Double.parseDouble(data.getValue())));
                } else {
                    rowText.setText(data.getValue());
                }
            }
        } else {
            rowLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Returns without touching textStatus when status is null. A status matching none of the five
     * cases also leaves the text as it was.
     */
    private void setStatusUI(String status, TextView textStatus) {
        if (status == null) {
            return;
        }
        switch (status) {
            case "Available":
                textStatus.setText(context.getResources().getString(R.string.freebet_available));
                break;
            case "AlreadyUsed":
                textStatus.setText(context.getResources().getString(R.string.freebet_alreadyused));
                break;
            case "WaitingVerification":
                textStatus.setText(context.getResources().getString(R.string.freebet_waiting_verification));
                break;
            case "Expired":
                textStatus.setText(context.getResources().getString(R.string.freebet_expired));
                break;
            case "Disabled":
                textStatus.setText(context.getResources().getString(R.string.freebet_disable));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Registers itself as the click listener of the row root. The expanded state lives only in the
     * detail layout's visibility, so a recycled holder keeps whatever state its previous row left.
     */
    static class FreeBetView extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected ListBonusFreebetBinding binding;

        public FreeBetView(ListBonusFreebetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            Timber.d("onClick");
            if (binding.bonusFreebetListDetailLayout.getVisibility() == View.VISIBLE) {
                binding.bonusFreebetListDetailLayout.setVisibility(View.GONE);
            } else {
                binding.bonusFreebetListDetailLayout.setVisibility(View.VISIBLE);
            }
        }
    }

}
