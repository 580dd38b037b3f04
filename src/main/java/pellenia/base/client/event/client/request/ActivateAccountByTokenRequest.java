/*
 * Holds one token string, fixed at construction in a final field and read through getToken.
 */
package pellenia.base.client.event.client.request;

public class ActivateAccountByTokenRequest {
    private final String token;

    public ActivateAccountByTokenRequest(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
