// Stand-in for one HTTP request/response pair of the operator's servers: what the app sent
// (method, path, query, headers, cookies, body) and what the stand-in answers (status, JSON or
// bytes, headers such as Set-Cookie and ETag). Route handlers read and fill it.
package stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Exchange {

    public final String method;
    /** Decoded path without query, e.g. /native/android/bp/client/login */
    public final String path;
    /** Query parameters (first value of each). */
    public final Map<String, String> query;
    /** Request headers, names in lower case. */
    public final Map<String, String> headers;
    public final Map<String, String> cookies;
    public final byte[] body;
    /** Path template values of the matched route, e.g. VERSION for .../version/{VERSION}. */
    public final Map<String, String> params = new LinkedHashMap<>();

    int status = 200;
    String contentType = "application/json; charset=utf-8";
    byte[] responseBody = new byte[0];
    final Map<String, String> responseHeaders = new LinkedHashMap<>();

    /** The session this request carries (cookie) or that a handler opened for it; may be null. */
    Session session;

    Exchange(String method, String path, Map<String, String> query, Map<String, String> headers,
             Map<String, String> cookies, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.cookies = cookies;
        this.body = body;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public JsonNode json() {
        return Json.read(body);
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** http://host:port as the app addressed the stand-in (for absolute URLs in answers). */
    public String baseUrl() {
        String host = header("host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    public Session session() {
        return session;
    }

    // ---- answers ----

    public void json(int status, Object value) {
        this.status = status;
        this.contentType = "application/json; charset=utf-8";
        this.responseBody = Json.write(value).getBytes(StandardCharsets.UTF_8);
    }

    public void ok(Object value) {
        json(200, value);
    }

    public void bytes(int status, String contentType, byte[] data) {
        this.status = status;
        this.contentType = contentType;
        this.responseBody = data;
    }

    public void text(int status, String text) {
        bytes(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public void status(int status) {
        this.status = status;
        this.responseBody = new byte[0];
    }

    public void header(String name, String value) {
        responseHeaders.put(name, value);
    }

    public int responseStatus() {
        return status;
    }
}
