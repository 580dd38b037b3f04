/*
 * Builds a Stats Perform link from the event's two provider ids and the access response, stores it
 * on the model with the Twitch web client flag off, and refreshes the items.
 */
package pellenia.base.eventdetail

import pellenia.base.api.dto.offer.event.Event
import pellenia.base.offer.dto.StatsPerformStreamResponseDto

import timber.log.Timber

fun EventDetailChancesFragment.handleStatsPerformStream(
  accessData: StatsPerformStreamResponseDto?,
  event: Event
) {
  // The error dialog appears only when both the token and the uuid are null; a null response
  // counts as this case, because both safe calls then yield null.
  if (accessData?.accessToken == null && accessData?.uuid == null) {
    showErrorDialog()
    return
  }

  val url = getStatsPerformStreamLink(
    event.providerStreamID!!,
    event.streamProviderEventID!!,
    accessData
  )

  Timber.d("content url: %s", url)
  model.videosStreamUrl = url
  model.twitchWebClient = false
  updateItems()
}
