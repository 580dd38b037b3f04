/*
 * Declares the casino operations the app calls: game tokens and ending a session, lobby banners
 * and categories, jackpots, responsible-gaming limits and wins and bets, policy approval,
 * freespins, coded, VIP, loyalty and tournament bonuses, and play history. It extends
 * EventHandler. Only getCategoriesByVariant and getJackpots declare checked exceptions, so callers
 * must catch or rethrow those two.
 */
package pellenia.base.casino.services;

import com.fasterxml.jackson.core.JsonProcessingException;

import pellenia.base.api.dto.app.ApiBaseResponse;
import pellenia.base.api.dto.config.CarouselSlideData;
import pellenia.base.base.bus.EventHandler;
import pellenia.base.bonuses.dto.ApiActiveFreespinsResponse;
import pellenia.base.bonuses.dto.ApiCodedBonusResponse;
import pellenia.base.bonuses.dto.ApiCompetitionBonusData;
import pellenia.base.bonuses.dto.ApiLoyaltyPointsResponse;
import pellenia.base.bonuses.dto.ApiVipBonusResponse;
import pellenia.base.bonuses.dto.DropOutInfoDto;
import pellenia.base.bonuses.dto.SbBonusesData;
import pellenia.base.casino.dto.ApiCasinoCategory;
import pellenia.base.casino.dto.ApiCasinoHistory;
import pellenia.base.casino.dto.ApiCasinoJackpots;
import pellenia.base.casino.dto.ApiCasinoLimits;
import pellenia.base.casino.enums.CasinoVariant;
import pellenia.base.casino.services.requests.ChangeCasinoClientLimitsRequest;
import pellenia.base.casino.services.requests.GetCasinoHistoryRequest;
import pellenia.base.responsiblegaming.dto.CasinoWinsAndBetsDto;

import java.util.List;

public interface CasinoHandler extends EventHandler {

    /**
     * The constant -1 is shared with every implementor and caller; categoryId in
     * getCategoriesByVariant is the only int parameter in this interface.
     */
    int GET_ALL_GAMES = -1;

    String createCasinoToken(String gameId);

    ApiBaseResponse endCasinoSession();

    List<CarouselSlideData> getCasinoBannerData(String locale);

    List<ApiCasinoCategory> getCategoriesByVariant(CasinoVariant variant, String locale, int categoryId) throws CasinoException;

    /**
     * gameIds is a single String, so any list of ids must be packed into it by the caller.
     * JsonProcessingException from Jackson is declared here, so callers must catch or rethrow it.
     */
    ApiCasinoJackpots getJackpots(String gameIds) throws JsonProcessingException;

    ApiCasinoLimits clientLimits();

    /**
     * Returns the same ApiCasinoLimits type as clientLimits, so the response to a change can be
     * read through getLimits just like a plain query.
     */
    ApiCasinoLimits changeClientLimits(ChangeCasinoClientLimitsRequest limitRequest);

    ApiBaseResponse approvePolicy();

    ApiActiveFreespinsResponse getClientActiveFreespins();

    ApiActiveFreespinsResponse getClientFreespinHistory();

    ApiCodedBonusResponse getClientCodeBonusHistory();

    ApiBaseResponse activateClientCodeBonus(String code);

    ApiBaseResponse deactivateClientCodeBonus();

    ApiCasinoHistory getHistory(GetCasinoHistoryRequest dto);

    ApiLoyaltyPointsResponse getLoyaltyPoints();

    ApiBaseResponse changeLoyaltyPointsToMoney();

    ApiVipBonusResponse getVipBonusData();

    ApiBaseResponse removeBonus(String id);

    SbBonusesData getCasinoBonuses(String homeBonuses);

    CasinoWinsAndBetsDto winsAndBets();

    DropOutInfoDto getDropOutInfo();

    ApiCompetitionBonusData getTournamentBonusData(String tournamentsBonus, String competitionId);
}
