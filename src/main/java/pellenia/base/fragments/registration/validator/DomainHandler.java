/*
 * Contract for a registration form handler: fluent per-field methods take an EditText or Spinner,
 * the Data methods take an ApiClientItemProperty with a required flag, and readers return
 * validity, the collected field map and a domain object of type O.
 */
package pellenia.base.fragments.registration.validator;

import android.widget.EditText;
import android.widget.Spinner;

import pellenia.base.api.dto.client.ApiClientItemProperty;
import pellenia.base.registration.validation.Validator;

import java.util.Map;

public interface DomainHandler<O> {
    boolean isValid();

    /**
     * The varargs overload lets callers check validators held outside the handler together with
     * its own.
     */
    boolean isValid(Validator... validators);

    Map<String, Object> getData();

    O getDomainObject();

    /**
     * The field methods return the raw DomainHandler type, so a chain of them loses O and needs a
     * cast before getDomainObject returns a typed object.
     */
    DomainHandler email(EditText view);

    DomainHandler password(EditText view);

    DomainHandler name(EditText view);

    DomainHandler surname(EditText view);

    DomainHandler dateOfBorn(EditText view);

    DomainHandler city(EditText view);

    DomainHandler country(Spinner view);

    DomainHandler countryData(ApiClientItemProperty clientProperty, boolean isRequired);

    DomainHandler currency(Spinner view);

    DomainHandler currencyData(ApiClientItemProperty clientProperty, boolean isRequired);

    DomainHandler mobilePrefix(Spinner view);

    DomainHandler mobilePrefixData(ApiClientItemProperty clientProperty, boolean isRequired);

    DomainHandler mobile(EditText view);

    DomainHandler timezone(Spinner view);

    DomainHandler timezoneData(ApiClientItemProperty clientProperty, boolean isRequired);

    DomainHandler street(EditText view);

    DomainHandler postalCode(EditText view);
}
