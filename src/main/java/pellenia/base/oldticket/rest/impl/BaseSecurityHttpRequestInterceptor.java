/*
 * Request interceptor that passes each request and its body on to the next step of the chain
 * unchanged and returns the response without altering it. It reads and writes no headers.
 */
package pellenia.base.oldticket.rest.impl;

import java.io.IOException;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class BaseSecurityHttpRequestInterceptor implements ClientHttpRequestInterceptor {
    private HttpAuthentication authentication = null;

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        ClientHttpResponse response = execution.execute(request, body);
        return response;
    }
}
