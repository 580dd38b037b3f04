/*
 * Interceptor that marks every outgoing request with the Application-type header set to native
 * before passing it on.
 */
package pellenia.base.oldticket.rest.impl;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class NativeHeaderInterceptor implements ClientHttpRequestInterceptor {

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        // add appends a value, so a request that already carries this header ends up with both
        // values.
        request.getHeaders().add(NativeRequest.NATIVE_HEADER, NativeRequest.NATIVE_HEADER_VALUE);
        return execution.execute(request, body);
    }
}
