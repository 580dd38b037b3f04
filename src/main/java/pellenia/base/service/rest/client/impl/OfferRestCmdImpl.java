/*
 * Builds and sends one offer request through a RestTemplate: callers set the URL, parameters and
 * descriptor through the chaining add methods, then call get or post. The constructor adds an
 * OfferHeaderInterceptor to the shared template unless one is already there. get reports failures
 * on the event bus and returns null, whereas post lets exceptions reach the caller.
 * getSubDescriptor picks a finer category from the descriptor and parameters and records a
 * tracking event.
 */
package pellenia.base.service.rest.client.impl;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.dto.enums.DataSubDescriptor;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.app.events.errors.RestCallExceptionEvent;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.service.actual.enums.EventParam;
import pellenia.base.service.actual.enums.LiveParam;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.rest.client.impl.interceptors.OfferHeaderInterceptor;
import pellenia.base.service.rest.client.util.AssertUtil;
import pellenia.base.service.rest.errors.RestCallException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.web.client.RestTemplate;

import timber.log.Timber;

/**
 * High level wrapper around a {@link RestTemplate} for offer requests
 */
public class OfferRestCmdImpl implements RestCommand {
    private static final String CLASS_TAG = OfferRestCmdImpl.class.getSimpleName();

    private final RestTemplate restTemplate;

    private String urlKey;
    private Map<String, Object> params;
    private DataDescriptor descriptor;

    OfferRestCmdImpl(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
        // Locking on the template makes the check and the add one step, since CommandFactoryImpl
        // hands the same template to every command it creates.
        synchronized (restTemplate) {
            if (restTemplate.getInterceptors() == null) {
                restTemplate.setInterceptors(new ArrayList<ClientHttpRequestInterceptor>());
            }
            for (ClientHttpRequestInterceptor interceptor : restTemplate.getInterceptors()) {
                if (interceptor instanceof OfferHeaderInterceptor) {
                    // An offer interceptor is already installed, so repeated createRest calls do
                    // not stack headers.
                    return;
                }
            }
            // A copied list with the new interceptor replaces the old one through setInterceptors.
            ArrayList<ClientHttpRequestInterceptor> interceptors =
                    new ArrayList<ClientHttpRequestInterceptor>(restTemplate.getInterceptors());
            interceptors.add(new OfferHeaderInterceptor());
            restTemplate.setInterceptors(interceptors);
        }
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
        Timber.d("GET request: %s with PARAMETERS: %s", urlKey, params);

        try {
            final T t;
            // With parameters, the URL is a template filled from the map, e.g. ".../offer/{id}"
            // with id=7 gives ".../offer/7"; without them, URI.create sends the URL as written.
            if(isParameterPresented()) {
                t = restTemplate.getForObject(urlKey, responseClass, params);
            } else {
                t = restTemplate.getForObject(URI.create(urlKey), responseClass);
            }
            return t;
        } catch (Exception e) {
            // Any failure, including a malformed URL rejected by URI.create, is logged and
            // published with the URL and parameters, and the caller gets null.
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
        Timber.d("POST request: %s with PARAMETERS: %s", urlKey, params);

        final T result;
        // Same template-or-literal choice as get, but with no catch, so errors propagate.
        if(isParameterPresented()) {
            result = restTemplate.postForObject(urlKey, entity, responseClass, params);
        } else {
            result = restTemplate.postForObject(URI.create(urlKey), entity, responseClass);
        }
        return result;
    }

    private boolean isParameterPresented() {
        // An empty map counts as no parameters.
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
        DataSubDescriptor currSubDescriptor = null;

        Timber.i("restCommand - descriptor> " + descriptor);
        Timber.i("restCommand - params> " + params);

        // The descriptor must be set before this call, and both offer cases read params, so it
        // must be non-null for them.
        switch (descriptor) {
            case OFFER_LIST:
                    // Live-now only when LIVE equals LiveParam.NOW's value; a missing or different
                    // LIVE gives OFFER_LIST_PREMATCH.
                    currSubDescriptor = params.containsKey("LIVE")
                            && params.get("LIVE").equals(LiveParam.NOW.getVal())
                            ? DataSubDescriptor.OFFER_LIST_LIVE_NOW
                            : DataSubDescriptor.OFFER_LIST_PREMATCH;
                PelleniaApplication.getInstance().trackEvent(DataDescriptor.OFFER_LIST.name(), currSubDescriptor.name(),
                        params.toString());
                break;

            case OFFER_DETAIL:
                // Details have no sub-descriptor; only the tracking event records which EVENT_ID
                // was requested.
                currSubDescriptor = null;
                PelleniaApplication.getInstance().trackEvent(DataDescriptor.OFFER_DETAIL.name(),
                        EventParam.EVENT_ID.name() + "=" + params.get(EventParam.EVENT_ID.name()),
                        params.toString());
                break;
            default:
                break;
        }

        Timber.d("subDescriptor: " + currSubDescriptor);

        return currSubDescriptor;
    }

}
