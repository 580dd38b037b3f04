/*
 * Argument check that throws IllegalArgumentException for a null value, naming the parameter in
 * the message when a name is given.
 */
package pellenia.base.service.rest.client.util;

public class AssertUtil {

    private AssertUtil() {}

    public static void checkNotNull(final Object obj, final String name) {
        if (obj == null) {
            String message;

            // A null name still yields a message, just a generic one.
            if (name == null) {
                message = "Parameter must not be null !!!";
            } else {
                message = String.format("Parameter: '%s' must not be null !!!", name);
            }
            throw new IllegalArgumentException(message);
        }
    }
}
