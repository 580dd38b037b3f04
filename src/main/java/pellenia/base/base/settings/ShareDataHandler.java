/*
 * Declares one callback that takes a LoginSuccessEvent, implemented by ShareDataHandlerImpl.
 */
package pellenia.base.base.settings;

import pellenia.base.client.event.LoginSuccessEvent;

public interface ShareDataHandler {

    void loginSuccessListener(LoginSuccessEvent lse);
}
