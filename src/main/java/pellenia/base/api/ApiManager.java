package pellenia.base.api;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;

import timber.log.Timber;

/**
 * Turns API JSON into DTOs and back.
 * <p>
 * A {@link Marshaller} keeps the full type of a value (for example a map of DTOs) across a
 * serialize/deserialize round trip: {@link #serializeApiResponse(Object)} writes the value
 * wrapped in a Marshaller together with its class names, and
 * {@link #deserializeApiResponse(String, Marshaller)} restores it from that text alone.
 */
public class ApiManager {

    private final ObjectMapper mapper;
    private final ObjectMapper typedMapper;

    private ApiManager() {
        mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        typedMapper = new ObjectMapper();
        typedMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        typedMapper.activateDefaultTyping(BasicPolymorphicTypeValidator.builder()
                        .allowIfSubType("pellenia.")
                        .allowIfSubType("java.util.")
                        .allowIfSubType("java.lang.")
                        .allowIfSubType("java.math.")
                        .allowIfSubTypeIsArray()
                        .build(),
                ObjectMapper.DefaultTyping.EVERYTHING, JsonTypeInfo.As.PROPERTY);
    }

    public static ApiManager newInstance() {
        return new ApiManager();
    }

    /**
     * Reads the JSON as the given type. Null or unreadable text gives null.
     */
    public <T> T deserializeApiResponse(String json, Class<T> asType) {
        if (json == null) {
            return null;
        }
        try {
            return mapper.readValue(json, asType);
        } catch (Throwable e) {
            Timber.e(e, "deserializeApiResponse %s", asType);
            return null;
        }
    }

    /**
     * Reads text written by {@link #serializeApiResponse(Object)} back into the value it was made
     * from. The marshaller only names the expected type.
     */
    @SuppressWarnings("unchecked")
    public <T> T deserializeApiResponse(String json, Marshaller<T> marshaller) {
        if (json == null) {
            return null;
        }
        try {
            Marshaller<T> result = typedMapper.readValue(json, Marshaller.class);
            return result != null ? result.getMarshallingInstance() : null;
        } catch (Throwable e) {
            Timber.e(e, "deserializeApiResponse marshaller");
            return null;
        }
    }

    /**
     * Writes the value as JSON text carrying its types, for
     * {@link #deserializeApiResponse(String, Marshaller)}. A value that can't be written gives null.
     */
    public Object serializeApiResponse(Object value) {
        try {
            return typedMapper.writeValueAsString(new Marshaller<>(value));
        } catch (Throwable e) {
            Timber.e(e, "serializeApiResponse");
            return null;
        }
    }
}
