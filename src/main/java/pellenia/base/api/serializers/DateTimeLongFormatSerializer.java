package pellenia.base.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * {@link JsonSerializer} implementation that writes a date in the long format "dd.MM.yyyy, H:mm",
 * the one {@link DateTimeLongFormatDeserializer} reads. A {@link Date} is formatted directly; a
 * date string in one of the server's formats is converted, and any other text is written as it is.
 *
 */
public class DateTimeLongFormatSerializer extends JsonSerializer<Object> {

    /**
     * Formats a date string may arrive in, tried in this order.
     */
    private static final DateFormat[] SOURCE_FORMATS = {
            DateFormatConstant.DATE_TIME_DMYHM,
            DateFormatConstant.DT_FORMATER_YMDTHM_ZEROS,
            DateFormatConstant.DT_FORMATER_YMDTHM_S,
            DateFormatConstant.DT_FORMATER_YMDTHMS,
            DateFormatConstant.DT_FORMATER_YMDHMS
    };

    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers) throws IOException,
            JsonProcessingException {
        Date date = value instanceof Date ? (Date) value : parse(value.toString());
        if (date == null) {
            gen.writeString(value.toString());
            return;
        }
        synchronized (DateFormatConstant.DATE_TIME_DMYHM) {
            gen.writeString(DateFormatConstant.DATE_TIME_DMYHM.format(date));
        }
    }

    private static Date parse(String text) {
        for (DateFormat format : SOURCE_FORMATS) {
            synchronized (format) {
                try {
                    return format.parse(text);
                } catch (ParseException ignored) {
                    // try the next format
                }
            }
        }
        return null;
    }
}
