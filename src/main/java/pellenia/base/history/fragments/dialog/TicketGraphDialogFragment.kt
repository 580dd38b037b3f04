/*
 * Shows a frameless dialog with a ticket's state chart and, for the won, pending and lost odds
 * figures, an icon and label that appear only when that figure is positive. The ticket goes in
 * through newInstance, which stores it in the arguments bundle. onViewCreated reads it back from
 * there and, when present, fills the chart and sets the visibility of each icon and label. The
 * binding is inflated in onCreateView, so bindViews and updateViewState depend on running after
 * it.
 */
package pellenia.base.history.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.databinding.FragmentDialogTicketGraphBinding
import pellenia.base.ext.setupForTicket
import pellenia.base.extension.parseOddsStats
import pellenia.base.history.model.UserTicket

@AndroidEntryPoint
class TicketGraphDialogFragment : Hilt_TicketGraphDialogFragment(R.layout.fragment_dialog_ticket_graph) {

    private var _binding: FragmentDialogTicketGraphBinding? = null
    /**
     * Non-null accessor over _binding; it throws a NullPointerException if read before
     * onCreateView has inflated the layout.
     */
    private val binding: FragmentDialogTicketGraphBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the frameless style and dialog theme are set before the dialog is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.AppDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When a dialog exists, its window background is made transparent so only the layout's own
        // background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = FragmentDialogTicketGraphBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        // With no arguments or no stored ticket, the chart and labels keep their layout defaults
        // and only the close button does anything.
        arguments?.getParcelable<UserTicket>(KEY_TICKET)
            ?.let { ticket ->
                updateViewState(ticket)
            }
    }

    private fun bindViews() {
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun updateViewState(ticket: UserTicket) {
        binding.chartTicketState.setupForTicket(ticket, true)
        val won = ticket.parseOddsStats("Y")
        val pending = ticket.parseOddsStats("U")
        val lost = ticket.parseOddsStats("N")
        // Each icon and label pair is hidden for zero or negative values; for example, won 0f and
        // lost 2.5f shows only the lost pair.
        binding.iconWon.isVisible = won > 0f
        binding.textOddsWon.isVisible = won > 0f
        binding.iconPending.isVisible = pending > 0f
        binding.textOddsPending.isVisible = pending > 0f
        binding.iconLost.isVisible = lost > 0f
        binding.textOddsLost.isVisible = lost > 0f
    }

    companion object {

        /**
         * Simple class name, usable as the tag when showing or finding this dialog.
         */
        val TAG: String = TicketGraphDialogFragment::class.java.simpleName
        private const val KEY_TICKET = "key_ticket"

        /**
         * Use this rather than the constructor so the ticket lives in the arguments bundle, which
         * the framework keeps when it recreates the fragment.
         */
        fun newInstance(ticket: UserTicket): TicketGraphDialogFragment {
            return TicketGraphDialogFragment().apply {
                arguments = bundleOf(KEY_TICKET to ticket)
            }
        }
    }
}
