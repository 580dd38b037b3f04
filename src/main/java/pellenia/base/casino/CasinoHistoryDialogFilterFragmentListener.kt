/*
 * Callback through which a history filter dialog returns the edited filter, possibly null.
 */
package pellenia.base.casino

import pellenia.base.casino.model.CasinoHistoryFilter

interface CasinoHistoryDialogFilterFragmentListener {
    fun onFinishFilterEditDialog(filter: CasinoHistoryFilter?)
}
