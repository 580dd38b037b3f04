package pellenia.base.helpers.exceptions;

import android.content.Context;

import pellenia.base.R;
import pellenia.base.api.dto.errors.ApiErrors;
import pellenia.base.api.dto.errors.ApiValidationFieldMessage;
import pellenia.base.api.dto.ticket.error.ApiErrorMessage;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.utils.AppLabels;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Turns API and network exceptions into the message shown to the user. Labels sent by the server
 * are translated with the app labels; anything else falls back to a generic error text.
 */
public class ExceptionHelper {
    public static final String CLASS_TAG = ExceptionHelper.class.getSimpleName();

    private static ExceptionHelper INSTANCE;
    private final Context context;

    /**
     * Created on the first call with the application context (the application calls this at
     * start) and reused afterwards.
     */
    public static ExceptionHelper get(Context context) {
        if (INSTANCE == null) INSTANCE = new ExceptionHelper(context.getApplicationContext());

        return INSTANCE;
    }

    private ExceptionHelper(Context context) {
        this.context = context;
    }

    /**
     * The first of: the validation message, the central ticket error labels (one per line), the
     * error label. Without any of them the generic error text.
     */
    public static String getMessage(ApiException exception) {
        String message = null;
        ApiErrors errors = exception != null ? exception.getErrors() : null;
        if (errors != null) {
            message = getValidationMessage(errors);
            if (isEmpty(message)) {
                message = getCentralTicketMessage(errors);
            }
            if (isEmpty(message) && !isEmpty(errors.getLabel())) {
                message = AppLabels.INSTANCE.getLabel(errors.getLabel());
            }
        }
        if (isEmpty(message)) {
            message = getString(R.string.error);
        }
        Timber.d("getMessage: %s", message);
        return message;
    }

    /**
     * A network failure always reads as a lost connection.
     */
    public static String getMessage(NetworkException exception) {
        Timber.d(exception, "getMessage");
        return getString(R.string.network_error_connection_lost);
    }

    private static String getValidationMessage(ApiErrors errors) {
        if (errors.getValidation() == null) return null;
        for (ApiValidationFieldMessage fieldMessage : errors.getValidation()) {
            if (fieldMessage != null && fieldMessage.getMessages() != null) {
                for (String text : fieldMessage.getMessages()) {
                    if (!isEmpty(text)) return AppLabels.INSTANCE.getLabel(text);
                }
            }
        }
        return null;
    }

    private static String getCentralTicketMessage(ApiErrors errors) {
        if (errors.getCentralTicket() == null || errors.getCentralTicket().getTicketErrors() == null) return null;
        List<String> lines = new ArrayList<>();
        for (ApiErrorMessage error : errors.getCentralTicket().getTicketErrors()) {
            if (error != null && !isEmpty(error.getLabel())) {
                lines.add(AppLabels.INSTANCE.getLabel(error.getLabel()));
            }
        }
        return lines.isEmpty() ? null : String.join("\n", lines);
    }

    private static String getString(int resId) {
        if (INSTANCE == null) {
            return "";
        }
        return INSTANCE.context.getString(resId);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
