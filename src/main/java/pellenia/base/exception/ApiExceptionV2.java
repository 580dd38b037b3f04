package pellenia.base.exception;

import pellenia.base.api.dto.errors.ApiErrorV2;

/**
 * Unchecked wrapper around a parsed v2 error body ({key, message}). The exception message is the
 * error's message; callers look up a label by its key.
 */
public class ApiExceptionV2 extends RuntimeException {

	public final ApiErrorV2 error;

	public ApiExceptionV2(final ApiErrorV2 error) {
		super(error != null ? error.getMessage() : null);
		this.error = error;
	}

	public ApiErrorV2 getError() {
		return error;
	}
}
