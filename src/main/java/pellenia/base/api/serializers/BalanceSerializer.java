/*
 * Writes a balance string, an amount and a currency separated by a space, as a JSON string with
 * the amount fixed to two decimals and a dot separator.
 */
package pellenia.base.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Locale;

import org.springframework.util.StringUtils;

public class BalanceSerializer extends JsonSerializer<String> {


    @Override
    public void serialize(String value, JsonGenerator gen, SerializerProvider serializers) throws IOException, JsonProcessingException {
         // Only the first two space-separated tokens are used, so "12.5 EUR" becomes "12.50 EUR".
         // A value with no space fails when reading parts[1].
         String[] parts = value.split(" ");
         String currency = StringUtils.trimAllWhitespace(parts[1]);
         String amount = StringUtils.trimAllWhitespace(parts[0]);
         gen.writeString(String.format(Locale.US, "%.2f", new BigDecimal(amount)).concat(" ").concat(currency));
    }
}
