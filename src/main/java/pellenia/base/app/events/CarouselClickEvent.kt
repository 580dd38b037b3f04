/*
 * Immutable value holding an optional slide parameter, compared by that parameter.
 */
package pellenia.base.app.events

data class CarouselClickEvent(val slideParam: String?)
