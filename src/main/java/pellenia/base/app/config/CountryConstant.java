/*
 * Immutable holder of five strings set once in the constructor, exposed both as public final
 * fields and through getters, with no validation, so any of them may be null.
 */
package pellenia.base.app.config;

public class CountryConstant {
    public final String prefix;
    public final String country;
    public final String currency;
    public final String currencySign;

    public final String timezone;

    /**
     * The arguments are all Strings in the order prefix, country, currency, currencySign,
     * timezone, so swapped values still compile.
     */
    public CountryConstant(String prefix, String country, String currency, String currencySign, String timezone) {
        this.prefix = prefix;
        this.country = country;
        this.currency = currency;
        this.currencySign = currencySign;
        this.timezone = timezone;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySign() {
        return currencySign;
    }

    public String getTimezone() {
        return timezone;
    }
}
