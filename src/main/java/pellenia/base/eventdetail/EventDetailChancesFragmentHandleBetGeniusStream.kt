/*
 * Serializes a BetGenius access response to JSON with Jackson, builds a stream link from it and
 * the event's provider stream id, stores that link on the model with the Twitch web client flag
 * off, and refreshes the items.
 */
package pellenia.base.eventdetail

import com.fasterxml.jackson.databind.ObjectMapper

import pellenia.base.api.dto.offer.event.Event
import pellenia.base.offer.dto.BetGeniusStreamResponseDto

import timber.log.Timber

fun EventDetailChancesFragment.handleBetGeniusStream(accessData: BetGeniusStreamResponseDto?, event: Event) {
  // If either input is missing, the model is left unchanged and only an error dialog is shown.
  if (accessData == null || event.providerStreamID == null) {
    Timber.v("BETGENIUS stream data after if: %s", accessData)
    showErrorDialog()
    return
  }

  val jsonParam = ObjectMapper().writeValueAsString(accessData)
  val url = getBetGeniusStreamLink(jsonParam, event.providerStreamID)
  Timber.d("betg: %s", url)
  model.videosStreamUrl = url
  model.twitchWebClient = false
  updateItems()
}
