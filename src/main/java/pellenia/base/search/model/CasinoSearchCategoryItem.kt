/*
 * Nullable id, name and color of a category entry in casino search lists.
 */
package pellenia.base.search.model

class CasinoSearchCategoryItem(
    val id: Int?,
    val name: String?,
    val color: Int?,
) : CasinoSearchListItem
