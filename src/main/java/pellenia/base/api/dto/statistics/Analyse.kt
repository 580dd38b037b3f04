/*
 * Carries one match analysis for JSON: each property is bound by @JsonProperty to a capitalized
 * key such as EventID, and the class implements JsonData. Dates, IDs and names stay plain strings,
 * with no parsing or validation.
 */
package pellenia.base.api.dto.statistics

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Every parameter has a default, null for strings and false for ShowOdds and ShowStats, so an
 * instance can be built with none supplied. Only article is a var, so it alone can be changed
 * after construction, while the data-class equals, hashCode and copy cover all properties.
 */
data class Analyse(

    @JsonProperty("Article")
    var article : String? = null,
    @JsonProperty("Banner")
    val banner : String? = null,
    @JsonProperty("EventDate")
    val eventDate : String? = null,
    @JsonProperty("EndDate")
    val endDate : String? = null,
    @JsonProperty("EndDateToString")
    val endDateToString : String? = null,
    @JsonProperty("EventID")
    val eventID : String? = null,
    @JsonProperty("Language")
    val language : String? = null,
    @JsonProperty("LeagueCupID")
    val leagueCupID : String? = null,
    @JsonProperty("LeagueCupName")
    val leagueCupName : String? = null,
    @JsonProperty("RegionID")
    val regionID : String? = null,
    @JsonProperty("RegionName")
    val regionName : String? = null,
    @JsonProperty("SportID")
    val sportID : String? = null,
    @JsonProperty("SportName")
    val sportName : String? = null,
    @JsonProperty("LiveFeedReference")
    val liveFeedReference : String? = null,
    @JsonProperty("ShowOdds")
    val showOdds : Boolean = false,
    @JsonProperty("ShowStats")
    val showStats : Boolean = false,
    @JsonProperty("StartDate")
    val startDate : String? = null,
    @JsonProperty("StartDateToString")
    val startDateToString : String? = null,
    @JsonProperty("TeamAway")
    val teamAway : String? = null,
    @JsonProperty("TeamAwayID")
    val teamAwayID : String? = null,
    @JsonProperty("TeamHome")
    val teamHome : String? = null,
    @JsonProperty("TeamHomeID")
    val teamHomeID : String? = null,
    @JsonProperty("AnalysisID")
    val analysisId : String? = null

) : JsonData
