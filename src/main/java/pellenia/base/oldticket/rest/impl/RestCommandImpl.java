/*
 * Builds and sends one HTTP call through a RestTemplate: callers set a URL and optional parameters
 * with the chained add methods, then call one verb method. When parameters are present, the URL is
 * treated as a template and its {name} placeholders are filled from the map; otherwise it is
 * parsed as a literal URI. The fields keep their values after a call, so the same command can be
 * sent again with the same URL and parameters. The methods differ on failure: some let
 * RestClientException propagate, some return null, and postForEntity wraps any failure in
 * RestCallException.
 */
package pellenia.base.oldticket.rest.impl;

import pellenia.base.oldticket.rest.RestCommand;
import pellenia.base.service.rest.errors.RestCallException;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import timber.log.Timber;

public class  RestCommandImpl implements RestCommand {
    private static final String TAG = "RestCommandImpl";

    /**
     * Shared with every other command made by the same factory method; this class only reads it.
     */
    private final RestTemplate restTemplate;
    private String urlKey;
    private Map<String, Object> params;

    private HttpMethod httpMethod;

    public RestCommandImpl(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    /**
     * The map is created on first use, and a repeated key replaces the earlier value. For example,
     * addParameter("TICKET_ID", 5) with the URL ".../ticket/{TICKET_ID}" sends ".../ticket/5", and
     * keys with no matching placeholder are not added to the URL.
     */
    @Override
    public RestCommand addParameter(String key, Object value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    @Override
    public RestCommand addResourceUrl(String urlKey) {
        this.urlKey = urlKey;
        return this;
    }

    public RestCommand addHttpMethod(HttpMethod method) {
        this.httpMethod = method;
        return this;
    }

    /**
     * Exceptions from RestTemplate, such as RestClientException, are not caught here and reach the
     * caller.
     */
    @Override
    public <T> T get(Class<T> type) {
        Timber.d("GET request: %s with PARAMETERS: %s", urlKey, params);
        T response;
        if (isParameterPresented()) {
            response = restTemplate.getForObject(urlKey, type, params);
        } else {
            // URI.create rejects characters such as braces, so a URL that still holds a
            // placeholder fails here when no parameters were added.
            response = restTemplate.getForObject(URI.create(urlKey), type);
        }
        return response;
    }

    @Override
    public <T> T post(Object object, Class<T> type) {
        Timber.d("POST OBJECT request: %s with PARAMETERS: %s OBJECT: %s", urlKey, params, object);
        T response;
        if (isParameterPresented()) {
            response = restTemplate.postForObject(urlKey, object, type, params);
        } else {
            response = restTemplate.postForObject(URI.create(urlKey), object, type);
        }
        return response;
    }

    /**
     * Unlike post(Object), a RestClientException is logged and turned into a null return; other
     * runtime exceptions still propagate.
     */
    @Override
    public <E, T> T post(HttpEntity<E> data, Class<T> type) {
        Timber.d("POST ENTITY request: %s with PARAMETERS: %s OBJECT: %s", urlKey, params, data);
        T response;
        try {
            if (isParameterPresented()) {
                response = restTemplate.postForObject(urlKey, data, type, params);
            } else {
                response = restTemplate.postForObject(URI.create(urlKey), data, type);
            }
        } catch (RestClientException e) {
            Timber.e("POST ENTITY, e: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
        return response;
    }

    /**
     * Any exception, including runtime ones from RestTemplate, is rethrown as RestCallException
     * carrying the URL and parameter map, after its message and its cause's message are logged.
     * The returned ResponseEntity keeps the status and headers as well as the body.
     */
    @Override
    public <T> ResponseEntity<T> postForEntity(Object data, Class<T> type) throws RestCallException {
        Timber.d("POST Entity<OBJECT> request:\n %s\n\t with PARAMETERS: %s OBJECT: %s", urlKey, params, data);
        ResponseEntity<T> response;
        try {
            if (isParameterPresented()) {
                response = restTemplate.postForEntity(urlKey, data, type, params);
            } else {
                response = restTemplate.postForEntity(URI.create(urlKey), data, type);
            }
        } catch (Exception e) {
            Timber.e("postForEntity, exception, e msg: " + e.getMessage());
            if (e.getCause() != null) {
                Timber.e("postForEntity, exception, e cause: " + e.getCause().getMessage());
            }
            throw new RestCallException(e, urlKey, params);
        }
        return response;
    }

    /**
     * Sends the entity as POST and returns the body of the response as the expected type.
     *
     * @param data     object to send
     * @param response expected - returned type
     * @param <E>
     * @param <T>
     * @return
     */
    @Override
    public <E, T> T exchange(final HttpEntity<E> data, Class<T> response) {
        Timber.d("EXCHANGE request: %s with PARAMETERS: %s OBJECT: %s", urlKey, params, data);
        T result;
        if (isParameterPresented()) {
            // getBody may be null when the response has no content, and errors propagate as in
            // get.
            result = restTemplate.exchange(urlKey, HttpMethod.POST, data, response, params).getBody();
        } else {
            result = restTemplate.exchange(URI.create(urlKey), HttpMethod.POST, data, response).getBody();
        }
        return result;
    }

    /**
     * Wraps the body in an HttpEntity with no headers and returns only the response body; any
     * exception is logged and yields null.
     */
    @Override
    public <T> T put(Object body, Class<T> response) {
        Timber.d(String.format("PUT request: %s with PARAMETERS: %s OBJECT: %s", urlKey, params, body));
        try {
            HttpEntity<Object> requestEntity = new HttpEntity<>(body);
            ResponseEntity<T> result;
            if (isParameterPresented()) {
                result = restTemplate.exchange(urlKey, HttpMethod.PUT, requestEntity, response, params);
            } else {
                // Both branches pass the URL as a string, so here it still goes through template
                // handling, just with no variables.
                result = restTemplate.exchange(urlKey, HttpMethod.PUT, requestEntity, response);
            }
            return result.getBody();

        } catch (Exception e) {
            Timber.e("PUT request, exception, e msg: " + e.getMessage());
            if (e.getCause() != null) {
                Timber.e("PUT request, exception, e cause: " + e.getCause().getMessage());
            }
            return null;
        }
    }

    /**
     * False both for a map never created and for an empty one, and either case sends the caller
     * down the literal-URI branch.
     */
    private boolean isParameterPresented() {
        return params != null && params.size() > 0;
    }
}
