/*
 * Wraps a fragment as a function returning that same fragment on every call.
 */
package pellenia.base.history.fragments

import androidx.fragment.app.Fragment

class FragmentProducer internal constructor(private val fragment: Fragment) : Function0<Fragment?> {
    override fun invoke(): Fragment {
        return fragment
    }
}
