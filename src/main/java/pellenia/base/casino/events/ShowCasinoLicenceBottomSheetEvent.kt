/*
 * Marker event with no fields, so only its type carries meaning.
 */
package pellenia.base.casino.events

class ShowCasinoLicenceBottomSheetEvent
