/*
 * Interceptor that stamps every outgoing request with headers asking caches not to keep the
 * response, then passes it on.
 */
package pellenia.base.oldticket.rest.impl;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class VgHeaderInterceptor implements ClientHttpRequestInterceptor {


    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        HttpHeaders headers = request.getHeaders();
        // The set methods replace any existing values, and an Expires of 0 is the epoch, a time
        // already past.
        headers.setExpires(0);
        headers.setCacheControl("private, no-store, max-age=0");
        return execution.execute(request, body);
    }
}
