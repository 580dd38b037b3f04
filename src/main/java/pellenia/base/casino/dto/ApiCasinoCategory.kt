package pellenia.base.casino.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData
import timber.log.Timber

/**
 * Data structure for representing a casino game category from the API
 * Contains both category metadata and list of games in the category
 */
class ApiCasinoCategory(
    /** The unique identifier of the category */
    @JsonProperty("CategoryID") val id: Int?,
    
    /** The display name of the category */
    @JsonProperty("CategoryName") val name: String?,
    
    /** The display order of the category */
    @JsonProperty("CategoryOrder") val order: Int?,
    
    /** The type of the category */
    @JsonProperty("CategoryType") val type: String?,
    
    /** List of games belonging to this category */
    @JsonProperty("Games") val games: List<ApiCasinoGame>?,
    
    /** Class of the category icon */
    @JsonProperty("IconClass") val iconClass: String?,
    
    /** Flag indicating if this category is a subcategory */
    @JsonProperty("IsSubCategory") val isSubCategory: Boolean = false,
    
    /** Language ID of the category */
    @JsonProperty("LanguageId") private val languageId: String?,
    
    /** System name of the category */
    @JsonProperty("SystemName") private val systemName: String?
) : JsonData {

    /**
     * languageId and systemName are private, so this log line is the only place in this class that
     * reads them.
     */
    init {
        Timber.d("Creating ApiCasinoCategory: id=$id, name=$name, order=$order, type=$type, iconClass=$iconClass, isSubCategory=$isSubCategory, languageId=$languageId, systemName=$systemName")
    }

    /**
     * Constructor for creating a category with only a list of games
     * Initializes all other fields with null/default values
     * 
     * @param games List of games to include in the category
     */
    constructor(
        games: List<ApiCasinoGame>
    ) : this(
        id = null,
        name = null,
        order = null,
        type = null,
        games = games,
        iconClass = null,
        isSubCategory = false,
        languageId = null,
        systemName = null
    ) {
        // This runs after the primary constructor's init block, so that log entry is written
        // first, with all category metadata null.
        Timber.d("ApiCasinoCategory created with games list")
    }
}
