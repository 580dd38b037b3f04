/*
 * Empty marker type that groups the rows a casino search list can hold.
 */
package pellenia.base.search.model

interface CasinoSearchListItem
