/*
 * Shows a winning ticket. It takes a ticket code from the intent or from route data and asks the
 * view model for betting winner data. When that data arrives, the screen fills the summary fields
 * and requests the ticket detail for the code in the data. The detail observer then fills the
 * date, type, odds list and rate. It writes the winner text only while ticketTrans is false,
 * because ticketTrans is set by the winner data observer. A link opens the winners history unless
 * the intent turns it off.
 */
package pellenia.base.landing.winnerotd;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import pellenia.base.R;
import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;
import pellenia.base.api.enums.TicketType;
import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.app.linking.ChangedParameter;
import pellenia.base.databinding.ActivityWinnerOtdBinding;
import pellenia.base.utils.DateUtils;

public class WinnerOfTheDayActivity extends Hilt_WinnerOfTheDayActivity {
    /**
     * Intent extra key for the ticket code. RouteData replaces it when present, non-null and not
     * an alias.
     */
    public static final String EXTRA_TICKET_CODE = "EXTRA_TICKET_CODE";
    /**
     * Intent extra key for showing the history link. When the extra is absent it defaults to true.
     */
    public static final String EXTRA_ALLOW_HISTORY = "EXTRA_ALLOW_HISTORY";

    private WinnerOfTheDayViewModel model;
    private ActivityWinnerOtdBinding binding;
    /**
     * Set by the detail observer from the first ticket of the latest detail.
     */
    private ApiHistoryTicket apiHistoryTicket;
    /**
     * True when the last winner data held at least one ticket description. While it is true, the
     * detail observer leaves tvWinnerInfo alone so that description is not overwritten.
     */
    private boolean ticketTrans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Scoped to this activity and obtained before any observer is attached.
        model = new ViewModelProvider( this).get(WinnerOfTheDayViewModel.class);
        binding = ActivityWinnerOtdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.betting_winners_winner_label));

        setHomeAsUp();

        Intent intent = getIntent();

        binding.rvOdds.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter must be installed before the observers run, because the detail observer
        // casts getAdapter to WinnerOfTheDayOddsAdapter.
        binding.rvOdds.setAdapter(new WinnerOfTheDayOddsAdapter(this));

        model.getTicketDetail().observe(this,  detail -> {
            // A detail without a ticket (a missing level or an empty list) shows nothing.
            if (detail == null || detail.getData() == null || detail.getData().getTicketHistory() == null
                    || detail.getData().getTicketHistory().getTickets() == null
                    || detail.getData().getTicketHistory().getTickets().isEmpty()) {
                return;
            }
            // Only the first ticket is used.
            apiHistoryTicket = detail.getData().getTicketHistory().getTickets().get(0);
            binding.tvTicketDate.setText(DateUtils.format(apiHistoryTicket.getDate(), DateFormatConstant.DATE_TIME_DMYYYYHHMM));

            // Only the JT ticket type counts as simple. Any other value, including null, shows the
            // combined label.
            binding.tvTicketType.setText(TicketType.JT.name().equals(apiHistoryTicket.getTicketType()) ? R.string.ticket_simple : R.string.ticket_combined);
            ((WinnerOfTheDayOddsAdapter) binding.rvOdds.getAdapter()).setItems(apiHistoryTicket.getOdds());
            binding.tvOddsRate.setText(apiHistoryTicket.rate);

            if (!ticketTrans) {
                String tipDesc = apiHistoryTicket.getTipOfTheDayDescription();
                if (tipDesc != null && !tipDesc.isEmpty()) {
                    // Template placeholders are filled as follows: $AmountMoney$ gets the
                    // formatted bet, $TicketRate$ gets the rate (empty when null), and
                    // $AmountMoneyWon$ gets the formatted win value. For example, "at
                    // $TicketRate$" with rate "3.5" becomes "at 3.5". The result is rendered as
                    // HTML.
                    tipDesc = tipDesc.replace("$AmountMoney$", model.getLocaleUtils().formatCurrency(apiHistoryTicket.getBet()));
                    tipDesc = tipDesc.replace("$TicketRate$", apiHistoryTicket.rate == null ? "" : apiHistoryTicket.rate);
                    tipDesc = tipDesc.replace("$AmountMoneyWon$", model.getLocaleUtils().formatCurrency(apiHistoryTicket.getWinValue()));
                    binding.tvWinnerInfo.setText(Html.fromHtml(tipDesc));
                } else {
                    // With no template, the bet, rate and win value go unformatted into
                    // winner_default_info, and each null becomes an empty string.
                    String bet = apiHistoryTicket.getBet() == null ? "" : apiHistoryTicket.getBet();
                    String rate = apiHistoryTicket.rate == null ? "" : apiHistoryTicket.rate;
                    String winVal = apiHistoryTicket.getWinValue() == null ? "" : apiHistoryTicket.getWinValue();
                    tipDesc = getString(R.string.winner_default_info, bet, rate, winVal);
                    binding.tvWinnerInfo.setText(tipDesc);
                }
            }
        });

        model.getBettingWinnerData().observe(this, data -> {
            // Null data is ignored, so ticketTrans and the texts already shown stay as they were.
            if (data == null) {
                return;
            }
            // This is set before loadTicketDetail below, so the detail observer reads the current
            // value.
            ticketTrans = data.getTicketTrans() != null && !data.getTicketTrans().isEmpty();

            if ((ticketTrans)) {
                // Only the first ticket description is shown, rendered as HTML.
                binding.tvWinnerInfo.setText(Html.fromHtml(data.getTicketTrans().get(0).getTicketDesc()));
            }

            binding.tvOddsCount.setText(data.getOddsCount());
            binding.tvMoneyBet.setText(model.getLocaleUtils().formatCurrency(data.getAmountMoney()));
            binding.tvMoneyWon.setText(model.getLocaleUtils().formatCurrency(data.getAmountMoneyWon()));

            // The detail request uses the code from the winner data, not the one from the intent,
            // so the second load starts from the first result.
            model.loadTicketDetail(data.getTicketCode());
        });


        // The code starts as EXTRA_TICKET_CODE. If RouteData is present, non-null and its alias
        // flag is false, its id replaces the code. If neither source gives a code, nothing loads
        // and the screen stays empty.
        String ticketCode = intent.getStringExtra(EXTRA_TICKET_CODE);
        if (intent.hasExtra("RouteData")) {
            ChangedParameter data = intent.getParcelableExtra("RouteData");
            if (data != null && !data.getAlias()) {
                ticketCode = data.getId();
            }
        }
        if (ticketCode != null) {
            model.loadBettingData(ticketCode);
        }

        // If the extra is missing, the history link stays visible.
        boolean allowHistory = intent.getBooleanExtra(EXTRA_ALLOW_HISTORY, true);
        binding.tvWinnersHistory.setVisibility(allowHistory ? View.VISIBLE: View.GONE);
        // Opens WinnersHistoryActivity with no extras.
        binding.tvWinnersHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WinnerOfTheDayActivity.this, WinnersHistoryActivity.class);
                WinnerOfTheDayActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        // The toolbar home button acts as back, and every other item goes to the base class.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
