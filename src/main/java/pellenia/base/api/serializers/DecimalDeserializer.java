package pellenia.base.api.serializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Locale;

/**
 * {@link JsonDeserializer} implementation that normalizes an incoming decimal value into a
 * <code>{@link String}</code> with two decimal places.
 *
 */


public class DecimalDeserializer extends JsonDeserializer<String> {

    private static final String CLASS_TAG = DecimalDeserializer.class.getSimpleName();

    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String stringValue = p.getValueAsString();
        // Empty text maps to null, and non-numeric text throws NumberFormatException.
        if (stringValue.isEmpty()) {
            return null;
        } else {
            // Every comma becomes a dot, so "12,3" gives "12.30", but "1,234.5" turns into
            // "1.234.5" and fails to parse.
            if (stringValue.contains(",")) {
                // Replace ',' to '.'; if input value contains
                // ',' as decimal point, as ie 12,3
                stringValue = stringValue.replaceAll(",", "\\.");
            }
            // BigDecimal keeps every digit, and Locale.US keeps the dot separator.
            return String.format(Locale.US, "%.2f", new BigDecimal(stringValue.trim()));
        }
    }
}
