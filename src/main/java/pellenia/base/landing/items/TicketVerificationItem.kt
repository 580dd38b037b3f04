/*
 * Renders a four-part ticket code entry and sends its two button taps to a Delegate. onBindView
 * tags each code field and the verify button with the view holder. It gives every field a
 * TextChangeWatcher that knows its left and right neighbours, and makes the item itself the click
 * listener. As text changes, the watcher moves focus between fields and re-checks whether the
 * verify button may be enabled. On a verify click, onClick reads the four fields back through the
 * holder tag and passes their joined text to the delegate.
 */
package pellenia.base.landing.items

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import pellenia.base.R
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder

internal class TicketVerificationItem(
        manager: LandingManager,
        private val delegate: Delegate
) : BaseLandingItem(manager), View.OnClickListener {

    companion object {

        /**
         * These are plain tag values that onClick switches on. The verify button also holds the
         * holder under the R.id.viewHolder key, and that keyed tag does not overwrite the plain
         * one.
         */
        private const val SCANNER_BUTTON  = 1
        private const val VERIFY_BUTTON  = 2
    }

    interface Delegate {

        fun openTicketScanner()
        fun verifyTicket(code: String)
    }

    override fun getLandingItemType(): LandingItemType = LandingItemType.TicketVerification

    override fun onBindView(holder: LandingItemViewHolder) {

        // validateWholeCode reads the plain tag on each field to find the holder, so these tags
        // must be set before any watcher can fire.
        holder.containerView.findViewById<EditText>(R.id.codeTextView1).tag = holder
        holder.containerView.findViewById<EditText>(R.id.codeTextView2).tag = holder
        holder.containerView.findViewById<EditText>(R.id.codeTextView3).tag = holder
        holder.containerView.findViewById<EditText>(R.id.codeTextView4).tag = holder

        // Each watcher gets its neighbours: the first field has no left and the last has no right,
        // so every watcher keeps at least one non-null neighbour for validateWholeCode.
        replaceWatcher(holder.containerView.findViewById<EditText>(R.id.codeTextView1), TextChangeWatcher(null, holder.containerView.findViewById<EditText>(R.id.codeTextView2)))
        replaceWatcher(holder.containerView.findViewById<EditText>(R.id.codeTextView2), TextChangeWatcher(holder.containerView.findViewById<EditText>(R.id.codeTextView1), holder.containerView.findViewById<EditText>(R.id.codeTextView3)))
        replaceWatcher(holder.containerView.findViewById<EditText>(R.id.codeTextView3), TextChangeWatcher(holder.containerView.findViewById<EditText>(R.id.codeTextView2), holder.containerView.findViewById<EditText>(R.id.codeTextView4)))
        replaceWatcher(holder.containerView.findViewById<EditText>(R.id.codeTextView4), TextChangeWatcher(holder.containerView.findViewById<EditText>(R.id.codeTextView3), null))

        holder.containerView.findViewById<Button>(R.id.scannerButton).tag = SCANNER_BUTTON
        holder.containerView.findViewById<Button>(R.id.verifyButton).tag = VERIFY_BUTTON
        // The keyed tag lets onClick reach the holder while the plain tag still carries
        // VERIFY_BUTTON.
        holder.containerView.findViewById<Button>(R.id.verifyButton).setTag(R.id.viewHolder, holder)
        holder.containerView.findViewById<Button>(R.id.scannerButton).setOnClickListener(this)
        holder.containerView.findViewById<Button>(R.id.verifyButton).setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        val tag = v?.tag
        if (tag is Int) {

            when (tag) {

                SCANNER_BUTTON -> delegate.openTicketScanner()
                VERIFY_BUTTON -> {

                    val viewHolder = v?.getTag(R.id.viewHolder)

                    if (viewHolder is LandingItemViewHolder) {

                        val code1 = viewHolder.containerView.findViewById<EditText>(R.id.codeTextView1).text
                        val code2 = viewHolder.containerView.findViewById<EditText>(R.id.codeTextView2).text
                        val code3 = viewHolder.containerView.findViewById<EditText>(R.id.codeTextView3).text
                        val code4 = viewHolder.containerView.findViewById<EditText>(R.id.codeTextView4).text

                        // For fields 1234, 5678, 90AB and CDEF the delegate receives
                        // 1234567890ABCDEF; the text is passed as typed, with no length check
                        // here.
                        val fullCode = "$code1$code2$code3$code4"
                        delegate.verifyTicket(code = fullCode)
                    }
                }
            }
        }
    }

    override fun getItemId(): String {
        return "ticket_verification_item"
    }

    // The field keeps its current watcher under a keyed tag so a rebind swaps it instead of adding one.
    private fun replaceWatcher(field: EditText, watcher: TextWatcher) {
        (field.getTag(R.id.viewHolder) as? TextWatcher)?.let { field.removeTextChangedListener(it) }
        field.addTextChangedListener(watcher)
        // The watcher is stored under the same key the removal above reads, so the next bind finds
        // and removes this watcher.
        field.setTag(R.id.viewHolder, watcher)
    }

    /**
     * Finds the holder through the plain tag of any code field and enables verify only when every
     * field holds exactly four characters. A view without a holder tag leaves the button as it is.
     */
    private fun validateWholeCode(v: View) {

        val viewHolder = v.tag
        val holder = if (viewHolder is LandingItemViewHolder) viewHolder else null

        if (holder == null) return

        holder.containerView.findViewById<Button>(R.id.verifyButton).isEnabled =
                holder.containerView.findViewById<EditText>(R.id.codeTextView1).text.toString().length == 4 &&
                        holder.containerView.findViewById<EditText>(R.id.codeTextView2).text.toString().length == 4 &&
                        holder.containerView.findViewById<EditText>(R.id.codeTextView3).text.toString().length == 4 &&
                        holder.containerView.findViewById<EditText>(R.id.codeTextView4).text.toString().length == 4
    }

    private inner class TextChangeWatcher(
            private val left: View?,
            private val right: View?
    ): TextWatcher {

        override fun afterTextChanged(editable: Editable) {}

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * Reaching four or more characters moves focus right, clearing a field moves it left, and
         * lengths 1 to 3 keep focus. The check then runs on a neighbour, which carries the same
         * holder tag.
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            if (charSequence.length >= 4) {

                right?.requestFocus()
            } else {

                if (charSequence.isEmpty()) {
                    left?.requestFocus()
                }
            }

            validateWholeCode(v = left ?: right!!)
        }
    }
}
