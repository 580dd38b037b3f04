package pellenia.base.casino.utils

import androidx.annotation.StringRes
import pellenia.base.components.dialogComponent.DialogComponent

/**
 * Holds a string-resource title, an optional message, and a dialog type that defaults to classic.
 */
data class DialogData(
    @StringRes val title: Int,
    val message: String?,
    val type: DialogComponent.DialogType = DialogComponent.DialogType.CLASSIC
)
