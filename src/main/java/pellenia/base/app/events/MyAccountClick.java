/*
 * Holds the ClientProfileType given at construction. There is no setter, so the type cannot change
 * after the object is built.
 */
package pellenia.base.app.events;

import pellenia.base.fragments.client.base.ClientProfileType;

/**
 * fired when My account is clicked
 *
 */
public class MyAccountClick {

    private ClientProfileType type;

    public MyAccountClick(ClientProfileType type) {
        this.type = type;
    }

    public ClientProfileType getType() {
        return type;
    }
}
