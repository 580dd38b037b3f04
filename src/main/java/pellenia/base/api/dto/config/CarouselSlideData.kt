/*
 * Holds one carousel slide read from JSON by Jackson, with each field bound to a capitalized
 * property name. isInDateTimeLimits parses the start and end strings and reports whether the
 * current time falls between them; any failure counts as inside the window.
 */
package pellenia.base.api.dto.config

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.DateFormatConstant
import java.util.Date

/**
 * Nearly every field is nullable; the two record orders default to 0 and bannerType to null when
 * not passed to the constructor.
 */
data class CarouselSlideData(
        @JsonProperty("Timing")
        val timing:Int?,
        @JsonProperty("BannerTitle")
        val bannerTitle:String?,
        @JsonProperty("BannerHeader")
        val bannerHeader:String?,
        @JsonProperty("BannerID")
        val bannerID:String?,
        @JsonProperty("BannerMobileUrl")
        val bannerMobileUrl:String?,
        @JsonProperty("BannerUrl")
        val bannerUrl:String?,
        @JsonProperty("BannerThumbnailUrl")
        val bannerThumbnailUrl:String?,
        @JsonProperty("CustomHtml")
        val customHtml:String?,
        @JsonProperty("EventID")
        val eventID:String?,
        @JsonProperty("LeagueCupID")
        val leagueCupID:String?,
        @JsonProperty("LeagueCupName")
        val leagueCupName:String?,
        @JsonProperty("Param")
        val param:String?,
        @JsonProperty("Platform")
        val platform:String?,
        @JsonProperty("StartDateString")
        val startDateString:String?,
        @JsonProperty("EndDateString")
        val endDateString:String?,
        @JsonProperty("RegionID")
        val regionID:String?,
        @JsonProperty("SportID")
        val sportID:String?,
        @JsonProperty("SportName")
        val sportName:String?,
        @JsonProperty("RecordOrder")
        val recordOrder:Int = 0,
        @JsonProperty("LoggedClientRecordOrder")
        val loggedClientRecordOrder:Int = 0,
        @JsonProperty("BannerType")
        val bannerType:String? = null
        )
            : JsonData {

    // Both bounds are strict: with start 10:00:00 and end 12:00:00, the result is true at 11:00:00
    // but false at exactly 12:00:00.
    fun isInDateTimeLimits(): Boolean {
            return try {
            // A null string makes !! throw, and the catch returns true, so a slide with only one
            // date set is shown even if the other date has passed.
            val startDate = DateFormatConstant.DT_FORMATER_YMDHMS.parse(startDateString!!)
            val endDate = DateFormatConstant.DT_FORMATER_YMDHMS.parse(endDateString!!)
            // The time is read once, so both comparisons use the same instant.
            val currentDate = Date()
            startDate.before(currentDate) && endDate.after(currentDate)
        } catch (e: Throwable) {
            // missing or unparseable dates do not limit the slide
            true
        }
    }
}
