/*
 * Stands in for what the Kotlin Android Extensions compiler plugin generated for
 * R.layout.drawer_footer_casino_loyalty (the plugin is gone from Kotlin 2): one View extension
 * property per view id, looked up under the receiver (a missing view throws). Only the ids that
 * FooterDrawerItemCasinoLoyalty.kt reads are declared, with the view classes its code needs.
 */
package kotlinx.android.synthetic.main.drawer_footer_casino_loyalty.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat

import pellenia.base.R

val View.errorTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.errorTextView)

val View.infoLabel: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.infoLabel)

val View.loadingBar: ProgressBar
    get() = ViewCompat.requireViewById<ProgressBar>(this, R.id.loadingBar)

val View.pointsLabel: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.pointsLabel)

val View.pointsTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.pointsTextView)

val View.progressBar: ProgressBar
    get() = ViewCompat.requireViewById<ProgressBar>(this, R.id.progressBar)

val View.transferButton: AppCompatButton
    get() = ViewCompat.requireViewById<AppCompatButton>(this, R.id.transferButton)
