/*
 * Runs the content search and posts three results: casino and rio game lists, each flattened into
 * a category row followed by its games, and the content list. Game lists are filled only when the
 * global config allows casino; otherwise, and on any failure, both are posted as null.
 */
package pellenia.base.eventdetail

import android.graphics.Color
import pellenia.base.app.PelleniaApplication
import pellenia.base.search.model.CasinoSearchCategoryItem
import pellenia.base.search.model.CasinoSearchListItem
import timber.log.Timber

/**
 * Search content for the given text
 * @param text use to search
 * @param contentMaxCount max number of items
 */
internal suspend fun EventDetailViewModel.searchContentJob(text : String,
                                                          contentMaxCount: Int) {
    try{
        val results = searchService.searchInContent(text, contentMaxCount)
        // Handle casino search results
        val globalConfig = configRepo.globalConfig
        if(globalConfig != null && globalConfig.casino?.allowed == true){
            val items = mutableListOf<CasinoSearchListItem>()

            results.response?.casinoGames?.forEach {
                // The category colour comes from the application's per-id colour map and is black
                // when the id has no entry.
                val categoryColor = PelleniaApplication.getInstance().casinoCategoryColors[it.id] ?: Color.BLACK
                items.add(CasinoSearchCategoryItem(it.id, it.name, categoryColor))

                it.games?.forEach {
                    items.add(it)
                }
            }

            _casinoSearchResults.postValue(items)

            val rioItems = mutableListOf<CasinoSearchListItem>()

            results.response?.rioGames?.forEach {
                rioItems.add(CasinoSearchCategoryItem(it.id, it.name, Color.BLACK))

                it.games?.forEach {
                    rioItems.add(it)
                }
            }

            _rioSearchResults.postValue(rioItems)
        }else{
            _casinoSearchResults.postValue(null)
            _rioSearchResults.postValue(null)
        }

        // Content results are posted whether or not casino is allowed, and a missing response
        // posts null.
        _contentSearchResults.postValue(results.response?.content)
    }catch (ex : Throwable){
        Timber.e(ex)

        // Fail safely
        _casinoSearchResults.postValue(null)
        // On failure the casino lists and content results are all cleared.
        _rioSearchResults.postValue(null)
        _contentSearchResults.postValue(null)
    }
}
