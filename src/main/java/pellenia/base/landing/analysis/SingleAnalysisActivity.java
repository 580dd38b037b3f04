/*
 * Loads a statistics analysis for one event and shows it together with that event's 1/X/2 odds.
 * onCreate finds the event id and runs ApiRequestTask to fetch AnalyseData off the main thread.
 * When the data arrives, showAnalyse fills the labels, article and tip percentages, then asks
 * LandingViewModel for the event's offer detail. That callback stores offerDetail and calls
 * showOdds, which also runs whenever the central ticket changes. Clicking an odd box sends that
 * odd's id to the view model.
 */
package pellenia.base.landing.analysis;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import pellenia.base.R;
import pellenia.base.api.ApiData;
import pellenia.base.api.dto.offer.OfferDetailData;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.odds.Odd;
import pellenia.base.api.dto.statistics.Analyse;
import pellenia.base.api.dto.statistics.AnalyseData;
import pellenia.base.api.dto.statistics.AnalyseStats;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.api.enums.DataType;
import pellenia.base.app.linking.ChangedParameter;
import pellenia.base.databinding.ActivitySingleAnalysisBinding;
import pellenia.base.helpers.enums.BetType;
import pellenia.base.helpers.enums.OddStatus;
import pellenia.base.helpers.enums.TipType;
import pellenia.base.landing.model.LandingViewModel;
import pellenia.base.service.ServiceHandler;
import pellenia.base.service.actual.enums.EventParam;
import pellenia.base.service.actual.enums.LanguageParam;
import pellenia.base.service.actual.enums.SportParam;
import pellenia.base.service.rest.client.Command;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.statistics.StatisticsService;
import pellenia.base.service.statistics.StatisticsServiceImpl;
import pellenia.base.service.statistics.StatsBuilder;
import pellenia.base.utils.ShareUtils;

import java.util.Iterator;
import java.util.List;

public class SingleAnalysisActivity extends Hilt_SingleAnalysisActivity implements View.OnClickListener {

    /**
     * Intent extra key holding the event id that onCreate reads.
     */
    public static final String EXTRA_EVENT_ID = "EXTRA_EVENT_ID";

    private final ServiceHandler serviceHandler = new ServiceHandler();
    private final StatisticsService statsService = new StatisticsServiceImpl();
    /**
     * Set only in ApiRequestTask.onPostExecute, and read by showAnalyse.
     */
    private AnalyseData analyseData;
    private LandingViewModel landingModel;
    private ActivitySingleAnalysisBinding binding;
    /**
     * Stays null until the offer-detail callback in showAnalyse fires; until then showOdds hides
     * the odds frame.
     */
    private OfferDetailData offerDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySingleAnalysisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.toolbar;
        setHomeAsUp();

        landingModel = new ViewModelProvider(this).get(LandingViewModel.class);
        binding.detailAnalyse.detailAnalyseLayout.setVisibility(View.VISIBLE);
        String id = getIntent().getStringExtra(EXTRA_EVENT_ID);

        // When route data is present, its id replaces the extra's id; if the parcelable is null,
        // the extra's id is kept, and it may itself be null.
        if (getIntent().hasExtra("RouteData")) {
            final ChangedParameter changedParameter = getIntent().getParcelableExtra("RouteData");

            if (changedParameter != null) {
                // getAnalyzeByAlias hands back its argument, so both branches end with
                // changedParameter.getId().
                id = changedParameter.getAlias() ? changedParameter.getId() : getAnalyzeByAlias(changedParameter.getId());
            }
        }

