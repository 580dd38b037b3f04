/*
 * Formats currency, plain numbers and dates, and parses dates, using locales taken from the global
 * config. The currency locale comes from the default currency's locale string, and the display
 * locale from the app language's entry; each is built lazily on first use. Currency methods read
 * the sign from the same config and strip it before parsing text. Most formatters catch any
 * Throwable, log it through Timber and return null instead of throwing.
 */
package pellenia.base.utils

import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.config.dto.CurrencyDto
import pellenia.base.config.dto.LanguageDto
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * As a singleton holding lazy locales, both locales are read from config once, so later config
 * changes do not reach them.
 */
@Singleton
class LocaleUtils @Inject constructor(
    private val shareUtils: ShareUtils,
    private val configRepo: GlobalConfigRepo
) {

    /**
     * df gives two fixed decimals with grouping in the default locale's symbols, e.g. 1234.5
     * becomes 1,234.50 in an English locale; idf drops decimals with half-even rounding, so 2.5
     * becomes 2.
     */
    private val df = DecimalFormat("###,###,##0.00")
    private val idf = DecimalFormat("###,###,##0")

    /**
     * Uses the first two characters of the default currency's locale as language and characters 3
     * and 4 as country, e.g. "de_AT" gives de-AT. With no matching currency it throws; lazy
     * retries on each access, and the currency formatters catch that error and return null.
     */
    private val currencyLocale: Locale by lazy {
        getConfigDefaultCurrency()?.run {
            with(locale!!) {
                Locale(substring(0, 2), substring(3, 5))
            }
        } ?: throw Exception("Invalid currency config")
    }

    /**
     * Each part falls back on its own, and a missing language entry gives en-SK.
     */
    val locale: Locale by lazy {
        val languageCode = shareUtils.getAppLanguage(configRepo.getGlobalConfig())
        getLanguageForCode(languageCode)?.run {
            Locale(locale?.substring(0, 2) ?: "en", locale?.substring(3, 5) ?: "SK")
        } ?: Locale("en", "SK")
    }

    /**
     * Read from config on every access, unlike the lazy locales.
     */
    val currencySign: String? get() = getConfigDefaultCurrencySymbol()

    val currencyCode get() = configRepo.getGlobalConfig()?.base?.defaultCurrency


    fun formatDouble(value: Double, places: Int = 2): String {
        // Building from the decimal string keeps 0.1 as 0.1, not its binary approximation.
        // setScale rounds half up when digits would be lost,
        // e.g. 1.234 with places 2 gives 1.23.
        val formatSafe = BigDecimal(value.toString())
            .setScale(places, RoundingMode.HALF_UP).toString()
        return formatSafe
    }

    fun formatCurrency(value: Double?): String? {
        return try {
            NumberFormat.getCurrencyInstance(currencyLocale).format(value)
        } catch (error: Throwable) {
            Timber.e(error)
            null
        }
    }

    /**
     * Removes the configured sign before parsing, e.g. "$ 12.5" with sign $ becomes 12.5; a null,
     * non-numeric or comma-decimal string ends in the catch and yields null.
     */
    fun formatCurrency(value: String?): String? {
        return try {
            val v = currencySign?.run {
                value!!.replace(this, "").trim().toDouble()
            } ?: value!!.trim().toDouble()
            NumberFormat.getCurrencyInstance(currencyLocale).format(v)
        } catch (error: Throwable) {
            Timber.w(error)
            null
        }
    }

    /**
     * Same as formatCurrency(String) but parses a Long, so text with decimals such as "12.50"
     * yields null.
     */
    fun formatIntegerCurrency(value: String?): String? {
        return try {
            val v = currencySign?.run {
                value!!.replace(this, "").trim().toLong()
            } ?: value!!.trim().toLong()
            NumberFormat.getCurrencyInstance(currencyLocale).format(v)
        } catch (error: Throwable) {
            Timber.e(error)
            null
        }
    }

    fun formatIntegerCurrency(value: Long?): String? {
        return try {
            NumberFormat.getCurrencyInstance(currencyLocale).format(value)
        } catch (error: Throwable) {
            Timber.e(error)
            null
        }
    }

    /**
     * toLong truncates toward zero, so 12.99 is formatted as 12 and -12.99 as -12.
     */
    fun formatIntegerCurrency(value: Double?): String? {
        return try {
            NumberFormat.getCurrencyInstance(currencyLocale).format(value!!.toLong())
        } catch (error: Throwable) {
            Timber.e(error)
            null
        }
    }

    fun formatNumber(value: Double): String? {
        return try {
            df.format(value)
        } catch (error: Throwable) {
            Timber.e(error)
            null
        }
    }

    fun formatNumber(value: String): String? {
        return try {
            df.format(value.toDouble())
        } catch (error: Throwable) {
            Timber.e(error)
            null
        }
    }

    fun formatIntNumber(value: Double): String? {
        return try {
            idf.format(value)
        } catch (error: Throwable) {
            Timber.e(error)
            null
        }
    }

    fun formatIntNumber(value: String): String? {
        return try {
            idf.format(value.toDouble())
        } catch (error: Throwable) {
            Timber.e(error)
            null
        }
    }

    /**
     * The pattern acts as a skeleton that Android reorders for the locale, so the same fields may
     * appear in another order or with other separators.
     */
    fun getDateFormat(pattern: String): SimpleDateFormat? {
        return try {
            val bp = android.text.format.DateFormat
                .getBestDateTimePattern(locale, pattern)
            SimpleDateFormat(bp, locale)
        } catch (error: Throwable) {
            Timber.w(error)
            null
        }
    }

    fun formatDate(pattern: String, date: Date): String? {
        return try {
            getDateFormat(pattern)?.format(date)
        } catch (error: Throwable) {
            Timber.w(error)
            null
        }
    }

    /**
     * Null input gives null, but text the fixed formatter cannot parse raises ParseException from
     * here, as this overload has no catch.
     */
    fun formatDate(pattern: String, date: String?): String? {
        return if(date!=null){
            val date = DateFormatConstant.DT_FORMATER_YMDTHM_S.parse(date)
            if(date!=null){
                formatDate(pattern, date)
            } else null
        } else null
    }

    fun parseDate(
        date: String?,
        formatter: java.text.DateFormat = DateFormatConstant.DT_FORMATER_YMDTHM_S
    ): Date? {
        if (date == null) return null
        return try {
            formatter.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns from inside the inline forEach on the first currency whose code equals the default
     * code; no default code or no match gives null.
     */
    private fun getConfigDefaultCurrency(): CurrencyDto? {
        configRepo.getGlobalConfig()
            ?.base?.defaultCurrency
            ?.also { defcur ->
                configRepo.getGlobalConfig()
                    ?.base?.currencies?.forEach { currency ->
                        if (currency.code == defcur) {
                            return currency
                        }
                    }
            }

        return null
    }

    private fun getConfigDefaultCurrencySymbol(): String? {
        configRepo.getGlobalConfig()
            ?.base?.defaultCurrency
            ?.also { defcur ->
                configRepo.getGlobalConfig()
                    ?.base?.currencies?.forEach { currency ->
                        if (currency.code == defcur) {
                            return currency.symbol
                        }
                    }
            }

        return null
    }

    /**
     * The first language whose code matches wins; none gives null, which sends locale to its en-SK
     * fallback.
     */
    private fun getLanguageForCode(code: String): LanguageDto? {
        configRepo.getGlobalConfig()
            ?.base?.languages?.forEach { language ->
                if (language.code == code) {
                    return language
                }
            }

        return null
    }


}
