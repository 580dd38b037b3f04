/*
 * Stands in for what the Kotlin Android Extensions compiler plugin generated for
 * R.layout.landing_item_casino_games (the plugin is gone from Kotlin 2): one LayoutContainer
 * extension property per view id, looked up under its containerView (a missing view throws). Only
 * the ids that CasinoGamesItem.kt reads are declared, with the view classes its code needs.
 */
package kotlinx.android.synthetic.main.landing_item_casino_games

import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

import pellenia.base.R

val LayoutContainer.casinoGamesRecyclerView: RecyclerView
    get() = ViewCompat.requireViewById<RecyclerView>(containerView!!, R.id.casinoGamesRecyclerView)

val LayoutContainer.newGamesButton: TextView
    get() = ViewCompat.requireViewById<TextView>(containerView!!, R.id.newGamesButton)

val LayoutContainer.popularGamesButton: TextView
    get() = ViewCompat.requireViewById<TextView>(containerView!!, R.id.popularGamesButton)
