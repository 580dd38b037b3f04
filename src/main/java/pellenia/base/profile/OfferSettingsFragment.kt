/*
 * Shows and edits offer display settings, keeping an activity-scoped OfferSettingsViewModel as the
 * single source of state. Observers copy its LiveData values into labels and radio buttons, and
 * taps on each row open a dialog fragment. The save button calls updateOfferSettings, and its
 * status stream drives the host's progress overlay. A successful save closes the host activity,
 * and an error shows the returned message.
 */
package pellenia.base.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.databinding.FragmentOfferSettingsBinding
import pellenia.base.fragments.client.base.TitleChangeable
import pellenia.base.offer.settings.OfferOddsNaming
import pellenia.base.offer.settings.OfferOption
import pellenia.base.registration.ProgressDelegate
import pellenia.base.service.DataResource
import pellenia.base.utils.AppLabels

@AndroidEntryPoint
class OfferSettingsFragment : Hilt_OfferSettingsFragment(), TitleChangeable {

  private var _binding: FragmentOfferSettingsBinding? = null
  /**
   * Throws if read before onCreateView assigns _binding.
   */
  private val binding get() = _binding!!
  /**
   * Scoped to the host activity, so the same instance and its values are shared with other
   * fragments of that activity and survive this fragment's view.
   */
  private val model: OfferSettingsViewModel by activityViewModels()

  private var progressDelegate: ProgressDelegate? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentOfferSettingsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupObservers()
    setupButtonClicks()
    // The favourites section is hidden, yet its radio buttons are still bound and updated by the
    // observers below.
    binding.favouritesSubtitle.visibility = View.GONE
    binding.favouritesRadioButtonsContainer.visibility = View.GONE
    binding.saveButton.setOnClickListener { model.updateOfferSettings() }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Null when the host activity does not implement ProgressDelegate; then the save status
    // changes no overlay and errors go unshown.
    progressDelegate = activity as? ProgressDelegate
  }

  private fun setupObservers() {
    // Observers use viewLifecycleOwner so they stop when the view is destroyed; a null or
    // unmatched value clears the label by setting null text.
    model.oddsNaming.observe(viewLifecycleOwner) { offerOddsNaming ->
      binding.teamNamesTextView.text = when (offerOddsNaming) {
        OfferOddsNaming.NUMBERING -> AppLabels.getLabel("offer_settings_offer_view_select_numbers")
        OfferOddsNaming.NAMING -> AppLabels.getLabel("offer_settings_offer_view_select_names")
        else -> null
      }
    }
    model.lifeListView.observe(viewLifecycleOwner) { offerOption ->
      binding.liveOptionsTextView.text = when (offerOption) {
        OfferOption.OPEN -> AppLabels.getLabel("offer_settings_offer_collaps_select_open")
        OfferOption.CLOSED -> AppLabels.getLabel("offer_settings_offer_collaps_select_close")
        else -> null
      }
    }
    model.prematchListView.observe(viewLifecycleOwner) { offerOption ->
      binding.prematchOptionsTextView.text = when (offerOption) {
        OfferOption.OPEN -> AppLabels.getLabel("offer_settings_offer_collaps_select_open")
        OfferOption.CLOSED -> AppLabels.getLabel("offer_settings_offer_collaps_select_close")
        else -> null
      }
    }
    model.detailView.observe(viewLifecycleOwner) { offerOption ->
      binding.otherChancesTextView.text = when (offerOption) {
        OfferOption.OPEN -> AppLabels.getLabel("offer_settings_offer_collaps_select_open")
        OfferOption.CLOSED -> AppLabels.getLabel("offer_settings_offer_collaps_select_close")
        else -> null
      }
    }
    model.offerFavouriteLeagueStatus.observe(viewLifecycleOwner) {
      binding.favLeaguesRadioBtn.isChecked = it
    }
    model.offerFavouriteChanceStatus.observe(viewLifecycleOwner) {
      binding.favEventsRadioBtn.isChecked = it
    }
    // LOADING shows the overlay, SUCCESS and ERROR both hide it first, and any other status is
    // ignored.
    model.updateOfferSettingsStatus.observe(viewLifecycleOwner) {
      when (it.status) {
        DataResource.Status.LOADING -> {
          progressDelegate?.showProgressOverlay(true, true)
        }
        DataResource.Status.SUCCESS -> {
          progressDelegate?.hideProgressOverlay()
          // Finishes the whole host activity, not only this fragment.
          activity?.finish()
        }
        DataResource.Status.ERROR -> {
          progressDelegate?.hideProgressOverlay()
          progressDelegate?.showErrorMessage(it.message, false)
        }
        else -> {}
      }
    }
  }

  private fun setupButtonClicks() {
    binding.teamNamesContainer.setOnClickListener {
      OfferSetTeamNamesDialogFragment().show(parentFragmentManager, "dialog")
    }
    binding.liveOptionsContainer.setOnClickListener {
      val args = Bundle()
      // The live and prematch rows open the same dialog class; only the live one gets arg_live set
      // to true, and the prematch one gets no arguments.
      args.putBoolean("arg_live", true)
      OfferListOpenSettingsDialogFragment().also { it.arguments = args }
        .show(parentFragmentManager, "live_dialog")
    }
    binding.prematchOptionsContainer.setOnClickListener {
      OfferListOpenSettingsDialogFragment().show(parentFragmentManager, "prematch_dialog")
    }
    // The listener is set on the text view itself, unlike the other rows, which use their
    // containers.
    binding.otherChancesTextView.setOnClickListener {
      OfferDetailOpenSettingsDialogFragment().show(parentFragmentManager, "detail_dialog")
    }

    // Button and label share one handler so a tap on the text also selects the option.
    binding.favLeaguesRadioBtn.setOnClickListener { favLeaguesClick() }
    binding.favLeaguesRadioText.setOnClickListener { favLeaguesClick() }
    binding.favEventsRadioBtn.setOnClickListener { favChancesClick() }
    binding.favEventsRadioText.setOnClickListener { favChancesClick() }
  }

  private fun favLeaguesClick() {
    // The other flag is posted false first, so once both posts are delivered exactly one of the
    // pair is true, like a radio group.
    model.offerFavouriteChanceStatus.postValue(false)
    model.offerFavouriteLeagueStatus.postValue(true)
  }

  private fun favChancesClick() {
    model.offerFavouriteLeagueStatus.postValue(false)
    model.offerFavouriteChanceStatus.postValue(true)
  }

  /**
   * Supplies the screen title through TitleChangeable.
   */
  override fun getTitleResource() = R.string.client_menu_offer_settings

  companion object {
    /**
     * Lets Java callers use OfferSettingsFragment.newInstance() without the Companion reference.
     */
    @JvmStatic
    fun newInstance() = OfferSettingsFragment()
  }
}
