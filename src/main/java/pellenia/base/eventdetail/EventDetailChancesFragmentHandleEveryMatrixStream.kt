/*
 * Puts the event's own stream URL on the model and sets the Twitch web client flag; unlike the
 * other stream handlers, it does not call updateItems.
 */
package pellenia.base.eventdetail

import pellenia.base.api.dto.offer.event.Event

import timber.log.Timber

fun EventDetailChancesFragment.handleEveryMatrixStream(event: Event) {
  if (event.stream == null) {
    showErrorDialog()
    return
  }

  Timber.d("content url: %s", event.stream)
  try {
    model.videosStreamUrl = event.stream
    model.twitchWebClient = true
  } catch (t: Throwable) {
    showErrorDialog()
  }
}
