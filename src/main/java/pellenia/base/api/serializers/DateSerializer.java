package pellenia.base.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Date;

/**
 * {@link JsonSerializer} implementation that writes a <code>{@link Date}</code> as "yyyy-MM-dd",
 * the format {@link DateDeSerializer} reads back.
 *
 */
public class DateSerializer extends JsonSerializer<Date> {

    @Override
    public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers) throws IOException,
            JsonProcessingException {
        // DateFormat instances are not thread safe, and the constant one is shared.
        synchronized (DateFormatConstant.DT_FORMATER_YMD) {
            gen.writeString(DateFormatConstant.DT_FORMATER_YMD.format(value));
        }
    }
}
