/*
 * Parses a JSON timestamp in yyyy-MM-dd'T'HH:mm:ss form, followed by a seven-character fraction
 * field, into a Date using the shared DT_FORMATER_YMDTHM_S.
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
 * <code>{@link Date}</code> instance.
 *
 */
public class UserTicketDateDeserializer extends JsonDeserializer<Date> {

    private final static String CLASS_TAG = DateTimeLongFormatDeserializer.class.getSimpleName();

    @Override
    public Date deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        try {
            String text = jp.getText();
            // Locking the shared instance keeps concurrent ticket reads from corrupting its
            // Calendar state.
            synchronized (DateFormatConstant.DT_FORMATER_YMDTHM_S) {
                return DateFormatConstant.DT_FORMATER_YMDTHM_S.parse(text);
            }
        } catch (ParseException e) {
            // Only a ParseException is absorbed, which gives a null date. I/O errors from the
            // parser still go on to the caller.
            Timber.e(e);
            return null;
        }
    }
}
