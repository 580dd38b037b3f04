/*
 * A class with no body; an instance carries nothing beyond its type.
 */
package pellenia.base.bonuses.event

class ClearOddsInIFrameEvent {
}
