/*
 * Adapter that runs a UiTask on Android's AsyncTask: asyncCall runs on a background thread, and
 * the outcome is delivered on the UI thread in onPostExecute.
 */
package pellenia.base.oldticket.handler.impl;

import android.os.AsyncTask;

import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.oldticket.handler.UiTask;

import org.springframework.web.client.ResourceAccessException;

import timber.log.Timber;

public class AsyncUiTask<I, O> extends AsyncTask<I, Void, O> {
    private static final String CLASS_TAG = "AsyncUiTask";

    private final UiTask<I, O> uiTask;

    // Exception thrown by the background call, reported in onPostExecute
    private Exception e;

    public AsyncUiTask(UiTask<I, O> uiTask) {
        this.uiTask = uiTask;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Only the first argument is used, and any exception is stored in the field and turned into a
     * null result.
     */
    @Override
    protected O doInBackground(I... i) {
        try {
            return uiTask.asyncCall(i[0]);
        } catch (Exception e) {
            this.e = e;
            return null;
        }
    }

    /**
     * A non-null response goes to result; otherwise an ApiException is passed on as is, any other
     * stored exception is wrapped in NetworkException, and a null response with no exception
     * triggers no callback.
     */
    @Override
    protected void onPostExecute(O response) {
        Timber.d("onPostExecute, result: " + response);
        if (response != null) {
            uiTask.result(response);
        } else if (e != null) {
            if (e instanceof ResourceAccessException) {
                uiTask.networkException(new NetworkException(e));
            } else if (e instanceof ApiException) {
                uiTask.apiException(((ApiException) e));
            } else if (e instanceof Exception) {
                uiTask.networkException(new NetworkException(e));
            }
        }
    }
}
