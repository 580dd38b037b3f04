/*
 * Carries no fields, so its class alone identifies the event.
 */
package pellenia.base.fcm.event

class RefreshTicketsEvent
