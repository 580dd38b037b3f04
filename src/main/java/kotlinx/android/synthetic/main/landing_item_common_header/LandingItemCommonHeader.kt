/*
 * Stands in for what the Kotlin Android Extensions compiler plugin generated for
 * R.layout.landing_item_common_header (the plugin is gone from Kotlin 2): one LayoutContainer
 * extension property per view id, looked up under its containerView (a missing view throws). Only
 * the ids that CommonHeaderItem.kt reads are declared, with the view classes its code needs.
 */
package kotlinx.android.synthetic.main.landing_item_common_header

import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import kotlinx.android.extensions.LayoutContainer

import pellenia.base.R

val LayoutContainer.headerActionButton: Button
    get() = ViewCompat.requireViewById<Button>(containerView!!, R.id.headerActionButton)

val LayoutContainer.headerTitle: TextView
    get() = ViewCompat.requireViewById<TextView>(containerView!!, R.id.headerTitle)
