/*
 * Seven fixed integer positions, zero to six, one per constant.
 */
package pellenia.base.base.ui.enums

enum class MainFragmentIndex(val position: Int) {
    Landing(0),
    Live(1),
    Offer(2),
    VirtualGames(3),
    Casino(4),
    Favorites(5),
    Results(6)
}
