/*
 * Holds the casino page links, each next to the trailing part of the link it is paired with, plus
 * two helpers that swallow their own failures. showCasinoBlockedInfo opens an information dialog
 * saying the casino is blocked, and only logs any error. getCasinoCategoryColor fetches the
 * category colours from the client service and turns them into a map from category id to a parsed
 * colour int. If anything fails, it returns an empty map.
 */
package pellenia.base.casino

import android.app.Activity
import android.graphics.Color
import pellenia.base.R
import pellenia.base.casino.dto.ApiCategoryColors
import pellenia.base.client.service.ClientService
import pellenia.base.components.dialogComponent.DialogComponent
import timber.log.Timber

object CasinoHelper {
    const val LINK_TO_HISTORY: String = "http://casino.example/sk/kasino?history=1"
    const val TAIL_LINK_TO_HISTORY: String = "?history=1"
    const val LINK_TO_DEPOSIT: String = "http://casino.example/sk/kasino?cashier=1"
    const val TAIL_LINK_TO_DEPOSIT: String = "?cashier=1"

    const val LINK_TO_LOGIN: String = "http://casino.example/sk/kasino?login=1"
    const val TAIL_LINK_TO_LOGIN: String = "?login=1"

    const val LINK_TO_MENU: String = "http://casino.example/casino/home"
    const val TAIL_LINK_TO_MENU: String = "/casino/home"
    const val TAIL_LINK_TO_MENU2: String = "/casino/casino-online"
    const val TAIL_LINK_TO_MENU3: String = "?gameLauncherFail=1"

    const val LINK_TO_RESPONSIBLE_GAMING: String = "https://m.casino.example/sk/kasino/kasino-online?limits=1"
    const val TAIL_LINK_TO_RESPONSIBLE_GAMING: String = "?limits=1"
    const val TAIL_LINK_TO_RESPONSIBLE_GAMING_PRAGMATIC: String = "klient/responsiblegaming"
    private const val GAME_IMAGES_URL = "/casinoPortal/assets/images/placeholders/casino/games/"

    @JvmStatic
    fun showCasinoBlockedInfo(activity: Activity) {
        try {
            // Any Throwable from building or showing the dialog is logged through Timber, and no
            // dialog appears.
            val dialog = DialogComponent(activity, DialogComponent.DialogType.INFORMATION)
            dialog.setTitle(R.string.casino_blocked_dialog_title)
                .setMessage(R.string.casino_blocked_dialog_message)
                .setPositiveButton(R.string.btn_ok) { dialog.dismiss() }
                .build()
            dialog.show()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * This is a suspend function, so it must be called from a coroutine. For an entry with
     * categoryId 3 and "#FF0000", the map holds 3 -> 0xFFFF0000.
     */
    suspend fun getCasinoCategoryColor(clientService: ClientService): Map<Int, Int> {
        try {
            val colors: ApiCategoryColors? = clientService.getCasinoCategoryColors()

            val map = HashMap<Int, Int>()
            colors?.colors?.forEach {
                // The colour is parsed before the category check, so an unparsable hex string
                // throws even for an entry without a category. The catch then drops every entry
                // already parsed.
                val color = Color.parseColor(it.colorHexStr)
                // entries without a category are skipped
                it.categoryId?.let { categoryId -> map[categoryId] = color }
            }
            return map
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Reached only after an exception; a null response or null colour list instead returns the
        // empty HashMap above.
        return mapOf()
    }
}
