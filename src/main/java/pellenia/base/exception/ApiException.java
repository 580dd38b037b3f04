package pellenia.base.exception;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.dto.errors.ApiErrors;
import pellenia.base.api.dto.errors.ApiServerError;
import pellenia.base.api.dto.errors.ApiValidationFieldMessage;
import pellenia.base.api.dto.ticket.error.ApiErrorMessage;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Unchecked wrapper around the parsed error body. A null errors value marks an unmapped error, as
 * isUnmappedError reports.
 */
public class ApiException extends RuntimeException {

	private final String CLASS_TAG = getClass().getSimpleName();

	@JsonProperty("errors")
	public final ApiErrors errors;

	public ApiException(final ApiErrors errors) {
		this.errors = errors;
	}

	public ApiErrors getErrors() {
		return errors;
	}

	public boolean isUnmappedError() {
		return errors == null;
	}

	/**
	 * @return boolean if exception is Central Ticket Exception
	 */
	public boolean isCentralTicketException() {
		// Requires non-null errors, as do the other checks and getters below, so test
		// isUnmappedError first.
		Timber.e("isCentralTicketException, errors: %s", errors);
		return errors.getCentralTicket() != null;
	}

	/**
	 * @return boolean if exception is Server Exception
	 */
	public boolean isServerException() {
		Timber.e("isServerException, errors: %s", errors);
		return errors.getApp() != null;
	}

	public boolean isPaymentError() {
		return errors.getPayment() != null;
	}

	/**
	 * @return boolean if exception is Validation Exception
	 */
	public boolean isValidationException() {
		Timber.e("isValidationException, errors: %s", errors);
		return errors.getValidation() != null;
	}

	/**
	 * @return ticket errors if exception is Central Ticket Exception, otherwise null
	 */
	public List<ApiErrorMessage> getCentralTicketError() {
		Timber.e("getCentralTicketError, errors: %s", errors);
		// Returns null rather than an empty list when there is no central ticket part.
		if (errors.getCentralTicket() != null) {
			return errors.getCentralTicket().getTicketErrors();
		}
		return null;
	}

	/**
	 * @return ApiServerError if exception is Server Exception
	 */
	public ApiServerError getServerError() {
		Timber.e("getServerError, errors: %s", errors);
		// Null when either the app part or its server entry is absent.
		if (errors.getApp() != null && errors.getApp().getServer() != null) {
			return errors.getApp().getServer();
		}
		return null;
	}

	/**
	 * @return Set<ApiValidationFieldMessage> if exception is Validation Exception
	 */
	public Set<ApiValidationFieldMessage> getValidationError() {
		Timber.e("getValidationError, errors: %s", errors);
		return errors.getValidation();
	}

	/**
	 * @return first message of the buch of validation messages for global message that
	 * will be displayed on top of the dialog
	 */
	public String getGlobalValidationExceptionMessage() {
		Set<ApiValidationFieldMessage> validationError = null;
		validationError = errors.getValidation();
		if (validationError == null) return null;

		Iterator<ApiValidationFieldMessage> it = validationError.iterator();
		// Only the first validation entry is read. If it has no messages, null is returned even
		// when later entries have some.
		if (it.hasNext()) {
			ApiValidationFieldMessage apiValidationFieldMessage = it.next();
			Iterator<String> it_s = apiValidationFieldMessage.getMessages().iterator();
			if (it_s.hasNext()) {
				return it_s.next();
			}
		}
		return null;
	}

	/**
	 * @return first error code or null if the list is empty
	 */
	public Integer getErrorCode() {
		// Also requires a non-null api part. A null or empty code set yields null.
		Set<Integer> codes = errors.getApi().getCodes();
		if (codes == null) return null;

		Iterator<Integer> it = codes.iterator();
		if (it.hasNext()) {
			return it.next();
		}
		return null;
	}
}
