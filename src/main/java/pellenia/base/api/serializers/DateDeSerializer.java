/*
 * Parses a JSON string in yyyy-MM-dd form into a Date at midnight in the default time zone. It
 * locks the shared DT_FORMATER_YMD because SimpleDateFormat is not thread-safe. Unparseable text
 * is logged and becomes null, while other exceptions, such as parser I/O errors, go on to Jackson.
 */
package pellenia.base.api.serializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

import timber.log.Timber;

public class DateDeSerializer extends JsonDeserializer<Date> {

    private final static String CLASS_TAG = DateDeSerializer.class.getSimpleName();

    @Override
    public Date deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        try {
            String text = jp.getText();
            synchronized (DateFormatConstant.DT_FORMATER_YMD) {
                return DateFormatConstant.DT_FORMATER_YMD.parse(text);
            }
        } catch (ParseException e) {
            Timber.e(e);
            return null;
        }
    }
}
