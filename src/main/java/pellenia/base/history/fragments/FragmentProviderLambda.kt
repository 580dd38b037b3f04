/*
 * Wraps a fragment as a function that returns that same instance on each call.
 */
package pellenia.base.history.fragments

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
