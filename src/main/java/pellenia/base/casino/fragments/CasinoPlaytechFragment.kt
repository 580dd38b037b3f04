/*
 * Shows the Playtech casino categories from the shared model, with the home and category sliders
 * turned off. newInstance stores the preview type, a category name and an alias in the arguments.
 * checkCategoryToOpen later consumes one of them and posts a selected index, and the
 * selectedCategoryIndexPlaytech observer passes each posted index to showSelectedCategory. Error
 * messages from the model open a warning dialog, and Otto play-game events start the named game.
 */
package pellenia.base.casino.fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData

import com.squareup.otto.Subscribe

import pellenia.base.R
import pellenia.base.app.linking.LinkHelper
import pellenia.base.casino.dto.ApiCasinoCategory
import pellenia.base.casino.events.CasinoPlayGameEvent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.service.KotlinDataResource

import kotlin.jvm.JvmStatic

import timber.log.Timber

class CasinoPlaytechFragment : CasinoFragment() {
    companion object {
        /**
         * These argument keys use the same strings as those in CasinoRioFragment.
         */
        private const val categoryNameId = "open_category"
        private const val categoryAlias = "alias"

        @JvmStatic
        fun newInstance(previewType: PreviewType, categoryName: String?, alias: String?): CasinoPlaytechFragment {
            val fragment = CasinoPlaytechFragment()
            val args = Bundle()
            // The preview type is stored as its ordinal, so reading it back depends on the
            // declaration order of PreviewType.
            args.putInt("PreviewType", previewType.ordinal)
            args.putString(categoryNameId, categoryName)
            args.putString(categoryAlias, alias)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This runs during construction, so both flags are set before onViewCreated or any other
     * lifecycle callback.
     */
    init {
        homeSliderEnabled = false
        categorySliderEnabled = false
    }

    /**
     * Points the base class at the Playtech list, while the Rio fragment returns rioCategories
     * here instead.
     */
    override val categories: LiveData<KotlinDataResource<List<ApiCasinoCategory>>> get() {
        return model.categories
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each update is passed with this fragment's own selection LiveData, so Playtech and Rio
        // keep separate selected indices in the shared model.
        model.categories.observe(viewLifecycleOwner) { data ->
            onCategoriesUpdate(data, model.selectedCategoryIndexPlaytech)
        }
        // A null index is skipped. An index posted by checkCategoryToOpen arrives here once
        // postValue delivers it on the main thread.
        model.selectedCategoryIndexPlaytech.observe(viewLifecycleOwner) { selectedIndex ->
            if(selectedIndex != null) {
                showSelectedCategory(selectedIndex)
            }
        }

        // Shows the stored selection at once, or 0 when the model holds none yet.
        showSelectedCategory(model.selectedCategoryIndexPlaytech.value ?: 0)
        // Every message the model emits opens a warning dialog titled with R.string.error.
        model.errorMessage.observe(viewLifecycleOwner) { msg ->
            DialogComponentManager.getInstance().postDefaultDlgNow(R.string.error, msg, DialogComponent.DialogType.WARNING)
        }
    }

    // Posted indices are 1-based (position in the list plus one)
    override fun checkCategoryToOpen() {
        // The alias wins over the category name. Its key is removed after reading, so the lookup
        // runs once even when no category matches.
        if (arguments?.getString(categoryAlias) != null) {
            val alias = arguments?.getString(categoryAlias)
            arguments?.remove(categoryAlias)
            model.categories.value?.data?.forEachIndexed { index, category ->
                if (alias?.toIntOrNull()?.let { it == category.order } == true) {
                    model.selectedCategoryIndexPlaytech.postValue(index + 1)
                    // This is a non-local return from the inline forEachIndexed, so
                    // checkCategoryToOpen ends at the first match.
                    return
                }
            }
            // Reaching this line means the alias found no match, and the name argument is still
            // not tried.
            return
        }
        if (arguments?.getString(categoryNameId) != null) {
            val categoryName = arguments?.getString(categoryNameId)
            arguments?.remove(categoryNameId)
            // A category matches when its name, encoded by LinkHelper, or its id as text equals
            // the argument, and the first match in list order wins.
            model.categories.value?.data?.forEachIndexed { index, category ->
                if (LinkHelper.encodeNameToLinkFormat(category.name) == categoryName ||
                    category.id.toString() == categoryName) {
                    model.selectedCategoryIndexPlaytech.postValue(index + 1)
                    return
                }
            }
        }
    }

    @Subscribe
    fun onPlayGameEvent(event: CasinoPlayGameEvent) {
        Timber.d("onPlayGameEvent() called with: event = [$event]")
        // systemName is nullable, and a game without one is logged instead of started.
        if (event.game.systemName != null) {
            playGame(event.game.systemName)
        } else {
            Timber.e("game system name is null")
        }
    }
}
