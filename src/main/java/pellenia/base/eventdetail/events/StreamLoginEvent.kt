/*
 * Empty marker event that carries no fields, so receivers act on its type alone.
 */
package pellenia.base.eventdetail.events

class StreamLoginEvent
