/*
 * Base for registration form handlers that keeps one GroupValidator, answers validity and data
 * queries through it, and stubs every field method of DomainHandler to return null. A subclass
 * overrides the field methods it uses and still has to supply getDomainObject; any field method
 * left as a stub returns null, so a chained call made after it throws NullPointerException.
 */
package pellenia.base.fragments.registration.validator.impl;

import android.widget.EditText;
import android.widget.Spinner;

import pellenia.base.api.dto.client.ApiClientItemProperty;
import pellenia.base.fragments.registration.validator.DomainHandler;
import pellenia.base.registration.validation.GroupValidator;
import pellenia.base.registration.validation.Validator;

import java.util.Map;

public abstract class AbstractDomainHandler<O> implements DomainHandler<O> {

    /**
     * Created in the constructor and read by both isValid and getData; protected so subclasses can
     * add their own validators to it.
     */
    protected GroupValidator groupValidator;

    public AbstractDomainHandler() {
        this.groupValidator = new GroupValidator();
    }

    @Override
    public boolean isValid() {
        // Delegates with notifyError false, the same flag that the extra validators in the varargs
        // overload receive.
        return this.groupValidator.isValid(false);
    }

    @Override
    public boolean isValid(Validator... validators) {
        boolean isUniqueValid = true;
        // Because && short-circuits, validators after the first failure are not asked. Example:
        // with A failing and B passing, B.isValid is never called and the flag stays false.
        for (Validator validator : validators) {
            isUniqueValid = isUniqueValid && validator.isValid(false);
        }
        // The group is checked after the loop even when an extra validator failed; an empty
        // varargs array leaves the flag true, so the result equals isValid().
        return isValid() && isUniqueValid;
    }

    @Override
    public Map<String, Object> getData() {
        // collectData runs before getData on every call; reversing them would return whatever the
        // group held before this collection.
        this.groupValidator.collectData();
        return this.groupValidator.getData();
    }

    /**
     * Default stub that returns null and stores nothing; the field and Data methods below follow
     * the same pattern until a subclass overrides them.
     */
    @Override
    public DomainHandler city(EditText city) {
        return null;
    }

    @Override
    public DomainHandler country(Spinner country) {
        return null;
    }

    @Override
    public DomainHandler countryData(ApiClientItemProperty countries, boolean isVisible) {
        return null;
    }

    @Override
    public DomainHandler currency(Spinner currency) {
        return null;
    }

    @Override
    public DomainHandler currencyData(ApiClientItemProperty currencies, boolean isVisible) {
        return null;
    }

    @Override
    public DomainHandler email(EditText email) {
        return null;
    }

    @Override
    public DomainHandler password(EditText password) {
        return null;
    }

    @Override
    public DomainHandler name(EditText name) {
        return null;
    }

    @Override
    public DomainHandler surname(EditText surname) {
        return null;
    }

    @Override
    public DomainHandler dateOfBorn(EditText date) {
        return null;
    }

    @Override
    public DomainHandler mobilePrefix(Spinner mobilePrefix) {
        return null;
    }

    @Override
    public DomainHandler mobilePrefixData(ApiClientItemProperty mobilePrefixes, boolean isVisible) {
        return null;
    }

    @Override
    public DomainHandler mobile(EditText mobile) {
        return null;
    }

    @Override
    public DomainHandler timezone(Spinner timezone) {
        return null;
    }

    @Override
    public DomainHandler timezoneData(ApiClientItemProperty timezones, boolean isVisible) {
        return null;
    }

    @Override
    public DomainHandler street(EditText street) {
        return null;
    }

    @Override
    public DomainHandler postalCode(EditText postalCode) {
        return null;
    }
}
