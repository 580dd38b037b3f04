/*
 * Enumerates twelve client profile section kinds; name() returns each constant exactly as spelled,
 * mixed case included.
 */
package pellenia.base.fragments.client.base;

public enum ClientProfileType {
    language,
    personalInfo,
    biometricLogin,
    identity_verification,
    settings,
    changePassword,
    offerSettings,
    responsibleGamingforSB,
    responsibleGamingforCasino,
    bettingHistory,
    casinoHistory,
    myAccount
}
