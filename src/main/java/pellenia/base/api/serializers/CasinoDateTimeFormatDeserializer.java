/*
 * Turns a JSON string in yyyy-MM-dd HH:mm:ss form into a Date using the shared DT_FORMATER_YMDHMS.
 * It locks that instance because SimpleDateFormat keeps mutable parse state. Any failure,
 * including I/O errors from the parser, is logged by its message and gives a null field instead of
 * failing the whole read.
 */
package pellenia.base.api.serializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Date;

import timber.log.Timber;

public class CasinoDateTimeFormatDeserializer extends JsonDeserializer<Date> {

    private static final String CLASS_TAG = CasinoDateTimeFormatDeserializer.class.getSimpleName();

    @Override
    public Date deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        try {
            synchronized (DateFormatConstant.DT_FORMATER_YMDHMS) {
                return DateFormatConstant.DT_FORMATER_YMDHMS.parse(jp.getText());
            }
        } catch (Throwable e) {
            Timber.e(e.getMessage());
            return null;
        }
    }
}
