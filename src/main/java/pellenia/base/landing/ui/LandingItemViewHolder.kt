/*
 * A RecyclerView view holder that exposes its root view as containerView for LayoutContainer.
 */
package pellenia.base.landing.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class LandingItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
