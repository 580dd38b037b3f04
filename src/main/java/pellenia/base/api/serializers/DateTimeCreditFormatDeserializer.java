/*
 * Parses a JSON string in dd.MM.yyyy, H:mm form, where the hour may have one or two digits, into a
 * Date using the shared DATE_TIME_DMYHM. The lock is on that instance, so this class and
 * DateTimeLongFormatDeserializer, which parse with the same object, never run a parse at the same
 * time.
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

/**
 * {@link JsonDeserializer} implementation that parses a formatted date string into a
 * <code>{@link java.util.Date}</code> instance.
 *
 */
public class DateTimeCreditFormatDeserializer extends JsonDeserializer<Date> {

    private static final String TAG = DateTimeCreditFormatDeserializer.class.getSimpleName();

    @Override
    public Date deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        try {
            String text = jp.getText();
            synchronized (DateFormatConstant.DATE_TIME_DMYHM) {
                return DateFormatConstant.DATE_TIME_DMYHM.parse(text);
            }
        } catch (ParseException e) {
            // Only a ParseException is caught here; the field becomes null and the stack trace is
            // logged.
            Timber.e(e);
            return null;
        }
    }
}
