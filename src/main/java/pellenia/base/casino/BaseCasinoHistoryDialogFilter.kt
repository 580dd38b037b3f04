/*
 * Declares the base type for casino history filter dialogs, which must load a given, possibly
 * null, active filter.
 */
package pellenia.base.casino

import androidx.fragment.app.DialogFragment

import pellenia.base.casino.model.CasinoHistoryFilter

abstract class BaseCasinoHistoryDialogFilter : DialogFragment() {
    abstract fun loadActiveFilterView(casinoHistoryFilter: CasinoHistoryFilter?)
}
