/*
 * Work run by AsyncUiTask: asyncCall computes the output, then result or one exception callback
 * receives the outcome.
 */
package pellenia.base.oldticket.handler;

import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;

public interface UiTask<I, O>{

    O asyncCall(I param);

    void result(O result);

    void apiException(ApiException apiException);

    void networkException(NetworkException networkException);
}
