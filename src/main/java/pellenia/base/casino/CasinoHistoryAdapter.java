/*
 * Binds casino transaction history rows into a RecyclerView and turns a row tap into an event
 * carrying that row's game history link. `setItems` supplies the list. `onBindViewHolder` resolves
 * each row's transaction type, then chooses labels, which fields show, their colours and the
 * balance line from that type and the row's amounts. The adapter is the single click listener for
 * all rows; each row's view tag holds the link that `onClick` posts on the bus.
 */
package pellenia.base.casino;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.R;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.casino.dto.ApiCasinoHistory;
import pellenia.base.casino.events.OpenCasinoGameHistoryEvent;
import pellenia.base.casino.model.CasinoTransactionType;
import pellenia.base.databinding.ListRowCasinoHistoryBinding;
import pellenia.base.utils.LocaleUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class CasinoHistoryAdapter extends RecyclerView.Adapter<CasinoHistoryAdapter.HistoryViewHolder> implements View.OnClickListener {

    private static final String CLASS_TAG = "CasinoHistoryAdapter";
    private static final String FAKE = "fake";

    private ArrayList<ApiCasinoHistory.Transaction> items;
    private LocaleUtils localeUtils;

    private Context context;

    CasinoHistoryAdapter(Context context, LocaleUtils localeUtils) {
        this.context = context;
        this.localeUtils = localeUtils;
    }

    /**
     * Keeps the caller's list reference itself and redraws every row, so later changes to that
     * list only show after another notify call.
     */
    void setItems(ArrayList<ApiCasinoHistory.Transaction> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(ListRowCasinoHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder historyViewHolder, int position) {

        final ApiCasinoHistory.Transaction item = items.get(position);
        String formattedDateTime = localeUtils.formatDate("dd.MM.yyyy HH:mm:ss", item.getDate());
        historyViewHolder.binding.casinoHistoryDateTime.setText(formattedDateTime);
        historyViewHolder.binding.casinoHistoryGame.setText(item.getGameDisplayName());
        CasinoTransactionType type = null;
        // Any throwable from the lookup is caught and the row falls back to the unknown type, so a
        // single unexpected id cannot break binding of the whole list.
        try {
            type = CasinoTransactionType.valueOf(item.getTransactionTypeID());
        } catch (Throwable t) {
            Timber.e("Unknown casino history transaction type");
            type = CasinoTransactionType.unknown;
        }
        Timber.e(item.getComment());
        // A freegame bet whose comment is "fake" (any letter case) is shown with the freegame win
        // label and keeps its amount and win fields, unlike a normal freegame bet.
        boolean isFakeFreespins = type == CasinoTransactionType.bet_casino_freegame && FAKE.equalsIgnoreCase(item.getComment());
        historyViewHolder.binding.casinoHistoryType.setText(isFakeFreespins ? context.getString(R.string.casino_transaction_win_casino_freegame) : type.getLocalizedName());

        // Views are recycled, so visibility set to GONE while binding an earlier row is reset here
        // before the branches below decide again.
        historyViewHolder.binding.casinoHistoryWinLastRow.setVisibility(View.VISIBLE);
        historyViewHolder.binding.colon.setVisibility(View.VISIBLE);
        if (type == CasinoTransactionType.bet_casino_freegame && !isFakeFreespins) {
            // INVISIBLE rather than GONE keeps the row height the same as other rows.
            historyViewHolder.binding.casinoHistoryAmountLabel.setVisibility(View.INVISIBLE);
            historyViewHolder.binding.casinoHistoryAmount.setVisibility(View.INVISIBLE);
            historyViewHolder.binding.casinoHistoryWinLabel.setVisibility(View.INVISIBLE);
            historyViewHolder.binding.casinoHistoryWin.setVisibility(View.INVISIBLE);
        } else {
            historyViewHolder.binding.casinoHistoryAmountLabel.setVisibility(View.VISIBLE);
            historyViewHolder.binding.casinoHistoryAmount.setVisibility(View.VISIBLE);
            if (item.getAmount() != null) {
                historyViewHolder.binding.casinoHistoryAmount.setText(localeUtils.formatCurrency(item.getAmount()));
                // Negative amounts get the bet colour only when the balance changed. When
                // `getChangeBalance` is false, the neutral text colour set just below replaces it.
                if (item.getAmount() < 0) {
                    historyViewHolder.binding.casinoHistoryAmount.setTextColor(context.getResources().getColor(R.color.casinoHistoryBet));
                    Timber.v("%s %s", item, position);
                    if (!item.getChangeBalance()) {
                        historyViewHolder.binding.casinoHistoryAmount.setTextColor(context.getResources().getColor(R.color.ticketHistoryText));
                    }
                } else {
                    historyViewHolder.binding.casinoHistoryAmount.setTextColor(context.getResources().getColor(R.color.ticketHistoryText));
                }
            } else {
                historyViewHolder.binding.casinoHistoryAmount.setText(null);
            }
            if (item.getTransactionTypeID() != null) {
                // A missing or negative win amount is shown as "-" in the neutral colour.
                if (item.getWinAmount() != null && item.getWinAmount() >= 0) {
                    historyViewHolder.binding.casinoHistoryWin.setTextColor(context.getResources().getColor(type.isWinTransaction() ? R.color.casinoHistoryWin : R.color.casinoHistoryWin));
                    historyViewHolder.binding.casinoHistoryWin.setText(localeUtils.formatCurrency(item.getWinAmount()));
                } else {
                    historyViewHolder.binding.casinoHistoryWin.setText("-");
                    historyViewHolder.binding.casinoHistoryWin.setTextColor(context.getResources().getColor(R.color.ticketHistoryText));
                }
                // The win field and its trailing row appear only for win or bet types. Every other
                // known type hides all three.
                if (type.isWinTransaction() || type.isBetTransaction()) {
                    historyViewHolder.binding.casinoHistoryWin.setVisibility(View.VISIBLE);
                    historyViewHolder.binding.casinoHistoryWinLabel.setVisibility(View.VISIBLE);
                    historyViewHolder.binding.casinoHistoryWinLastRow.setVisibility(View.VISIBLE);
                } else {
                    historyViewHolder.binding.casinoHistoryWin.setVisibility(View.GONE);
                    historyViewHolder.binding.casinoHistoryWinLabel.setVisibility(View.GONE);
                    historyViewHolder.binding.casinoHistoryWinLastRow.setVisibility(View.GONE);
                }
                // Runs after the sign-based colouring above, so bonus and refund rows always show
                // their amount in the win colour, even when it is negative.
                if (type.equals(CasinoTransactionType.bonus_casino) || type.equals(CasinoTransactionType.bonus_casino_code) || type.equals(CasinoTransactionType.bonus_casino_loyalty) ||
                        type.equals(CasinoTransactionType.refund_casino) || type.equals(CasinoTransactionType.bonus_casino_refund)) {

                    historyViewHolder.binding.casinoHistoryAmount.setTextColor(context.getResources().getColor(R.color.casinoHistoryWin));

                }
            } else {
                // With no type id there is no win column, so the separator colon is hidden as
                // well.
                historyViewHolder.binding.casinoHistoryWinLabel.setVisibility(View.GONE);
                historyViewHolder.binding.casinoHistoryWin.setVisibility(View.GONE);
                historyViewHolder.binding.colon.setVisibility(View.GONE);
            }
        }
        if (item.getBalanceBefore() != null) {
            // `Boolean.TRUE.equals` treats a null flag as false. When the balance changed, the
            // balance after the transaction is shown, e.g. before 100.0 and amount -5.0 gives
            // 95.0. Otherwise the before value is shown unchanged.
            if (Boolean.TRUE.equals(item.getChangeBalance()) && item.getAmount() != null) {
                historyViewHolder.binding.casinoHistoryBalance.setText(context.getString(R.string.casino_history_balance, localeUtils.formatCurrency(item.getBalanceBefore() + item.getAmount())));
            } else {
                historyViewHolder.binding.casinoHistoryBalance.setText(context.getString(R.string.casino_history_balance, localeUtils.formatCurrency(item.getBalanceBefore())));
            }
        } else {
            historyViewHolder.binding.casinoHistoryBalance.setText(null);
        }

        // The tag is rewritten on each bind so a recycled view never keeps the previous row's
        // link.
        historyViewHolder.itemView.setOnClickListener(this);
        historyViewHolder.itemView.setTag(item.getGameHistoryUrl());

    }

    @Override
    public int getItemCount() {
        // Reports zero rows until `setItems` has been called.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Rows without a history link do nothing when tapped.
        if (v.getTag() != null) {
            BusProvider.getInstance().post(new OpenCasinoGameHistoryEvent((String) v.getTag()));
        }
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {

        ListRowCasinoHistoryBinding binding;

        HistoryViewHolder(ListRowCasinoHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
