/*
 * Wraps a lower-level throwable as an unchecked exception, keeping it as the cause.
 */
package pellenia.base.exception;

public class NetworkException extends RuntimeException {

	private final String CLASS_TAG = getClass().getSimpleName();

	public NetworkException(Throwable cause) {
		super(cause);
	}
}
