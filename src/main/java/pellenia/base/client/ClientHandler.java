/*
 * Declares the client-side operations an implementation must supply: login and logout, balance and
 * info lookups, initialisation, registration, identity-verification uploads, promocodes, version
 * info and stream and restriction checks. Most methods return ApiObject, but login,
 * getBetBuilderInformations, getMobileVersionInfo, canWatchStream and checkRestrictionStatus
 * return their own specific types. It extends EventHandler, so implementations also serve as that
 * handler type.
 */
package pellenia.base.client;

import pellenia.base.api.dto.client.ApiCanWatchStream;
import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.client.request.ApiUpdateClientIdentificationNumberRequest;
import pellenia.base.api.dto.config.MobileVersionInfoRequestDto;
import pellenia.base.api.dto.init.ApiNativeInitRequest;
import pellenia.base.api.dto.init.ApiVersionData;
import pellenia.base.api.dto.login.ClientRegistration;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.api.dto.payment.base.ApiCreditCard;
import pellenia.base.base.bus.EventHandler;
import pellenia.base.client.dto.BetBuilderInfo;
import pellenia.base.client.dto.LoginDto;
import pellenia.base.client.enums.RestrictionStatus;
import pellenia.base.client.event.LoginSuccessEvent;
import pellenia.base.client.event.promocode.request.PromocodeRequest;

import java.io.File;

public interface ClientHandler extends EventHandler {

    ApiObject logout();

    /**
     * Returns a LoginSuccessEvent rather than an ApiObject, so callers receive that event type
     * directly.
     */
    LoginSuccessEvent login(LoginDto loginDto);

    ApiObject getClientBalance();

    ApiObject getClientInfo();

    ApiObject init(ApiNativeInitRequest initRequest);

    /**
     * init, initAndRefresh and reinit all take the same ApiNativeInitRequest; the names are the
     * only thing that separates them here.
     */
    ApiObject initAndRefresh(ApiNativeInitRequest initRequest);

    ApiObject registration(ClientRegistration registration);

    ApiObject identityVerificationSettings();

    ApiObject identityVerificationCreditCardList();

    /**
     * The upload methods pass both the caller-supplied original file name and the File itself,
     * plus an int side.
     */
    ApiObject identityVerificationCreditCardUploadFile(ApiCreditCard creditCard,int side, String originalFilName,File file);

    ApiObject identityVerificationBankAccountList();

    BetBuilderInfo getBetBuilderInformations();

    ApiObject identityVerificationBankAccountUploadFile(ApiBankAccount bankAccount, int side, String originalFilName, File file);

    ApiObject identityVerificationPlayerAccountUploadFile(int step, int side, String originalFilName, String userName, File file);

    ApiObject identityVerificationIdentificationNumber(ApiUpdateClientIdentificationNumberRequest request);

    ApiObject setClientPromocode(PromocodeRequest request);

    ApiVersionData getMobileVersionInfo(MobileVersionInfoRequestDto request);

    ApiObject reinit(ApiNativeInitRequest initRequest);

    ApiCanWatchStream canWatchStream();

    /**
     * Returns one of the two RestrictionStatus constants, ok or nok, or whatever the
     * implementation chooses.
     */
    RestrictionStatus checkRestrictionStatus();

}
