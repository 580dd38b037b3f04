package pellenia.base.oldticket.rest;

import pellenia.base.service.rest.errors.RestCallException;

import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;

/**
 * Chainable request builder: addResourceUrl and addParameter return the same command, and then one
 * verb method sends it. In RestCommandImpl, parameters fill URI template variables in the URL;
 * with none, the URL is sent as is. Failures are handled differently per method: some return null,
 * and postForEntity throws RestCallException.
 */
public interface RestCommand {

    /**
     * Add base url to command
     *
     * @param url any endpoint
     */
    RestCommand addResourceUrl(String url);

    /**
     * Add key-value parameter
     *
     * @param key
     * @param value
     */
    RestCommand addParameter(String key, Object value);

    /**
     * Query GET
     *
     * @param response expected type
     * @return returned type
     */
    <T> T get(Class<T> response);

    /**
     * Post data as {@link Object}
     *
     * @param data
     * @param response expected type
     * @return returned type
     */
    <T> T post(Object data, Class<T> response);

    /**
     * Post data as {@link HttpEntity}
     *
     * @param data
     * @param response expected type
     * @return returned type
     */
    <E, T> T post(HttpEntity<E> data, Class<T> response);

    /**
     * Post {@link Object} and return {@link ResponseEntity<T>} with all data: Headers, body, status code
     *
     * @param data     to apply
     * @param response expected - returned type
     * @return ResponseEntity
     * @throws RestCallException
     */
    <T> ResponseEntity<T> postForEntity(Object data, Class<T> response) throws RestCallException;

    /**
     * Send put request to server
     *
     * @param data    object (will be wrapped into HttpEntity)
     * @param response expected - returned type
     * @return
     */
    <T> T put(Object data, Class<T> response);

    /**
     * Exchange request sent as POST.
     *
     * @param data     object to send
     * @param response expected - returned type
     * @return
     */
    <E, T> T exchange(HttpEntity<E> data, Class<T> response);

}
