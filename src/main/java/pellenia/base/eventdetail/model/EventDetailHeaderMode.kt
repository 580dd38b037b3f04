/*
 * Header content choices; EventDetailOptions uses ScoreTable as the default.
 */
package pellenia.base.eventdetail.model

enum class EventDetailHeaderMode {
    ScoreTable,
    MatchTracker,
    VideoStream
}
