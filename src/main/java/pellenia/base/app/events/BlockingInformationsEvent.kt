/*
 * Marker type with no fields; only its class distinguishes it.
 */
package pellenia.base.app.events

class BlockingInformationsEvent
