/*
 * Builds and sends one virtual-games request through a RestTemplate, with the same chaining
 * setters as the offer command but without adding interceptors. get reads the body from a
 * ResponseEntity and reports failures on the event bus, returning null, while post lets exceptions
 * propagate. No sub-descriptor is ever derived.
 */
package pellenia.base.service.rest.client.impl;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.dto.enums.DataSubDescriptor;
import pellenia.base.app.events.errors.RestCallExceptionEvent;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.rest.client.util.AssertUtil;
import pellenia.base.service.rest.errors.RestCallException;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

import timber.log.Timber;

/**
 * High level wrapper around a {@link RestTemplate} for virtual games requests
 */
public class VirtualGamesRestCmdImpl implements RestCommand {
    private static final String CLASS_TAG = VirtualGamesRestCmdImpl.class.getSimpleName();

    private final RestTemplate restTemplate;

    private String urlKey;
    private Map<String, Object> params;
    private DataDescriptor descriptor;

    /**
     * The template is used as given; no interceptor is added here.
     */
    public VirtualGamesRestCmdImpl(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    /**
     * @see RestCommand#addDescriptor(DataDescriptor)
     */
    @Override
    public RestCommand addDescriptor(DataDescriptor descriptor) {
        this.descriptor = descriptor;
        return this;
    }

    @Override
    public RestCommand addParameter(String key, Object value) {
        // The map is created lazily, so getParams returns null until a parameter is added; a
        // repeated key overwrites the earlier value.
        if(params == null) {
            params = new HashMap<String, Object>();
        }
        params.put(key, value);
        return this;
    }

    /**
     * @see RestCommand#addResourceUrl(String)
     */
    @Override
    public RestCommand addResourceUrl(String url) {
        this.urlKey = url;
        return this;
    }

    /**
     * @see RestCommand#get(Class)
     */
    @Override
    public <T> T get(Class<T> responseClass) {
        AssertUtil.checkNotNull(urlKey, "url");
        Timber.d(String.format("GET request: %s with PARAMETERS: %s", urlKey, params));

        try {
            final ResponseEntity<T> responseEntity;
            // Both branches use the String overload, so the URL is expanded as a URI template
            // either way; the map fills placeholders only when parameters exist.
            if(isParameterPresented()) {
                responseEntity = restTemplate.getForEntity(urlKey, responseClass, params);
            } else {
                responseEntity = restTemplate.getForEntity(urlKey, responseClass);
            }
            // Only the body is returned; the status and headers of the ResponseEntity are dropped.
            return responseEntity.getBody();
        } catch (Exception e) {
            // Failures are logged and published as a RestCallExceptionEvent carrying the URL and
            // parameters, and null is returned.
            Timber.e(e);
            RestCallException restCallException = new RestCallException(e, urlKey, params);
            BusProvider.getInstance().post(new RestCallExceptionEvent(restCallException));
        }
        return null;
    }

    /**
     * @see RestCommand#post(Object, Class)
     */
    @Override
    public <T> T post(Object entity, Class<T> responseClass) {
        AssertUtil.checkNotNull(urlKey, "url");
        Timber.d(String.format("POST request: %s with PARAMETERS: %s", urlKey, params));

        final T result;
        // With parameters, placeholders in the URL come from the map; otherwise URI.create sends
        // the URL literally. There is no catch, so errors reach the caller.
        if(isParameterPresented()) {
            result = restTemplate.postForObject(urlKey, entity, responseClass, params);
        } else {
            result = restTemplate.postForObject(URI.create(urlKey), entity, responseClass);
        }
        return result;
    }

    private boolean isParameterPresented() {
        return params != null && params.size() > 0;
    }

    /**
     * @see RestCommand#getParams()
     */
    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public DataDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public DataSubDescriptor getSubDescriptor() {
        // Always null, so callers get no sub-category for these requests.
        return null;
    }

}
