/*
 * Loads the client's bank cards from ClientService and lists them in a RecyclerView, opening
 * BankCardDetailFragment when a card is tapped. onViewCreated builds the adapter and starts the
 * load. The request runs on the IO dispatcher and the result is handed to the adapter on Main. Any
 * failure other than cancellation is logged and reported through a warning dialog. Opening a
 * detail depends on the host activity implementing FragmentChangeable.
 */
package pellenia.base.fragments.payment.bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiCreditCard
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.client.service.ClientService
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentListBankCardsBinding
import pellenia.base.fragments.base.BaseFragment
import pellenia.base.fragments.payment.list.BankCardsAdapter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class BankCardsListFragment : Hilt_BankCardsListFragment(), BankCardsAdapter.BankCardListener {
    private var _binding: FragmentListBankCardsBinding? = null

    private val binding get() = _binding!!

    /**
     * Rebuilt in each onViewCreated, so it always belongs to the current view's RecyclerView.
     */
    lateinit var adapter : BankCardsAdapter
    @Inject lateinit var clientService: ClientService

    companion object {
        @JvmStatic
        fun newInstance(): BankCardsListFragment {
            return BankCardsListFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentListBankCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter= BankCardsAdapter(requireContext(),this)
        binding.recyclerView.layoutManager = LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        loadCreditCardList()
    }
    private fun loadCreditCardList() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val listResponse = clientService.getCreditCardList()
                withContext(Dispatchers.Main) {
                    // Skips the update when the activity is null or finishing (isFinishing is then
                    // null or true) while the coroutine is still active.
                    if (isActive && activity?.isFinishing != false) {
                        return@withContext
                    }
                    adapter.items = listResponse.data!!.fileUpload!!.creditCards
                }
            } catch (ce: CancellationException) {
                // Rethrown so that cancelling the scope ends the coroutine quietly instead of
                // showing the error dialog.
                throw ce
            } catch (th: Throwable) {
                Timber.e(th)
                DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.error,
                    "Načítanie zozoanmu bankových kariet zlyhalo",
                    DialogComponent.DialogType.WARNING
                )
            }
        }
    }

    override fun onBankCardClick(card: ApiCreditCard?) {
        // The adapter is expected to pass a non-null card; null fails here.
        val fragment :Fragment = BankCardDetailFragment.newInstance(card!!)
        // If the host cannot swap fragments, the tap has no effect.
        if (activity is FragmentChangeable) {
            (activity as FragmentChangeable).change(fragment,this)
        }
    }
}
