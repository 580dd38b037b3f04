/*
 * Wraps one fixed fragment as a function that returns that same instance on every call.
 */
package pellenia.base.offer

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
