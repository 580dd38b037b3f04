/*
 * Makes the chances RecyclerView visible through the fragment's view binding.
 */
package pellenia.base.eventdetail

import android.view.View

fun EventDetailChancesFragment.showChancesRecyclerView() {
  binding.chancesRecyclerView.visibility = View.VISIBLE
}
