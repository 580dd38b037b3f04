/*
 * Resolves offer display preferences from the logged-in client's own settings, or for guests from
 * defaults in the global config. loadOfferSettings fills the shared settings field on an IO
 * coroutine, and logged-in lookups made before it finishes find null and return the companion
 * defaults. Each enum getter parses a string with valueOf, so a missing value or an unknown name
 * lands in the catch and yields the default. The favourite-status functions instead compare the
 * client value to the text "true" and fall back to false.
 */
package pellenia.base.offer.settings

import pellenia.base.client.service.ClientService
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.helpers.ClientHelper
import pellenia.base.api.dto.client.ApiClientSetting
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class OfferSettings
@Inject
constructor(
  private val configRepo: GlobalConfigRepo,
  private val clientService: ClientService
) {

  // Written by the coroutine in loadOfferSettings and read by every logged-in lookup; it stays
  // null until that call succeeds.
  var settings: ApiClientSetting? = null

  val detailView: OfferOption
    get() {
      return if (ClientHelper.isLogged()) {
        try {
          // A null anywhere in the chain throws NullPointerException, and a value such as "open"
          // throws IllegalArgumentException because valueOf is case-sensitive; both cases return
          // DEFAULT_DETAIL_OPTION.
          OfferOption.valueOf(settings!!.offerDetailOption!!.value!!)
        } catch (e: Throwable) {
          DEFAULT_DETAIL_OPTION
        }
      } else {
        try {
          OfferOption.valueOf(
              configRepo.getGlobalConfig()!!
                  .settings!!
                  .offer!!
                  .detailView!!
                  .defaultValue!!)
        } catch (e: Throwable) {
          DEFAULT_DETAIL_OPTION
        }
      }
    }

  val lifeListView: OfferOption
    get() {
      return if (ClientHelper.isLogged()) {
        try {
          OfferOption.valueOf(settings!!.offerLiveOption!!.value!!)
        } catch (e: Throwable) {
          DEFAULT_LIVE_OPTION
        }
      } else {
        try {
          OfferOption.valueOf(
              configRepo.getGlobalConfig()!!
                  .settings!!
                  .offer!!
                  .liveListView!!
                  .defaultValue!!)
        } catch (e: Throwable) {
          DEFAULT_LIVE_OPTION
        }
      }
    }

  val prematchListView: OfferOption
    get() {
      return if (ClientHelper.isLogged()) {
        try {
          OfferOption.valueOf(settings!!.offerPreMatchOption!!.value!!)
        } catch (e: Throwable) {
          DEFAULT_PREMATCH_OPTION
        }
      } else {
        try {
          OfferOption.valueOf(
              configRepo.getGlobalConfig()!!
                  .settings!!
                  .offer!!
                  .prematchListView!!
                  .defaultValue!!)
        } catch (e: Throwable) {
          DEFAULT_PREMATCH_OPTION
        }
      }
    }

  // Logged-in clients are read from the offerViewType setting, while guests get the global
  // oddsNaming default.
  val oddsNaming: OfferOddsNaming
    get() {
      return if (ClientHelper.isLogged()) {
        try {
          OfferOddsNaming.valueOf(settings!!.offerViewType!!.value!!)
        } catch (e: Throwable) {
          DEFAULT_VIEW_TYPE
        }
      } else {
        try {
          OfferOddsNaming.valueOf(
              configRepo.getGlobalConfig()!!
                  .settings!!
                  .offer!!
                  .oddsNaming!!
                  .defaultValue!!)
        } catch (e: Throwable) {
          DEFAULT_VIEW_TYPE
        }
      }
    }

  fun getOfferFavouriteLeagueStatus(): Boolean {
    return if (ClientHelper.isLogged()) {
      // Only the exact string "true" counts, so null, "True" or "1" give false, and a null client
      // value does not fall back to the global default.
      settings?.offerFavouriteLeagueStatus?.value == "true"
    } else {
      configRepo.getGlobalConfig()?.settings?.offer?.favorites?.leagueDefaultValue ?: false
    }
  }

  fun getOfferFavouriteChanceStatus(): Boolean {
    return if (ClientHelper.isLogged()) {
      settings?.offerFavouriteChanceStatus?.value == "true"
    } else {
      configRepo.getGlobalConfig()?.settings?.offer?.favorites?.chanceDefaultValue ?: false
    }
  }

  fun loadOfferSettings() {
    GlobalScope.launch(Dispatchers.IO) {
      try {
        // A response without data or apiClient sets settings to null and replaces any earlier
        // value; a thrown error leaves the field unchanged and is only logged.
        settings = clientService.getClientInfoSettings().data?.apiClient?.setting
      } catch (e: Throwable) {
        Timber.e(e)
      }
    }
  }

  companion object {
    val DEFAULT_DETAIL_OPTION = OfferOption.OPEN
    val DEFAULT_LIVE_OPTION = OfferOption.OPEN
    val DEFAULT_PREMATCH_OPTION = OfferOption.OPEN
    val DEFAULT_VIEW_TYPE = OfferOddsNaming.NAMING
  }
}
