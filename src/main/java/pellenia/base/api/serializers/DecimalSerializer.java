/*
 * Writes a numeric string as a JSON string with exactly two decimals and a dot separator, whatever
 * the default locale is.
 */
package pellenia.base.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * {@link JsonSerializer} implementation that writes a <code>{@link String}</code> decimal value
 * with two decimal places.
 *
 */

public class DecimalSerializer extends JsonSerializer<String> {

    @Override
    public void serialize(String value, JsonGenerator gen, SerializerProvider serializers) throws IOException,
            JsonProcessingException {
        DecimalFormat df = new DecimalFormat("#.00");
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(0);
        df.setGroupingUsed(false); // remove spaces

        // Trimming comes first because BigDecimal rejects surrounding whitespace. "7" writes
        // "7.00", "1234.567" rounds half up to "1234.57", and non-numeric text throws
        // NumberFormatException.
        gen.writeString(String.format(Locale.US, "%.2f", new BigDecimal(value.trim())));
    }
}
