/*
 * Holds a ScoreDetail per Team, tied to an Event or EventChanceType; each constructor sets at most
 * one of them.
 */
package pellenia.base.api.dto.score

import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.helpers.enums.team.Team

/**
 * DTO to hold score details.
 *
 */
class ScoreTable {
    constructor(){

    }

    constructor(event: Event?){
        this.event = event
    }

    constructor(evcht: EventChanceType?){
        this.eventChanceType = evcht
    }

    var event: Event? =null
    var eventChanceType: EventChanceType? = null
    /**
     * Starts empty, and iteration follows the order in which teams were inserted.
     */
    var scoreMap: LinkedHashMap<Team, ScoreDetail> = LinkedHashMap<Team, ScoreDetail>()}
