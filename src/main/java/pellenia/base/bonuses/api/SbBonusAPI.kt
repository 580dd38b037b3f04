/*
 * Declares Retrofit endpoints for bonuses by category and for a player's competition loyalty data,
 * which comes back as a raw String. Retrofit drops a null lang query value but throws on null path
 * values.
 */
package pellenia.base.bonuses.api

import pellenia.base.bonuses.dto.SbBonusesData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SbBonusAPI {

  /**
   * get bonuses
   */
  @GET("/native/android/client/data/bonuses/category/{CATEGORY}")
  suspend fun getBonuses(
      @Path("CATEGORY") category : String,
      @Query("lang") countryId : String?
  ): Response<SbBonusesData>

  /**
   * get competition bonus data
   */
  @GET("/native/android/casino/loyalty/competitionId/{COMPETITION_ID}/player/{PLAYER_ID}")
  suspend fun getCompetitionBonusData(
    @Path("COMPETITION_ID") competitionID : String?,
    @Path("PLAYER_ID") playerID : String?
  ): Response<String>

}
