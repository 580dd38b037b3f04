/*
 * Shows a money amount as a large whole part and a smaller fractional part, with a currency sign
 * before or after them. Only the amount setter redraws: refresh formats the value through
 * LocaleUtils, splits it at the decimal separator and picks which currency view is visible, while
 * the size and font setters push straight to the child views.
 */
package pellenia.base.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.databinding.CasinoJackpotAmountViewBinding
import pellenia.base.utils.LocaleUtils
import java.text.DecimalFormatSymbols
import javax.inject.Inject

@AndroidEntryPoint
class CasinoJackpotAmountView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Hilt_CasinoJackpotAmountView(context, attrs, defStyleAttr) {

    private val binding: CasinoJackpotAmountViewBinding
    private val decimalSeparator: Char

    @Inject
    lateinit var localeUtils: LocaleUtils

    var amount: Double = 0.0
        set(value) {
            field = value
            refresh()
        }

    /**
     * Read only by refresh, so changing it alone leaves the shown sign as it was until the amount
     * is set again or refresh is called.
     */
    var currencySign: String = "€"

    var frontCurrencySign: Boolean = false

    var fontFamily: Typeface = Typeface.DEFAULT
        set(value) {
            field = value
            binding.intAmountPart.typeface = value
            binding.fracAmountPart.typeface = value
        }

    /**
     * Pixel size shared by both currency views and the whole part, so the sign always matches the
     * large digits.
     */
    var intTextSize: Int = 70
        set(value) {
            field = value
            binding.frontCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
            binding.intAmountPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
            binding.endCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    var fracTextSize: Int = 40
        set(value) {
            field = value
            binding.fracAmountPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    /**
     * Reads localeUtils, so injection must have filled it before this block runs. The 70 and 40
     * above are stored without running their setters, so the child views change size here only
     * when attributes are given.
     */
    init {
        inflate(context, R.layout.casino_jackpot_amount_view, this)
        binding = CasinoJackpotAmountViewBinding.bind(rootView)
        decimalSeparator = DecimalFormatSymbols(localeUtils.locale).decimalSeparator
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.CasinoJackpotAmountView)
            try {
                intTextSize = a.getDimensionPixelSize(R.styleable.CasinoJackpotAmountView_intTextSize, 70)
                fracTextSize = a.getDimensionPixelSize(R.styleable.CasinoJackpotAmountView_fracTextSize, 40)
            } finally {
                a.recycle()
            }
        }
    }

    /**
     * Returns null when formatting fails or the text does not split into exactly two parts: a
     * formatted "1234.56" with separator '.' gives ("1234", "56"), while "1234" with no separator
     * gives null.
     */
    private fun divideValue(value: Double): Pair<String, String>? {
        return localeUtils.formatNumber(value)
                ?.split(DecimalFormatSymbols.getInstance().decimalSeparator)
                ?.let { if (it.size == 2) Pair(it.first(), it.last()) else null }
    }

    fun refresh() {
        val divided = divideValue(amount)
        if (divided != null) {
            // The whole part carries a trailing space, and the fraction gets a separator put back
            // in front.
            binding.intAmountPart.text = "${divided.first} "
            binding.fracAmountPart.text = "$decimalSeparator${divided.second}"
        } else {
            // Both parts are blanked when the split failed, while the currency sign below is still
            // shown.
            binding.intAmountPart.text = ""
            binding.fracAmountPart.text = ""
        }
        if (frontCurrencySign) {
            binding.frontCurrency.text = currencySign
            binding.frontCurrency.visibility = VISIBLE
            binding.endCurrency.visibility = GONE
        } else {
            binding.endCurrency.text = currencySign
            binding.frontCurrency.visibility = GONE
            binding.endCurrency.visibility = VISIBLE
        }
    }

}
