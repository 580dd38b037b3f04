/*
 * Turns a read-only EditText into a picker. Tapping it opens a dialog of radio buttons listing a
 * property's possible values, and choosing one writes that value's text and key back into the
 * field and into the adapter. createChangeValueSpinner attaches the touch handler. On release, it
 * builds the dialog through createChangeValueDialog, either on Main in GlobalScope or in a
 * supplied scope with the build moved to IO behind a progress overlay. createChangeValueDialog
 * gets its options from getData, which merges the current value into the possible values and can
 * sort them through getSortedPossibleValues. The EditText's tag carries the selected key between
 * calls and drives which radio is preselected.
 */
package pellenia.base.fragments.client.fragment

import android.app.Activity
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import pellenia.base.R
import pellenia.base.api.dto.client.ApiClientItemProperty
import pellenia.base.components.RadioComponent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.fragments.client.list.ChangeValueAdapter
import pellenia.base.fragments.client.list.SpinnerKeyValue
import pellenia.base.registration.ProgressDelegate
import pellenia.base.utils.BigDecimalUtils
import pellenia.base.utils.DisplayUtils
import java.util.LinkedList
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BpClientGuiHelper(private val mActivity: Activity) {

  private var progressDelegate: ProgressDelegate? = null
  private var coroutineScope: CoroutineScope? = null

  /**
   * Orders keys by integer value when both are numeric, so "3" comes before "12", unlike string
   * order. For any other pair it returns -1, which ranks key1 first.
   */
  class TimeZoneComparator : Comparator<String> {
    override fun compare(key1: String, key2: String): Int {
      return if (BigDecimalUtils.isNumeric(key1) && BigDecimalUtils.isNumeric(key2)) {
        key1.toInt() compareTo key2.toInt()
      } else {
        -1
      }
    }
  }

  /**
   * Generates Java overloads that drop the trailing defaulted parameters.
   */
  @JvmOverloads
  fun createChangeValueSpinner(aTitleRes: Int,
                               aEditTextSpinner: EditText,
                               aItem: ApiClientItemProperty?,
                               aAdapter: ChangeValueAdapter,
                               aComparator: Comparator<in String>? = null,
                               progressDelegate: ProgressDelegate? = null,
                               coroutineScope: CoroutineScope? = null) {
    this.progressDelegate = progressDelegate
    // Without a key listener the keyboard cannot edit the text, so the value changes only through
    // the dialog.
    aEditTextSpinner.keyListener = null
    if (aItem != null) {
      aEditTextSpinner.setText(aItem.value)
      // The key kept in the tag is compared with each option's key to preselect a radio when the
      // dialog opens.
      aEditTextSpinner.tag = aItem.key
      // Items that cannot be changed get no touch handler and simply show their value.
      if (aItem.canBeChanged) {
        aEditTextSpinner.setOnTouchListener { _, event ->
          val action = event.action
          // Reacting only to ACTION_UP opens one dialog per tap instead of one for each down or
          // move event.
          if (action == MotionEvent.ACTION_UP) {
            // Without a scope the dialog is built directly on Main and no progress overlay is
            // shown.
            if (coroutineScope == null) {
              GlobalScope.launch(Dispatchers.Main) {
                val dialogComponent = createChangeValueDialog(
                  aTitleRes, aEditTextSpinner, aItem, aAdapter, aComparator)
                dialogComponent.show()
              }

            } else {
              coroutineScope.launch {

                try {
                  val dialogComponent = try {
                    progressDelegate?.showProgressOverlay(true, false)
                    withContext(Dispatchers.IO) {
                      createChangeValueDialog(
                        aTitleRes, aEditTextSpinner, aItem, aAdapter, aComparator)
                    }
                  } finally {
                    progressDelegate?.hideProgressOverlay()
                  }
                  dialogComponent.show()
                } catch (e: Throwable) {
                  Timber.e(e)
                }

              }
            }

          }
          // Returning false leaves the touch unconsumed, so the EditText still runs its own touch
          // handling.
          false
        }
      }
    }
  }

  suspend fun createChangeValueDialog(aDialogTitleRes: Int,
                                              aEditTextSpinner: EditText,
                                              aItem: ApiClientItemProperty,
                                              aChangeValueAdapter: ChangeValueAdapter,
                                              aComparator: Comparator<in String>?): DialogComponent {
    val dialogComponent = DialogComponentManager.getInstance().createDialogComponent(
      mActivity, DialogComponent.DialogType.CLASSIC)
    // The vertical layout sits inside the ScrollView so long option lists can scroll.
    val l = LinearLayout(mActivity)
    l.layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.WRAP_CONTENT)
    l.orientation = LinearLayout.VERTICAL
    val ll = ScrollView(mActivity)
    ll.layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.WRAP_CONTENT)
    ll.addView(l)
    val radios = RadioComponent(mActivity)
    var selectedRadioButton: View? = null
    val defaultValue = SpinnerKeyValue(aItem.key, aItem.value)
    // getData may insert the current value into aItem.possibleValues, changing the item's own map.
    val data = getData(aItem, defaultValue.key, defaultValue.value, aComparator)

    // The listener below reads checkedRadioTag as an Int and uses it to index data, so the
    // position given to addRadio doubles as the option's identity.
    for (i in data.indices) {
      radios.addRadio(i, data[i].value)
      if (aEditTextSpinner.tag != null && data[i].key == aEditTextSpinner.tag) {
        radios.selectRadio(i)
        selectedRadioButton = radios.getRadioButton(i)
      }
    }
    l.addView(radios)
    // Choosing an option updates the adapter, the text and the tag, then dismisses the dialog, so
    // no confirm button is needed.
    radios.setOnCheckedChangeListener { isChecked ->
      if (isChecked) {
        val tag = radios.checkedRadioTag
        if (tag is Int) {
          val value = data[tag]
          aChangeValueAdapter.setValue(value)
          aEditTextSpinner.setText(value.value)
          aEditTextSpinner.tag = value.key
        }
        dialogComponent.dismiss()
      }
    }
    dialogComponent.setView(ll)
    dialogComponent.setBackground(R.drawable.dialog_component_rounded_corners_white)
    dialogComponent.setTitle(aDialogTitleRes)
    dialogComponent.setTitleColor(R.color.md_black_1000)
    dialogComponent.setTitleStyle(Typeface.BOLD)
    dialogComponent.setNegativeButton(R.string.modal_default_cancel, 1) {
      dialogComponent.dismiss()
    }
    // Only when a radio is preselected is the dialog built here on Main and given a scroll-on-show
    // listener; otherwise it is returned unbuilt.
    if (selectedRadioButton != null) {
      withContext(Dispatchers.Main) {
        dialogComponent.build()
        dialogComponent.setOnShowListener {
          // scroll so that the preselected radio button is visible near the top
          val coordinates = IntArray(2)
          selectedRadioButton.getLocationInWindow(coordinates)
          val selectedItemY = coordinates[1]
          ll.getLocationInWindow(coordinates)
          val scrollX = 0
          // Example: selected item at window y 900 and scroll view at y 300, with 15dp equal to 30
          // px, gives scrollY 570. The item then sits about 15dp below the top of the visible
          // area.
          val scrollY = selectedItemY - coordinates[1] - DisplayUtils.dpToPx(15, mActivity)
          ll.scrollTo(scrollX, scrollY)
        }
      }
    }
    return dialogComponent
  }

  private fun getData(data: ApiClientItemProperty?, defaultKey: String?,
                      defaultValue: String?, aComparator: Comparator<in String>?): List<SpinnerKeyValue> {
    // Without a comparator, options follow the map's own iteration order.
    val valueList: MutableList<SpinnerKeyValue> = LinkedList()
    if (defaultKey != null && defaultValue != null) {
      if (data?.possibleValues == null) {
        valueList.add(SpinnerKeyValue(defaultKey, defaultValue))
      } else {
        // add current value into possible values if it is absent there
        val currentValue = data.possibleValues?.get(defaultKey)
        // An existing but empty label for the current key is replaced, so the current option never
        // shows blank.
        if (currentValue == null || currentValue.isEmpty()) {
          data.possibleValues?.put(defaultKey, defaultValue)
        }
      }
    }
    if (data?.possibleValues != null) {
      val sortedPossibleValues = if (aComparator != null) {
        getSortedPossibleValues(data.possibleValues, aComparator)
      } else {
        data.possibleValues
      }
      for ((key, value) in sortedPossibleValues!!) {
        valueList.add(SpinnerKeyValue(key, value))
      }
    }
    return valueList
  }

  /**
   * Copies the values into a TreeMap ordered by aComparator, and returns null for null input. Keys
   * the comparator ranks equal collapse into one entry: with TimeZoneComparator, "01" and "1"
   * compare as 0, so only one key remains.
   */
  private fun getSortedPossibleValues(aPossibleValues: Map<String, String>?,
                                      aComparator: Comparator<in String>): TreeMap<String, String>? {
    var possibleValues: TreeMap<String, String>? = null
    if (aPossibleValues != null) {
      possibleValues = TreeMap(aComparator)
      possibleValues.putAll(aPossibleValues)
    }
    return possibleValues
  }
}
