/*
 * Marker event with no fields, so an instance carries no data.
 */
package pellenia.base.casino.events

class CasinoJackpotsUpdatedEvent
