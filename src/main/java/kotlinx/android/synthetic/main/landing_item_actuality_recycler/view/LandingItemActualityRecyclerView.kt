/*
 * Stands in for what the Kotlin Android Extensions compiler plugin generated for
 * R.layout.landing_item_actuality_recycler (the plugin is gone from Kotlin 2): one View extension
 * property per view id, looked up under the receiver (a missing view throws). Only the ids that
 * ActualityItem.kt reads are declared, with the view classes its code needs.
 */
package kotlinx.android.synthetic.main.landing_item_actuality_recycler.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R

val View.progressBar: ProgressBar
    get() = ViewCompat.requireViewById<ProgressBar>(this, R.id.progressBar)

val View.recyclerInfoTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.recyclerInfoTextView)

val View.recyclerView: RecyclerView
    get() = ViewCompat.requireViewById<RecyclerView>(this, R.id.recyclerView)
