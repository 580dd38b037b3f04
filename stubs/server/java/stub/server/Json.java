// Stand-in for the operator's JSON conventions: the ApiObject envelope of the native API
// ({"data":{...,"action":{"status","mesages"}},"errors":{...}}), the .NET style ApiBaseResponse
// envelope ({"ErrorCode","ErrorDescription","ErrorLocalized","IsSuccessed","ResponseStatus","Result"}),
// and money/rate numbers written as strings with two decimals. Null values are left out, as the
// app's JsonData DTOs read an absent key and a null the same way.
package stub.server;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {

    public static final ObjectMapper MAPPER = new ObjectMapper()
            .setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL, JsonInclude.Include.NON_NULL));

    private Json() {
    }

    /** An ordered map from alternating keys and values; null values are dropped when written. */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static String write(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parses a request body; an empty or broken body reads as an empty object. */
    public static JsonNode read(byte[] body) {
        if (body == null || body.length == 0) {
            return MAPPER.createObjectNode();
        }
        try {
            JsonNode node = MAPPER.readTree(body);
            return node == null ? MAPPER.createObjectNode() : node;
        } catch (IOException e) {
            return MAPPER.createObjectNode();
        }
    }

    /** First non-blank text among the given keys of a request object, or null. */
    public static String text(JsonNode node, String... keys) {
        for (String key : keys) {
            JsonNode value = node.get(key);
            if (value != null && !value.isNull() && !value.asText().isEmpty()) {
                return value.asText();
            }
        }
        return null;
    }

    /** Money and rates as the app's DecimalSerializer writes them: "12.50". */
    public static String money(BigDecimal value) {
        if (value == null) {
            return null;
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- ApiObject envelope (native API) ----

    /** {"data":{...data, "action":{"status":"ok","mesages":[]}}} */
    public static Map<String, Object> apiOk(Map<String, Object> data) {
        Map<String, Object> d = new LinkedHashMap<>(data == null ? Map.of() : data);
        d.put("action", obj("status", "ok", "mesages", list()));
        return obj("data", d);
    }

    /** A refused action: data.action nok with the message, and the message as a global validation error. */
    public static Map<String, Object> apiRefused(String message) {
        return obj(
                "data", obj("action", obj("status", "nok", "mesages", list(message))),
                "errors", obj("validation", list(obj("field", "global", "messages", list(message)))));
    }

    /** Errors carrying native API codes, e.g. 4010 (client not logged in). */
    public static Map<String, Object> apiCodes(Integer... codes) {
        return obj(
                "data", obj("action", obj("status", "nok", "mesages", list())),
                "errors", obj("api", obj("codes", list((Object[]) codes))));
    }

    // ---- ApiBaseResponse envelope (.NET style) ----

    public static Map<String, Object> baseOk(Object result) {
        return obj("ErrorCode", 0, "IsSuccessed", true, "ResponseStatus", "OK", "Result", result);
    }

    public static Map<String, Object> baseError(int code, String description) {
        return obj("ErrorCode", code, "ErrorDescription", description, "ErrorLocalized", description,
                "IsSuccessed", false, "ResponseStatus", "ERROR");
    }
}
