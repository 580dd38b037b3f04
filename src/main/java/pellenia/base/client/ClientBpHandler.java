/*
 * Declares the operations an implementation must supply for registration steps, profile and
 * settings, limits, password changes, account cancellation and phone verification. Every method
 * returns ApiObject, so callers get one common result type whatever the operation. It extends
 * EventHandler, so implementations can also be used wherever that handler type is expected. Update
 * methods take the API request DTOs directly, while the read methods take no arguments.
 */
package pellenia.base.client;

import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.client.request.ApiChangePasswordRequest;
import pellenia.base.api.dto.client.request.ApiUpdateClientPersonalInfoRequest;
import pellenia.base.api.dto.client.request.ApiUpdateClientSettingRequest;
import pellenia.base.api.dto.limits.ApiUpdateClientLimits;
import pellenia.base.base.bus.EventHandler;
import pellenia.base.client.event.client.request.CancelClientAccountRequest;
import pellenia.base.registration.dto.ApiFirstStepRegistrationRequest;
import pellenia.base.registration.dto.ApiSetPasswordRequest;
import pellenia.base.registration.dto.ApiSetPersonalInfoRequest;
import pellenia.base.registration.dto.ApiSmsCodeRegistrationRequest;

public interface ClientBpHandler extends EventHandler {

    ApiObject registerFirstStepData();

    ApiObject registerFirstStep(ApiFirstStepRegistrationRequest request);

    ApiObject confirmSms(ApiSmsCodeRegistrationRequest request);

    /**
     * Takes the raw token string rather than a request DTO.
     */
    ApiObject activate(String token);

    ApiObject setPersonalInfo(ApiSetPersonalInfoRequest request);

    ApiObject setPassword(ApiSetPasswordRequest request);

    ApiObject clientPersonalInfo();

    ApiObject clientSettings();

    ApiObject updateClientPersonalInfo(ApiUpdateClientPersonalInfoRequest request);

    ApiObject updateClientSettings(ApiUpdateClientSettingRequest request);

    ApiObject updateClientLimits(ApiUpdateClientLimits request);

    ApiObject clientLimits();

    ApiObject changePassword(ApiChangePasswordRequest request);

    ApiObject personalData();

    /**
     * Unlike the other update methods, takes the event-package CancelClientAccountRequest rather
     * than an api.dto request type.
     */
    ApiObject cancelAccount(CancelClientAccountRequest request);

    ApiObject getCancelReasons();

    ApiObject clientPhoneVerificationRequest();

    /**
     * Takes the code as a plain string, while clientPhoneVerificationRequest takes nothing.
     */
    ApiObject clientPhoneVerificationConfirm(String code);
}
