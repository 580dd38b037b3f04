// Stand-in for the operator's account desk: the SMS codes and e-mail links it sends (registration,
// password reset, password and phone change, phone verification), the registrations under way, and the documents a
// client hands in for identity verification. The codes and links a real client would read from
// the phone or the mailbox are kept here so that tests can read them (sentMessages).
package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Accounts {

    /** A registration under way, between its first step and the e-mail activation. */
    public static final class Registration {
        public String email;
        public String mobilePrefix;
        public String mobilePhone;
        public String birthDate;
        public String identificationNumber;
        public String scoutCode;
        public String gdprApproval;
        /** The client created once the SMS code was confirmed. */
        public Client client;
    }

    /** A change waiting for the SMS code sent for it (phone or password change). */
    public static final class Pending {
        public final String code;
        public final String value1;
        public final String value2;

        Pending(String code, String value1, String value2) {
            this.code = code;
            this.value1 = value1;
            this.value2 = value2;
        }
    }

    private final Random random = new Random(20240601L);

    /** Every SMS and e-mail sent, in order: "to: text". */
    public final List<String> sentMessages = new ArrayList<>();
    /** The last SMS code sent to a phone number (prefix + number, digits only). */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Registrations by HTTP session id. */
    public final Map<String, Registration> registrations = new LinkedHashMap<>();
    /** Activation links (token -> login) of registrations waiting for their password. */
    public final Map<String, String> activationTokens = new LinkedHashMap<>();
    /** Password reset links sent by e-mail (token -> login). */
    public final Map<String, String> resetTokens = new LinkedHashMap<>();
    /** Password reset by SMS: login -> code sent; the code once confirmed is kept in resetVerified. */
    public final Map<String, String> resetCodes = new LinkedHashMap<>();
    public final Map<String, String> resetVerified = new LinkedHashMap<>();
    /** The client an e-mail reset or activation link opened in a session: session id -> login. */
    public final Map<String, String> sessionResetLogin = new LinkedHashMap<>();
    public final Map<String, String> sessionActivation = new LinkedHashMap<>();
    /** The client's picture (bytes of the uploaded image) by login. */
    public final Map<String, byte[]> profileImages = new LinkedHashMap<>();
    /** Phone changes (prefix, phone) and password changes (old password) by login. */
    public final Map<String, Pending> phoneChanges = new LinkedHashMap<>();
    public final Map<String, Pending> passwordChanges = new LinkedHashMap<>();
    /** Phone verifications: login -> the code sent to the client's phone. */
    public final Map<String, String> phoneVerifications = new LinkedHashMap<>();

    /** A five-digit code, "sent" by SMS to the number. */
    public String sendSmsCode(String phone, String purpose) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        smsCodes.put(digits(phone), code);
        sentMessages.add(digits(phone) + ": " + purpose + " code is " + code + ". ");
        System.err.println("[stub server] SMS to " + digits(phone) + ": " + purpose + " code is " + code);
        return code;
    }

    /** The last code sent to this number, or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(digits(phone));
    }

    /** A random token for a link sent by e-mail. */
    public String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 24; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    public void sendMail(String address, String text) {
        sentMessages.add(address + ": " + text);
        System.err.println("[stub server] e-mail to " + address + ": " + text);
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }
}
