/*
 * Lets a fragment ask its host to set a toolbar menu item with a click action, or clear it.
 */
package pellenia.base.history.fragments

import androidx.annotation.IdRes
import androidx.annotation.MenuRes

interface FragmentToolbarUpdateListener {

    fun onToolbarMenuUpdate(@MenuRes menuResId: Int, @IdRes itemId: Int, listener: () -> Unit)
    fun onToolbarMenuClear()
}
