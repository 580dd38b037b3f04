/*
 * Decides which disable notice, if any, applies when called. Nothing happens unless the UI config
 * enables disable information and ShareUtils holds a stored DisableInfo. DISABLE_APPLICATION_INFO
 * then shows the confirmation dialog until the user confirms it, and COM_MARKET_END hands off to
 * the caller's listener.
 */
package pellenia.base.fragments.blacklist;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import pellenia.base.app.config.AppUi;
import pellenia.base.utils.ShareUtils;

import timber.log.Timber;

public class DisabledInfoUtil {

    public static final String CLASS_TAG = "DisabledInfoUtil";

    public static void resolveDisableStrategy(FragmentActivity fragmentActivity, DisableApplicationListener disableApplicationListener) {
        ShareUtils shareUtils = ShareUtils.getInstance(null);

        if (AppUi.get().disableApplicationInformation() && shareUtils.existDisableInfo()) {
            DisableInfo disabledInfo = shareUtils.getDisabledInfo();

            switch (disabledInfo) {
                case DISABLE_APPLICATION_INFO:
                    // Checked on every call; once the dialog's button has stored the confirmation,
                    // later calls skip the dialog.
                    if (!shareUtils.existDisableInfoConfirmByUser()) {
                        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
                        ApplicationDisabledDialogFragment dialogFragment = new ApplicationDisabledDialogFragment();
                        dialogFragment.show(fm, "Info");

                        Timber.d("Application disabled info: " + disabledInfo);
                    }
                    break;

                case COM_MARKET_END:
                    Timber.d("Application COM market end: " + disabledInfo);
                    // Called on every resolve with no confirmation check, so the listener must be
                    // non-null whenever this value is stored.
                    disableApplicationListener.disableApplicationForBetting();
                    break;
            }
        }
    }

    public interface DisableApplicationListener {
        void disableApplicationForBetting();
    }
}
