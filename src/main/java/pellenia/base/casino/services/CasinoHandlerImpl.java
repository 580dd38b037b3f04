/*
 * Serves the casino part of the app through REST calls and event-bus requests. Each public method
 * builds one request with restFactory, adds parameters and a resource URL, and blocks on get to
 * map the reply into a response type. Five request events arrive through Otto @Subscribe methods.
 * Each passes its matching prebuilt UiTask to taskHandler; the task's asyncCall calls one of the
 * direct methods, and its result posts a response event on BusProvider's bus. One shared instance
 * is built lazily by getInstance, so the task objects and their fields are reused across requests.
 */
package pellenia.base.casino.services;

import com.google.common.net.UrlEscapers;
import com.squareup.otto.Subscribe;

import pellenia.base.api.dto.app.ApiBaseResponse;
import pellenia.base.api.dto.config.CarouselSlideData;
import pellenia.base.app.config.App;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.bus.impl.AbstractEventHandler;
import pellenia.base.bonuses.dto.ApiActiveFreespinsResponse;
import pellenia.base.bonuses.dto.ApiCodedBonusResponse;
import pellenia.base.bonuses.dto.ApiCompetitionBonusData;
import pellenia.base.bonuses.dto.ApiLoyaltyPointsResponse;
import pellenia.base.bonuses.dto.ApiVipBonusResponse;
import pellenia.base.bonuses.dto.DropOutInfoDto;
import pellenia.base.bonuses.dto.SbBonusesData;
import pellenia.base.casino.dto.ApiCasinoCarouselSlides;
import pellenia.base.casino.dto.ApiCasinoCategories;
import pellenia.base.casino.dto.ApiCasinoCategory;
import pellenia.base.casino.dto.ApiCasinoHistory;
import pellenia.base.casino.dto.ApiCasinoJackpots;
import pellenia.base.casino.dto.ApiCasinoLimits;
import pellenia.base.casino.dto.ApiCasinoToken;
import pellenia.base.casino.enums.CasinoVariant;
import pellenia.base.casino.services.requests.ApproveCasinoPolicyRequest;
import pellenia.base.casino.services.requests.ChangeCasinoClientLimitsRequest;
import pellenia.base.casino.services.requests.EndCasinoLoginSessionRequest;
import pellenia.base.casino.services.requests.GetCasinoClientLimitsRequest;
import pellenia.base.casino.services.requests.GetCasinoHistoryRequest;
import pellenia.base.casino.services.requests.GetCasinoWinsAndBetsRequest;
import pellenia.base.casino.services.responses.ApproveCasinoPolicyResponse;
import pellenia.base.casino.services.responses.ChangeCasinoClientLimitsResponse;
import pellenia.base.casino.services.responses.EndCasinoLoginSessionResponse;
import pellenia.base.casino.services.responses.GetCasinoClientLimitsResponse;
import pellenia.base.casino.services.responses.GetCasinoWinsAndBetsResponse;
import pellenia.base.client.event.LogoutClientEvent;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.oldticket.beans.BeanUtils;
import pellenia.base.oldticket.handler.TaskHandler;
import pellenia.base.oldticket.handler.UiTask;
import pellenia.base.oldticket.handler.impl.AsyncTaskHandler;
import pellenia.base.oldticket.rest.RestCommandFactory;
import pellenia.base.responsiblegaming.dto.CasinoWinsAndBetsDto;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class CasinoHandlerImpl extends AbstractEventHandler implements CasinoHandler {

    private static final String CATEGORY_COLORS_PATH = "/casino/colors.json";
    private static final String CATEGORY = "CATEGORY";
    private static final String PARAMETER_PAGE_NUMBER = "pageNumber";
    private static final String PARAMETER_PAGE_SIZE = "pageSize";
    private static final String PARAMETER_DATE_TO = "dateTo";
    private static final String PARAMETER_DATE_FROM = "dateFrom";
    private static final String PARAMETER_LANG_ID = "languageID";
    private static final String PARAMETER_MAX_GAMES_COUNT = "maxGamesCount";
    /**
     * The braced names match the PARAMETER_VARIANT, PARAMETER_LANG_ID and
     * PARAMETER_MAX_GAMES_COUNT keys that getCategoriesByVariant adds, and the path is appended to
     * the app's native prefix.
     */
    private static final String URL_GET_CATEGORIES_BY_VARIANT = "/{variant}/categoriesByVariant/LanguageId/{languageID}/GamesCount/{maxGamesCount}";
    private static final String PARAMETER_VARIANT = "variant";
    private static final String PARAMETER_TRANSACTION_TYPE = "transactionType";
    private static final String PARAMETER_LOSS_LIMIT = "lossLimit";
    private static final String PARAMETER_BET_LIMIT = "betLimit";
    private static final String PARAMETER_COUNTRY_ID = "COUNTRY_ID";
    private static final String PARAMETER_CATEGORY = "category";
    private static final String PARAMETER_BONUS_CODE = "bonusCode";
    private static final String PARAMETER_BONUS_INSTANCE_CODE = "bonusInstanceCode";
    private static final String PARAMETER_GAME_CODE = "gameCode";
    private static final String PARAMETER_COMPETITION_ID = "competitionId";
    private static final String PARAMETER_PLAYER_ID = "playerId";

    /**
     * Null until the first getInstance call, which stores the object here; later calls return that
     * same object.
     */
    private static CasinoHandler shared;
    /**
     * One task object per request type, created with the handler and reused for every matching
     * event, so any field a task sets carries over between requests.
     */
    private final UiTask<GetCasinoWinsAndBetsRequest, CasinoWinsAndBetsDto> getWinsAndBets = new GetWinsAndBets();
    private final UiTask<GetCasinoClientLimitsRequest, ApiCasinoLimits> getClientLimits = new GetClientLimits();
    private final UiTask<ChangeCasinoClientLimitsRequest, ApiCasinoLimits> changeClientLimits = new ChangeClientLimits();
    private final UiTask<EndCasinoLoginSessionRequest, ApiBaseResponse> endLoginSession = new EndLoginSession();
    private final UiTask<ApproveCasinoPolicyRequest, ApiBaseResponse> approvePolicy = new ApprovePolicy();

    /**
     * Set only by the private constructor; getInstance supplies BeanUtils.restFactory() and
     * AsyncTaskHandler.INSTANCE.
     */
    private RestCommandFactory restFactory;
    private TaskHandler taskHandler;

    /**
     * Private so that outside code obtains the handler through getInstance.
     */
    private CasinoHandlerImpl(RestCommandFactory restFactory, TaskHandler taskHandler) {
        this.restFactory = restFactory;
        this.taskHandler = taskHandler;
    }

    public static CasinoHandler getInstance() {
        if (shared == null) {
            shared = new CasinoHandlerImpl(BeanUtils.restFactory(), AsyncTaskHandler.INSTANCE);
        }
        return shared;
    }

    @Override
    public String createCasinoToken(String gameCode) {
        ApiCasinoToken result = restFactory.create()
                .addParameter(PARAMETER_GAME_CODE, gameCode)
                .addResourceUrl(app.getCasinoTokenGet())
                .get(ApiCasinoToken.class);
        // Returns the token only when the reply reports success; a failed reply gives callers null
        // rather than an exception.
        return result.isSuccessed() ? result.getToken() : null;
    }

    @Override
    public List<ApiCasinoCategory> getCategoriesByVariant(CasinoVariant variant, String languageId, int gamesCount) throws CasinoException {
        ApiCasinoCategories categories = restFactory.create()
                .addParameter(PARAMETER_VARIANT, variant.getPath())
                .addParameter(PARAMETER_LANG_ID, languageId)
                .addParameter(PARAMETER_MAX_GAMES_COUNT, gamesCount)
                .addResourceUrl(App.get().getNativePrefix() + URL_GET_CATEGORIES_BY_VARIANT)
                .get(ApiCasinoCategories.class);
        // A failed reply becomes a CasinoException carrying the whole response, unlike the other
        // methods here, which return the raw reply for callers to check.
        if (!categories.isSuccessed()) {
            throw new CasinoException(categories);
        }
        // Sorts the returned list in place by ascending order value before handing it back; for
        // orders 3, 1, 2 the comparator yields 1, 2, 3.
        Collections.sort(categories.getCategories(), (obj1, obj2) -> obj1.getOrder() - obj2.getOrder());
        return categories.getCategories();
    }

    @Override
    public CasinoWinsAndBetsDto winsAndBets() {
        return restFactory.create()
                .addResourceUrl(app.getCasinoWinsAndBets())
                .get(CasinoWinsAndBetsDto.class);
    }

    @Override
    public ApiCasinoLimits clientLimits() {
        return restFactory.create()
                .addResourceUrl(app.getCasinoClientLimitsGet())
                .get(ApiCasinoLimits.class);
    }

    @Override
    public ApiCasinoLimits changeClientLimits(ChangeCasinoClientLimitsRequest request) {
        // Both limits are sent as parameters of a get request. The reply is parsed as
        // ApiCasinoLimits, the same type clientLimits returns, so both tasks read it through
        // getLimits.
        return restFactory.create()
                .addParameter(PARAMETER_BET_LIMIT, request.getBetLimit())
                .addParameter(PARAMETER_LOSS_LIMIT, request.getLossLimit())
                .addResourceUrl(app.getCasinoClientLimitsChange())
                .get(ApiCasinoLimits.class);
    }

    @Override
    public ApiCasinoHistory getHistory(GetCasinoHistoryRequest request) {
        // The transaction type is sent by its data name, not as the enum itself; page size and
        // number are passed as given, with no defaults applied here.
        return restFactory.create()
                .addParameter(PARAMETER_TRANSACTION_TYPE, request.getType().getDataName())
                .addParameter(PARAMETER_DATE_FROM, request.getDateFrom())
                .addParameter(PARAMETER_DATE_TO, request.getDateTo())
                .addParameter(PARAMETER_PAGE_SIZE, request.getPageSize())
                .addParameter(PARAMETER_PAGE_NUMBER, request.getPageNumber())
                .addResourceUrl(app.getCasinoHistoryGet())
                .get(ApiCasinoHistory.class);
    }

    @Override
    public ApiBaseResponse endCasinoSession() {
        return restFactory.create()
                .addResourceUrl(app.getCasinoEndLoginSession())
                .get(ApiBaseResponse.class);
    }

    @Override
    public ApiBaseResponse approvePolicy() {
        return restFactory.create()
                .addResourceUrl(app.getCasinoApprovePolicy())
                .get(ApiBaseResponse.class);
    }

    @Override
    public SbBonusesData getCasinoBonuses(String languageId) {
        Timber.d("request casino bonuses");

        // The category parameter is fixed to casino, so whatever language is passed, only casino
        // bonuses are requested.
        return restFactory.create()
                .addResourceUrl(app.getCasinoBonuses())
                .addParameter(PARAMETER_LANG_ID, languageId)
                .addParameter(PARAMETER_CATEGORY, "casino")
                .get(SbBonusesData.class);
    }

    @Override
    public ApiActiveFreespinsResponse getClientActiveFreespins() {
        return restFactory.create()
                .addResourceUrl(app.getCasinoClientActiveFreespins())
                .get(ApiActiveFreespinsResponse.class);
    }

    @Override
    public ApiActiveFreespinsResponse getClientFreespinHistory() {
        return restFactory.create()
                .addResourceUrl(app.getCasinoClientFreespinsHistory())
                .get(ApiActiveFreespinsResponse.class);
    }

    @Override
    public ApiBaseResponse removeBonus(String bonusInstanceCode) {
        return restFactory.create()
                .addResourceUrl(app.getCasinoRemoveBonus())
                .addParameter(PARAMETER_BONUS_INSTANCE_CODE, bonusInstanceCode)
                .get(ApiBaseResponse.class);
    }

    @Override
    public ApiCodedBonusResponse getClientCodeBonusHistory() {
        return restFactory.create()
                .addResourceUrl(app.getCasinoClientCodeBonusHistory())
                .get(ApiCodedBonusResponse.class);
    }

    @Override
    public ApiBaseResponse activateClientCodeBonus(String bonusCode) {
        // The code goes through Guava's URL fragment escaper before it is added, so a code such as
        // AB C is sent as AB%20C.
        return restFactory.create()
                .addParameter(PARAMETER_BONUS_CODE, UrlEscapers.urlFragmentEscaper().escape(bonusCode))
                .addResourceUrl(app.getCasinoActivateClientCodeBonus())
                .get(ApiBaseResponse.class);
    }

    @Override
    public ApiBaseResponse deactivateClientCodeBonus() {
        return restFactory.create()
                .addResourceUrl(app.getCasinoDeactivateClientCodeBonus())
                .get(ApiBaseResponse.class);
    }

    @Override
    public ApiLoyaltyPointsResponse getLoyaltyPoints() {
        return restFactory.create()
                .addResourceUrl(app.getCasinoGetLoyaltyPoints())
                .get(ApiLoyaltyPointsResponse.class);
    }

    @Override
    public ApiBaseResponse changeLoyaltyPointsToMoney() {
        return restFactory.create()
                .addResourceUrl(app.getCasinoChangeLoyaltyPointsToMoney())
                .get(ApiBaseResponse.class);
    }

    @Override
    public ApiCompetitionBonusData getTournamentBonusData(String competitionId, String playerId) {
        return restFactory.create()
                .addResourceUrl(app.getCasinoTournamentBonus())
                .addParameter(PARAMETER_COMPETITION_ID, competitionId)
                .addParameter(PARAMETER_PLAYER_ID, playerId == null ? ClientHelper.playerId() : playerId)
                .get(ApiCompetitionBonusData.class);
    }

    @Override
    public ApiVipBonusResponse getVipBonusData() {
        return restFactory.create()
                .addResourceUrl(app.getCasinoVipBonus())
                .get(ApiVipBonusResponse.class);
    }

    @Override
    public List<CarouselSlideData> getCasinoBannerData(String category) {
        // Unwraps the carousel reply and returns only its response list rather than the wrapper.
        return restFactory.create()
                .addResourceUrl(app.casinoBannerDataUrl)
                .addParameter(CATEGORY, category)
                .get(ApiCasinoCarouselSlides.class)
                .getResponse();
    }

    @Override
    public DropOutInfoDto getDropOutInfo() {
        return restFactory.create()
                .addResourceUrl(app.casinoDropOut)
                .get(DropOutInfoDto.class);
    }

    @Override
    public ApiCasinoJackpots getJackpots(String languageId) {
        return restFactory.create()
                .addResourceUrl(app.casinoJackpots)
                .get(ApiCasinoJackpots.class);
    }

    /**
     * Otto calls this when a GetCasinoWinsAndBetsRequest is posted on a bus this handler is
     * registered with. The request is handed to taskHandler with the shared task instead of being
     * run here.
     */
    @Subscribe
    public void winsAndBetsListener(GetCasinoWinsAndBetsRequest request) {
        taskHandler.process(getWinsAndBets, request);
    }

    /**
     * Same routing as winsAndBetsListener, for client limit reads.
     */
    @Subscribe
    public void clientLimitsListener(GetCasinoClientLimitsRequest request) {
        taskHandler.process(getClientLimits, request);
    }

    /**
     * Routes limit changes to the shared ChangeClientLimits task, which forwards the request to
     * changeClientLimits.
     */
    @Subscribe
    public void changeCasinoClientLimits(ChangeCasinoClientLimitsRequest request) {
        taskHandler.process(changeClientLimits, request);
    }

    /**
     * Routes session-end requests to the shared EndLoginSession task, which also reads the
     * request's logout flag.
     */
    @Subscribe
    public void endCasinoLoginSession(EndCasinoLoginSessionRequest request) {
        taskHandler.process(endLoginSession, request);
    }

    /**
     * Routes policy approvals to the shared ApprovePolicy task.
     */
    @Subscribe
    public void approveCasinoPolicy(ApproveCasinoPolicyRequest request) {
        taskHandler.process(approvePolicy, request);
    }

    /**
     * asyncCall runs the wins-and-bets request, and result receives its return value and posts
     * only the inner result.
     */
    private class GetWinsAndBets extends BaseClientUiTask<GetCasinoWinsAndBetsRequest, CasinoWinsAndBetsDto> {

        @Override
        public CasinoWinsAndBetsDto asyncCall(GetCasinoWinsAndBetsRequest request) {
            return winsAndBets();
        }

        @Override
        public void result(CasinoWinsAndBetsDto result) {
            CasinoWinsAndBetsDto.WinsAndBets winsAndBets = null;
            // A null reply still produces a response event carrying null, so listeners waiting for
            // it always get an answer.
            if (result != null) {
                winsAndBets = result.getResult();
            }
            BusProvider.getInstance().post(new GetCasinoWinsAndBetsResponse(winsAndBets));
        }
    }

    /**
     * Reads the client's limits and posts just the inner Limits object, or null when no reply came
     * back.
     */
    private class GetClientLimits extends BaseClientUiTask<GetCasinoClientLimitsRequest, ApiCasinoLimits> {

        @Override
        public ApiCasinoLimits asyncCall(GetCasinoClientLimitsRequest request) {
            return clientLimits();
        }

        @Override
        public void result(ApiCasinoLimits result) {
            ApiCasinoLimits.Limits limits = null;
            if (result != null) {
                limits = result.getLimits();
            }
            BusProvider.getInstance().post(new GetCasinoClientLimitsResponse(limits));
        }
    }

    /**
     * Ends the casino login session and, when the request asks for it, also signals a client
     * logout.
     */
    private class EndLoginSession extends BaseClientUiTask<EndCasinoLoginSessionRequest, ApiBaseResponse> {

        /**
         * Written by asyncCall and read by result, so result must follow the asyncCall of the same
         * request; the flag lives on the single shared task object.
         */
        private boolean logout;

        @Override
        public ApiBaseResponse asyncCall(EndCasinoLoginSessionRequest request) {
            logout = request.getLogout();
            return endCasinoSession();
        }

        @Override
        public void result(ApiBaseResponse result) {
            BusProvider.getInstance().post(new EndCasinoLoginSessionResponse(result));
            // Posted after the session response, so listeners see the session end before the
            // logout event.
            if (logout) {
                BusProvider.getInstance().post(new LogoutClientEvent());
            }
        }
    }

    /**
     * Sends the new limits through changeClientLimits and posts the limits from the reply, or null
     * when there was none.
     */
    private class ChangeClientLimits extends BaseClientUiTask<ChangeCasinoClientLimitsRequest, ApiCasinoLimits> {

        @Override
        public ApiCasinoLimits asyncCall(ChangeCasinoClientLimitsRequest request) {
            return changeClientLimits(request);
        }

        @Override
        public void result(ApiCasinoLimits result) {
            ApiCasinoLimits.Limits limits = null;
            if (result != null) {
                limits = result.getLimits();
            }
            BusProvider.getInstance().post(new ChangeCasinoClientLimitsResponse(limits));
        }
    }

    /**
     * Approves the casino policy and posts the base reply unchanged, including when it is null.
     */
    private class ApprovePolicy extends BaseClientUiTask<ApproveCasinoPolicyRequest, ApiBaseResponse> {

        @Override
        public ApiBaseResponse asyncCall(ApproveCasinoPolicyRequest request) {
            return approvePolicy();
        }

        @Override
        public void result(ApiBaseResponse result) {
            BusProvider.getInstance().post(new ApproveCasinoPolicyResponse(result));
        }
    }
}
