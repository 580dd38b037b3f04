/*
 * Fetches sportsbook bonus data in two ways: welcome bonus lookups go through a blocking REST
 * command from BeanUtils, while the bonus list and competition bonus data use a Retrofit API built
 * on the injected OkHttpClient. Both Retrofit calls turn any unsuccessful HTTP response into a
 * bare RuntimeException, so callers get no status or body.
 */
package pellenia.base.spbonus.dto.service

import pellenia.base.app.config.App
import pellenia.base.bonuses.api.SbBonusAPI
import pellenia.base.bonuses.dto.APIWelcomeBonusData
import pellenia.base.bonuses.dto.SbBonusesData
import pellenia.base.bonuses.dto.WelcomeBonusData
import pellenia.base.oldticket.beans.BeanUtils
import pellenia.base.oldticket.rest.RestCommandFactory
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class SbBonusServiceImpl @Inject constructor(client: OkHttpClient) : SbBonusService {
  private val restFactory: RestCommandFactory = BeanUtils.restFactory()
  private val stringRetrofit = Retrofit.Builder().apply {
    baseUrl(App.get().appUrl)
    // Scalars is registered before Jackson, so String bodies such as the competition bonus data
    // are read as raw text instead of parsed as JSON.
    addConverterFactory(ScalarsConverterFactory.create())
    addConverterFactory(JacksonConverterFactory.create())
    client(client)
  }.build()
  private val sbBonusAPI = stringRetrofit.create(SbBonusAPI::class.java)

  companion object {
    const val SPORT_BOOK = "sportbook"
  }

  override fun getWelcomeBonus(): WelcomeBonusData? {
    val data = restFactory.create()
            .addResourceUrl(App.get().wellcomeBonusUrl)
            .get(APIWelcomeBonusData::class.java).data

    // A null data, bonus or welcomeBonus gives null instead of throwing.
    return data?.bonus?.welcomeBonus
  }

  override fun getWelcomeBonusJSON(): APIWelcomeBonusData {
    return restFactory.create()
            .addResourceUrl(App.get().wellcomeBonusUrl)
            .get(APIWelcomeBonusData::class.java)
  }

  override suspend fun getBonuses(countryId: String?): SbBonusesData {
    val response = sbBonusAPI.getBonuses(SPORT_BOOK, countryId)
    if (response.isSuccessful) {
      // A successful response with an empty body throws NullPointerException here.
      return response.body()!!
    }

    throw RuntimeException()
  }

  override suspend fun getCompetitionBonusData(competitionID: String?, playerID: String?): String? {
    val response = sbBonusAPI.getCompetitionBonusData(competitionID, playerID)
    if (response.isSuccessful) {
      return response.body()
    }

    throw RuntimeException()
  }
}
