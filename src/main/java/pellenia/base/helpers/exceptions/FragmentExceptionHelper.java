package pellenia.base.helpers.exceptions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pellenia.base.base.ui.ProgressChangeable;
import pellenia.base.base.ui.enums.ApiErrorAware;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;

public class FragmentExceptionHelper {

    /**
     * Closes the progress dialog and shows the API error on every visible fragment. The message is
     * built once and shared by all of them.
     */
    public static void processApiExceptionByFragment(ApiException apiException, FragmentManager fragmentManager) {
        // process exception from api - catchovanie chyby ak prisla z api

        String errorMsg = ExceptionHelper.getMessage(apiException);

        // vycistime spinnery na vsetkych fragmentoch ( ProgressChangeable )
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Null and hidden fragments are skipped, so a hidden fragment keeps its spinner and
            // gets no message.
            if (fragment != null && fragment.isVisible()) {
                // zavrie progressDialog
                if (fragment instanceof ProgressChangeable) {
                    ((ProgressChangeable) fragment).closeProgressDialog();
                }

                // prezentuje chybu
                if (fragment instanceof ApiErrorAware) {
                    ((ApiErrorAware) fragment).showingErrorMessage(errorMsg);
                }
            }
        }
    }

    /**
     * Does the same as the API path, but with the message derived from the network error.
     */
    public static void processNetworkExceptionByFragment(NetworkException networkException, FragmentManager fragmentManager) {
        // process exception from network - catchovanie chyby ak prisla z wifi, network, ...

        String errorMsg = ExceptionHelper.getMessage(networkException);

        // vycistime spinnery na vsetkych fragmentoch ( ProgressChangeable )
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                // zavrie progressDialog
                if (fragment instanceof ProgressChangeable) {
                    ((ProgressChangeable) fragment).closeProgressDialog();
                }

                // prezentuje chybu
                if (fragment instanceof ApiErrorAware) {
                    ((ApiErrorAware) fragment).showingErrorMessage(errorMsg);
                }
            }
        }
    }
}