        // Builds an analysis request for this event with the SK language parameter and runs it in
        // the background task.
        new ApiRequestTask().execute(statsService.prepareAnalyse(new StatsBuilder().withEvent(EventParam.EVENT_ID.setVal(id)).withLanguage(LanguageParam.SK).build()));
        // Every ticket change re-runs showOdds so the selected-odd borders stay current. Any
        // change that arrives before offerDetail is loaded only hides the odds frame.
        landingModel.getTicketManager().getCentralTicket().observe(this, centralTicket -> showOdds());
    }

    /**
     * doInBackground runs the REST call off the main thread, and onPostExecute applies the result
     * on the main thread.
     */
    private class ApiRequestTask extends AsyncTask<Command, Void, ApiData> {
        @Override
        protected ApiData doInBackground(Command... params) {
            // The first parameter must be a RestCommand, or the cast throws.
            return serviceHandler.call(statsService, DataType.JSON, (RestCommand) params[0], AnalyseData.class);
        }

        @Override
        protected void onPostExecute(ApiData apiData) {
            super.onPostExecute(apiData);

            // Any result that is not an AnalyseData, including null, is ignored, so the analysis
            // stays empty.
            if (apiData instanceof AnalyseData) {
                analyseData = (AnalyseData) apiData;
                binding.detailAnalyse.detailAnalyseLayout.setVisibility(View.VISIBLE);
                showAnalyse();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires analyseData to be set; it is only called from onPostExecute after that assignment.
     */
    private void showAnalyse() {
        final Analyse analyse = analyseData.getAnalyse();
        binding.detailAnalyse.eventAnalysisContainer.setVisibility(View.VISIBLE);

        binding.detailAnalyse.eventAnalyseSportLabel.setText(analyse.getSportName());
        binding.detailAnalyse.eventAnalyseRegionLabel.setText(analyse.getRegionName());
        binding.detailAnalyse.eventAnalyseLeagueLabel.setText(analyse.getLeagueCupName());

        // One colour, looked up by sport id, tints all three label backgrounds.
        final int remoteBackgroundColor = ShareUtils.getInstance().getRemoteBackgroundColor(context, analyse.getSportID());
        binding.detailAnalyse.eventAnalyseSportLabel.getBackground().setTint(remoteBackgroundColor);
        binding.detailAnalyse.eventAnalyseRegionLabel.getBackground().setTint(remoteBackgroundColor);
        binding.detailAnalyse.eventAnalyseLeagueLabel.getBackground().setTint(remoteBackgroundColor);

        // Produces "Home vs. Away", or only the home team name when there is no away team.
        final String eventAnalyzeTitle = analyse.getTeamHome() + (analyse.getTeamAway() == null ? "" : " vs. " + analyse.getTeamAway());
        binding.detailAnalyse.eventAnalyseTitle.setText(eventAnalyzeTitle);
        getSupportActionBar().setTitle(eventAnalyzeTitle);

        final AnalyseStats stats = analyseData.getStats();
        // The article text is HTML and is rendered as styled text.
        binding.detailAnalyse.eventAnalyseArticle.setText(Html.fromHtml(analyse.getArticle()));

        binding.detailAnalyse.eventAnalyseStatsTeam1.setText(analyse.getTeamHome());
        // Each share is tip count × 100 / total. For tip1=3, tip2=1, tipX=1 the total is 5, giving
        // 60%, 20% and 20%.
        int tipsCount = stats.getTip1() + stats.getTip2() + stats.getTipX();

        // Multiplying by 100f makes the division below floating-point, so small shares are not cut
        // to 0 by integer division.
        float tip1 = stats.getTip1() * 100f;
        float tip2 = stats.getTip2() * 100f;
        float tipX = stats.getTipX() * 100f;

        double tip1Percent = tip1 / tipsCount;
        double tip2Percent = tip2 / tipsCount;
        double tipXPercent = tipX / tipsCount;

        // Casting truncates, so the shares can total under 100. With 1, 1 and 1, each share is
        // 33.33, which shows as 33%. With a total of 0, the division gives NaN, which casts to 0%.
        binding.detailAnalyse.eventAnalyseStatsProgressbarTeam1.setProgress((int) tip1Percent);
        binding.detailAnalyse.eventAnalyseStatsPercentageTeam1.setText((int) tip1Percent + "%");

        binding.detailAnalyse.eventAnalyseStatsTeam2.setText(analyse.getTeamAway());
        binding.detailAnalyse.eventAnalyseStatsProgressbarTeam2.setProgress((int) tip2Percent);
        binding.detailAnalyse.eventAnalyseStatsPercentageTeam2.setText((int) tip2Percent + "%");

        binding.detailAnalyse.eventAnalyseStatsPercentageDraw.setText((int) tipXPercent + "%");
        binding.detailAnalyse.eventAnalyseStatsProgressbarDraw.setProgress((int) tipXPercent);
        // Hides the draw row when the stats' sport id equals the tennis value, because that sport
        // has no draw.
        binding.detailAnalyse.eventAnalyseDrawContainer.setVisibility(SportParam.TENNIS.getVal().equals(stats.getSportID()) ? View.GONE : View.VISIBLE);

        // Offer detail is fetched only when the analysis has an event id; otherwise showOdds keeps
        // the odds frame hidden. The callback returns null because its type expects a return
        // value.
        if (analyse.getEventID() != null) {
            landingModel.fetchMasterChanceTypeForEvent(analyse.getEventID(), offerDetail -> {
                this.offerDetail = offerDetail;
                showOdds();
                return null;
            });
        }
    }

    /**
     * Builds the odds row from offerDetail, marking odds that are already on the central ticket.
     * The frame ends up visible only when the first chance type is TRIO or DUO and the odds list
     * is non-empty; every other path hides it.
     */
    private void showOdds() {
        if (this.offerDetail != null) {
            // The ticket may be null, so each selection check below tests it first.
            final CentralTicket centralTicket = landingModel.getTicketManager().getCentralTicket().getValue();

            binding.detailAnalyse.oddTypeBoxHome.setOnClickListener(this);
            binding.detailAnalyse.oddTypeBoxDraw.setOnClickListener(this);
            binding.detailAnalyse.oddTypeBoxAway.setOnClickListener(this);

            if (this.offerDetail.getEventChanceTypes() != null) {
                // Only the first value of the map decides the layout; if there are several, the
                // map's iteration order picks which one.
                final Iterator<EventChanceType> it = this.offerDetail.getEventChanceTypes().values().iterator();
                if (it.hasNext()) {
                    final EventChanceType eventChanceType = it.next();

                    // TRIO shows the draw box and DUO hides it. Any other bet type, or an empty
                    // map, hides the whole odds frame.
                    if (BetType.TRIO.name().equals(eventChanceType.getBetType())) {
                        binding.detailAnalyse.oddTypeBoxDraw.setVisibility(View.VISIBLE);
                    } else if (BetType.DUO.name().equals(eventChanceType.getBetType())) {
                        binding.detailAnalyse.oddTypeBoxDraw.setVisibility(View.GONE);
                    } else { // UNKNOWN
                        binding.detailAnalyse.eventOddsFrame.setVisibility(View.GONE);
                        return;
                    }
                } else { // NOT_AVAILABLE
                    binding.detailAnalyse.eventOddsFrame.setVisibility(View.GONE);
                    return;
                }

                final List<Odd> odds = this.offerDetail.odds;
                if (odds != null && !odds.isEmpty()) {
                    // Each odd goes to the home, draw or away box by its tip type. A later odd
                    // with the same tip type overwrites the box's earlier tag and state.
                    for (final Odd odd : odds) {
                        if (TipType.T_1.getTipType().equals(odd.getTipType())) {
                            // The tag carries the odd for onClick.
                            binding.detailAnalyse.oddTypeBoxHome.setTag(odd);

                            if (centralTicket != null && centralTicket.getOddsSet().contains(odd.getOddsID())) {
                                binding.detailAnalyse.oddTypeBoxHome.setBackgroundResource(R.drawable.odds_frame_border_selected);

                            } else {
                                binding.detailAnalyse.oddTypeBoxHome.setBackgroundResource(R.drawable.selector_offer_odd);
                            }

                            // A null status counts as active. Any other status shows the lock icon
                            // instead of the rate.
                            if (odd.getStatus() != null && !OddStatus.active.name().equals(odd.getStatus())) {
                                binding.detailAnalyse.oddTipRate1.setVisibility(View.GONE);
                                binding.detailAnalyse.oddTipLockHome.setVisibility(View.VISIBLE);

                            } else {
                                binding.detailAnalyse.oddTipRate1.setText(odd.getOddsRate());
                                binding.detailAnalyse.oddTipRate1.setVisibility(View.VISIBLE);
                                binding.detailAnalyse.oddTipLockHome.setVisibility(View.GONE);
                            }

                        } else if (TipType.T_X.getTipType().equals(odd.getTipType())) {
                            binding.detailAnalyse.oddTypeBoxDraw.setTag(odd);

                            if (centralTicket != null && centralTicket.getOddsSet().contains(odd.getOddsID())) {
                                binding.detailAnalyse.oddTypeBoxDraw.setBackgroundResource(R.drawable.odds_frame_border_selected);

                            } else {
                                binding.detailAnalyse.oddTypeBoxDraw.setBackgroundResource(R.drawable.selector_offer_odd);
                            }

                            if (odd.getStatus() != null && !OddStatus.active.name().equals(odd.getStatus())) {
                                binding.detailAnalyse.oddTipRateDraw.setVisibility(View.GONE);
                                binding.detailAnalyse.oddTipLockDraw.setVisibility(View.VISIBLE);

                            } else {
                                binding.detailAnalyse.oddTipRateDraw.setText(odd.getOddsRate());
                                binding.detailAnalyse.oddTipRateDraw.setVisibility(View.VISIBLE);
                                binding.detailAnalyse.oddTipLockDraw.setVisibility(View.GONE);
                            }

                        } else if (TipType.T_2.getTipType().equals(odd.getTipType())) {
                            binding.detailAnalyse.oddTypeBoxAway.setTag(odd);

                            if (centralTicket != null && centralTicket.getOddsSet().contains(odd.getOddsID())) {
                                binding.detailAnalyse.oddTypeBoxAway.setBackgroundResource(R.drawable.odds_frame_border_selected);

                            } else {
                                binding.detailAnalyse.oddTypeBoxAway.setBackgroundResource(R.drawable.selector_offer_odd);
                            }

                            if (odd.getStatus() != null && !OddStatus.active.name().equals(odd.getStatus())) {
                                binding.detailAnalyse.oddTipRate2.setVisibility(View.GONE);
                                binding.detailAnalyse.oddTipLockAway.setVisibility(View.VISIBLE);

                            } else {
                                binding.detailAnalyse.oddTipRate2.setText(odd.getOddsRate());
                                binding.detailAnalyse.oddTipRate2.setVisibility(View.VISIBLE);
                                binding.detailAnalyse.oddTipLockAway.setVisibility(View.GONE);
                            }
                        }
                    }

                    binding.detailAnalyse.eventOddsFrame.setVisibility(View.VISIBLE);
                    return; // odds are available, so the frame is shown
                }
            }
        }
        // Reached when offerDetail or its chance types are null, or when the odds list is null or
        // empty.
        binding.detailAnalyse.eventOddsFrame.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The tag is null if no odd with this box's tip type has been bound yet; the click is then
        // ignored.
        final Odd odd = (Odd) view.getTag();

        if (odd != null) {
            landingModel.oddClick(odd.getOddsID());
        }
    }

    private String getAnalyzeByAlias(final String alias) {
        // returns the alias unchanged
        return alias;
    }
}
