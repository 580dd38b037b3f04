package pellenia.base.helpers.exceptions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import pellenia.base.app.config.App;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.config.dto.ContactsDto;
import pellenia.base.config.dto.GlobalConfig;

import timber.log.Timber;

/**
 * Opens the operator's contact channels: e-mail and phone from the server config (contact links
 * "mailto:..." and "tel:..."), falling back to the app's support e-mail and contact phone; web
 * pages and the Viber chat by their links.
 */
public class ContactHelper {

    private static final String MAIL_SCHEME = "mailto:";
    private static final String PHONE_SCHEME = "tel:";

    /**
     * Opens an e-mail app with a new message to the support address.
     */
    public static void openContactMail(Context context, GlobalConfigRepo configRepo) {
        String link = findContactLink(configRepo, MAIL_SCHEME);
        if (link == null && App.get() != null && App.get().getSupportEmail() != null) {
            link = MAIL_SCHEME + App.get().getSupportEmail();
        }
        if (link == null) {
            Timber.w("openContactMail: no contact e-mail");
            return;
        }
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse(link)));
    }

    /**
     * Opens the dialer with the contact phone number filled in (the user places the call).
     */
    public static void openContactPhoneCall(Context context, GlobalConfigRepo configRepo) {
        String link = findContactLink(configRepo, PHONE_SCHEME);
        if (link == null && App.get() != null && App.get().getContactPhone() != null) {
            link = PHONE_SCHEME + App.get().getContactPhone().replace(" ", "");
        }
        if (link == null) {
            Timber.w("openContactPhoneCall: no contact phone");
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse(link)));
    }

    /**
     * Opens the Viber chat link (viber://... or a web link); Viber handles it when installed.
     */
    public static void openViberLiveChat(Context context, String url) {
        openLink(context, url);
    }

    public static void openContactWeb(Context context, String url) {
        openLink(context, url);
    }

    private static void openLink(Context context, String url) {
        if (url == null || url.trim().isEmpty()) {
            Timber.w("openLink: no link");
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
    }

    /**
     * The first contact link of the server config that starts with the scheme, or null.
     */
    private static String findContactLink(GlobalConfigRepo configRepo, String scheme) {
        GlobalConfig config = configRepo != null ? configRepo.getGlobalConfig() : null;
        if (config == null || config.getContact() == null || config.getContact().getContacts() == null) {
            return null;
        }
        for (ContactsDto contact : config.getContact().getContacts()) {
            String link = contact.getLink();
            if (link != null && link.trim().toLowerCase().startsWith(scheme)) {
                return link.trim();
            }
        }
        return null;
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No app for %s", intent.getData());
        }
    }
}
