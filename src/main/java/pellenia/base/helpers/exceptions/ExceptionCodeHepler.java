/*
 * Routes API error codes to a fixed set of resolvers that react to a lost session. get() creates
 * the single instance on first use, and its constructor registers one resolver for code 4010 and
 * one for code 4012. processApiCode offers the whole code set to each resolver. Every resolver
 * that accepts runs its process step with the given activity.
 */
package pellenia.base.helpers.exceptions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import pellenia.base.R;
import pellenia.base.api.dto.errors.ApiNativeError;
import pellenia.base.app.action.UiLogoutRefreshContentEvent;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.login.LoginActivity;
import pellenia.base.utils.ShareUtils;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * Helper pre exception obsahujuci message codes
 */
public class ExceptionCodeHepler {
    public static final String CLASS_TAG = ExceptionCodeHepler.class.getSimpleName();

    /**
     * Assigned only by get(), on its first call.
     */
    private static ExceptionCodeHepler INSTANCE;
    private Set<ExceptionCodeResolver> resolvers;

    public static ExceptionCodeHepler get() {
        if (INSTANCE == null) INSTANCE = new ExceptionCodeHepler();

        return INSTANCE;
    }

    private ExceptionCodeHepler() {
        // A HashSet has no defined order. If the codes contain both 4010 and 4012, the two
        // resolvers can run in either order, and each one finishes the activity.
        resolvers = new HashSet<>();
        resolvers.add(new LogoutResolver());
        resolvers.add(new DifferentMachineLogin());
    }

    /**
     * Returns true if at least one resolver accepted the codes. A null error or an empty code set
     * returns false. An accepting resolver's process runs once, whatever the number of codes.
     */
    public boolean processApiCode(ApiNativeError error, Activity activity) {
        boolean processed = false;

        if (error != null && error.getCodes() != null && error.getCodes().size() > 0) {
            Set<Integer> codes = error.getCodes();

            for (ExceptionCodeResolver resolver : resolvers) {
                if (resolver.accept(codes)) {
                    // Passes the first code from the set's iterator, which need not be the code
                    // this resolver matched; neither resolver here reads that argument.
                    resolver.process(codes.iterator().next(), activity);

                    processed = true;
                }
            }
        }


        return processed;
    }

    private static class LogoutResolver implements ExceptionCodeResolver {

        @Override
        public boolean accept(Set<Integer> codes) {
            return codes.contains(4010);
        }


        @Override
        public void process(Integer exceptionCode, Activity activity) {
            // Opens the login screen with the current activity's class name as the "clazz" extra,
            // then closes the current screen.
            Intent intent = new Intent(activity, LoginActivity.class);

            Bundle extras = new Bundle();
            extras.putString("clazz", activity.getClass().getName());
            intent.putExtras(extras);
            activity.startActivity(intent);

            activity.finish(); // closes the current activity
        }
    }

    private static class DifferentMachineLogin implements ExceptionCodeResolver {

        @Override
        public boolean accept(Set<Integer> codes) {
            return codes.contains(4012);
        }

        @Override
        public void process(Integer exceptionCode, Activity activity) {
            Timber.d("Show dialog, login on different machine ");

            // Clears the stored credential, client and login date before the logout event below is
            // posted.
            ShareUtils shareUtils = ShareUtils.getInstance(null);
            shareUtils.deleteClientCredential();
            shareUtils.deleteClient();
            shareUtils.deleteClientLoginDate();

            // inform subscribers about the logout
            BusProvider.getInstance().post(new UiLogoutRefreshContentEvent());

            // prompt the dialog
            String dlgMsg = activity.getString(R.string.login_error_user_already_logged_other_pc);
            // The warning goes through the dialog manager instead of being shown on this activity,
            // which finishes right after.
            DialogComponentManager.getInstance().postDefaultDlgLater(
                    R.string.notice_header_warning,
                    dlgMsg, DialogComponent.DialogType.WARNING_WITH_LOGIN
            );

            // finish current activity
            activity.finish();
        }
    }
}
