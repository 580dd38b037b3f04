/*
 * Shows an error dialog for an IMG Arena response that is null, unsuccessful or has no URL;
 * otherwise it stores the built link on the model and refreshes the items.
 */
package pellenia.base.eventdetail

import pellenia.base.offer.dto.IMGArenaStreamRequestDto

import timber.log.Timber

fun EventDetailChancesFragment.handleIMGStream(accessData: IMGArenaStreamRequestDto?) {
  if (accessData == null || !accessData.isSuccessful() || accessData.url == null) {
    showErrorDialog()
    return
  }

  val url = getIMGArenaStreamLink(accessData)

  Timber.d("content url: %s", url)
  model.videosStreamUrl = url
  model.twitchWebClient = false
  updateItems()
}
