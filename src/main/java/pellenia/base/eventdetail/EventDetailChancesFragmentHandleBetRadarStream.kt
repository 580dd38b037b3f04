/*
 * Builds a BetRadar embed link from the response URL, stores it on the model with the Twitch web
 * client flag off, and refreshes the items.
 */
package pellenia.base.eventdetail

import pellenia.base.offer.dto.BetRadarStreamResponseDto

import timber.log.Timber

fun EventDetailChancesFragment.handleBetRadarStream(accessData: BetRadarStreamResponseDto?) {
  // The safe call sends a null response and a null url down the same error path.
  if (accessData?.url == null) {
    showErrorDialog()
    return
  }

  val componentEmbedUrl = getBetRadarStreamLink(accessData.url)

  Timber.d("content url: %s", componentEmbedUrl)
  model.videosStreamUrl = componentEmbedUrl
  model.twitchWebClient = false
  this.updateItems()
}
