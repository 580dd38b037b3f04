/*
 * Shows the freebets of the current central ticket as a vertical list and lets the user choose or
 * drop one. The fragment observes TicketManager.centralTicket, keeps the latest ticket and redraws
 * the whole list, while the adapter reads its rows straight from that stored ticket. A row click
 * goes to the activity-scoped TicketViewModel. An active freebet is removed, an applicable one is
 * set and the screen pops back, and any other freebet brings up a warning dialog. The adapter
 * keeps the set of rows whose details are expanded.
 */
package pellenia.base.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.ticket.bonus.CentralTicketFreebet
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentTicketFreebetBinding
import pellenia.base.databinding.ListItemFreebetBinding
import pellenia.base.ticket.model.TicketManager
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class TicketFreebetFragment : Hilt_TicketFreebetFragment() {

    private var _binding: FragmentTicketFreebetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: FreebetAdapter
    /**
     * Latest ticket from the observer; stays null until the first emission, and the list shows
     * zero rows until then.
     */
    private var ticket: CentralTicket? = null

    @Inject
    lateinit var ticketManager: TicketManager

    /**
     * Scoped to the activity, so any other fragment of that activity using activityViewModels gets
     * this same instance.
     */
    private val model: TicketViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTicketFreebetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager (requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = FreebetAdapter ()
        binding.recyclerView.adapter = adapter

        // Tied to viewLifecycleOwner, so updates stop after onDestroyView and never reach a
        // cleared binding; each emission redraws every row.
        ticketManager
            .centralTicket
            .observe(viewLifecycleOwner) { t ->
                ticket = t
                adapter.notifyDataSetChanged()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the RecyclerView's reference to the adapter before the binding is released.
        binding.recyclerView.adapter = null
        _binding = null
    }

    inner class FreebetAdapter : RecyclerView.Adapter<FreebetViewHolder>() {

        /**
         * Lookups rely on CentralTicketFreebet's equals and hashCode, so whether a freebet from a
         * later ticket counts as expanded depends on them.
         */
        val expanded = HashSet<CentralTicketFreebet>()

        /**
         * Zero when there is no ticket or its freebet list is null.
         */
        override fun getItemCount(): Int = ticket?.freebets?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreebetViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemFreebetBinding.inflate(inflater, parent, false)
            return FreebetViewHolder (binding)
        }

        override fun onBindViewHolder(holder: FreebetViewHolder, position: Int) {
            Timber.d("FreebetAdapter  onBindViewHolder position: %d", position)

            val freebet = ticket?.freebets?.get(position)

            freebet?.let {
                holder.bind(freebet, expanded)
            }
        }
    }

    inner class FreebetViewHolder(private val binding: ListItemFreebetBinding):
        RecyclerView.ViewHolder(binding.root), View.OnClickListener
    {
        override fun onClick(view: View?) {

            // The freebet comes from the tag set in bind; a click on a view without that tag is
            // ignored.
            var freebet = view?.tag as? CentralTicketFreebet ?: return

            Timber.d("freebet clicked %s", freebet.freebetName)

            // The active check runs first, so tapping the selected freebet always removes it, even
            // when it is not applicable.
            if (freebet.isActive) {
                model.removeFreebet()
            } else if (freebet.isApplicable && freebet.freebetId != null) {
                // Only a successful selection closes the screen; removing a freebet leaves the
                // list open.
                model.setFreebet(freebet.freebetId!!)
                findNavController().popBackStack()
            }
            else {
                DialogComponentManager
                    .getInstance()
                    .postDefaultDlgNow(
                        R.string.notice_header_warning,
                        String.format(context!!.getString(R.string.ticket_bet_freebet_info_is_not_applicable), freebet.freebetName),
                        DialogComponent.DialogType.WARNING
                    )
            }
        }

        fun bind (freebet: CentralTicketFreebet, expanded: HashSet<CentralTicketFreebet>) {

            val isApplicable = freebet.isApplicable
            val isActive = freebet.isActive

            // Tagging both the root and the radio button lets onClick find the freebet from either
            // view.
            binding.root.tag = freebet
            binding.freebetRadioBtn.isChecked = isActive
            binding.freebetName.text = freebet.freebetName

            // A null amount is shown as a formatted 0.0.
            val amount = freebet.amount?.toDouble() ?: 0.0
            binding.freebetAmount.text = model.localeUtils.formatCurrency(amount)

            val color1: Int
            val color2: Int
            if (isApplicable) {
                color1 = ContextCompat.getColor(requireContext(), R.color.md_black_1000)
                color2 = ContextCompat.getColor(requireContext(), R.color.casinoButtonMainBorder)
                binding.freebetRadioBtn.setSelected(true)
                binding.freebetLayout.alpha = 1f
            } else {
                color1 = ContextCompat.getColor(requireContext(), R.color.md_grey_600)
                color2 = ContextCompat.getColor(requireContext(), R.color.md_grey_600)
                binding.freebetRadioBtn.setSelected(false)
                binding.freebetLayout.alpha = .3f
                Timber.d("Freebet is not applicable %s", freebet.freebetName)
            }
            binding.freebetName.setTextColor(color1)
            binding.freebetAmount.setTextColor(color2)

            binding.tvMinEventCount.text = freebet.minOdds
            binding.tvMinEventRate.text = freebet.minRateOdd
            binding.tvMaxEventRate.text = freebet.maxRateOdd
            binding.tvMinOverallRate.text = freebet.minRateAll
            binding.tvMaxOverallRate.text = freebet.maxRateAll
            binding.tvReqLiveTip.text = if (freebet.liveRequired) requireContext().getString(R.string.app_yes) else requireContext().getString(R.string.app_no)
            binding.tvReqPremachTip.text = if (freebet.prematchRequired) requireContext().getString(R.string.app_yes) else requireContext().getString(R.string.app_no)

            // Visibility is taken from the expanded set because recycled holders may still show
            // another row's state.
            binding.freebetDetailRelativeLayout.visibility = if (expanded.contains(freebet)) View.VISIBLE else View.GONE
            // The toggle updates the set and the view directly, without notifying the adapter.
            binding.freebetInfoIcon.setOnClickListener {

                Timber.d("freebet info icon clicked")

                if (expanded.contains(freebet)) {
                    expanded.remove(freebet)
                    binding.freebetDetailRelativeLayout.visibility = View.GONE
                } else {
                    expanded.add(freebet)
                    binding.freebetDetailRelativeLayout.visibility = View.VISIBLE
                }
            }

            binding.root.tag = freebet
            binding.freebetRadioBtn.tag = freebet
            // The holder itself is the click listener, so onClick handles clicks on both the row
            // and the radio button.
            binding.root.setOnClickListener(this)
            binding.freebetRadioBtn.setOnClickListener(this)
        }
    }
}
