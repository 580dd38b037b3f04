/*
 * Runs the same category flow as the Playtech fragment, but wired to rioCategories and
 * selectedCategoryIndexRio in the shared model, with both sliders off. Arguments from newInstance
 * hold an alias and a category name, and checkCategoryToOpen consumes them once. It posts an index
 * that the selection observer hands to showSelectedCategory. Unlike the Playtech fragment, it
 * shows no error dialogs and handles no play-game events.
 */
package pellenia.base.casino.fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData

import pellenia.base.app.linking.LinkHelper
import pellenia.base.casino.dto.ApiCasinoCategory
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.service.KotlinDataResource

import kotlin.jvm.JvmStatic

class CasinoRioFragment : CasinoFragment() {
    companion object {
        private const val categoryNameId = "open_category"
        private const val categoryAlias = "alias"

        @JvmStatic
        fun newInstance(previewType: PreviewType, categoryName: String?, alias: String?): CasinoRioFragment {
            val fragment = CasinoRioFragment()
            val args = Bundle()
            // The preview type is kept as its ordinal, so it depends on the enum's declaration
            // order.
            args.putInt("PreviewType", previewType.ordinal)
            args.putString(categoryNameId, categoryName)
            args.putString(categoryAlias, alias)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The flags are set during construction, before any lifecycle callback runs.
     */
    init {
        homeSliderEnabled = false
        categorySliderEnabled = false
    }

    /**
     * The base class reads the Rio list through this getter.
     */
    override val categories: LiveData<KotlinDataResource<List<ApiCasinoCategory>>> get() {
        return model.rioCategories
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing selectedCategoryIndexRio keeps the Rio selection apart from the Playtech one in
        // the shared model.
        model.rioCategories.observe(viewLifecycleOwner) { data ->
            onCategoriesUpdate(data, model.selectedCategoryIndexRio)
        }
        model.selectedCategoryIndexRio.observe(viewLifecycleOwner) { selectedIndex ->
            if (selectedIndex != null) {
                showSelectedCategory(selectedIndex)
            }
        }
        // Shows the stored Rio selection right away, or 0 when none is set.
        showSelectedCategory(model.selectedCategoryIndexRio.value ?: 0)
    }

    // Posted indices are 1-based (position in the list plus one)
    override fun checkCategoryToOpen() {
        // An alias takes precedence and ends the lookup whether or not it matches. A non-numeric
        // alias matches no category.
        if (arguments?.getString(categoryAlias) != null) {
            val alias = arguments?.getString(categoryAlias)
            // Removing the key makes later calls skip the alias branch.
            arguments?.remove(categoryAlias)
            model.rioCategories.value?.data?.forEachIndexed { index, category ->
                if (alias?.toIntOrNull()?.let { it == category.order } == true) {
                    model.selectedCategoryIndexRio.postValue(index + 1)
                    return
                }
            }
            return
        }
        if (arguments?.getString(categoryNameId) != null ) {
            val categoryName = arguments?.getString(categoryNameId)
            arguments?.remove(categoryNameId)
            // A category matches on its LinkHelper-encoded name or its id as text, and the first
            // match ends the method.
            model.rioCategories.value?.data?.forEachIndexed { index, category ->
                if (LinkHelper.encodeNameToLinkFormat(category.name) == categoryName ||
                    category.id.toString() == categoryName) {
                    model.selectedCategoryIndexRio.postValue(index + 1)
                    return
                }
            }
        }
    }


}
