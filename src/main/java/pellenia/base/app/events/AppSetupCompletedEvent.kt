/*
 * Marker type with no data, so every instance is interchangeable in use.
 */
package pellenia.base.app.events

class AppSetupCompletedEvent
