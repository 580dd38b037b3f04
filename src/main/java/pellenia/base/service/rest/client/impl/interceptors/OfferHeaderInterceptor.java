/*
 * Spring client interceptor that asks for gzip-compressed responses and logs, through Timber at
 * debug level, the accept-encoding sent plus the length and content-encoding of the response. The
 * request goes on down the execution chain with its body untouched, and the response comes back as
 * received. Two private helpers can dump a full request or response at verbose level.
 */
package pellenia.base.service.rest.client.impl.interceptors;

import java.io.IOException;

import org.springframework.http.ContentCodingType;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

import timber.log.Timber;

public class OfferHeaderInterceptor implements ClientHttpRequestInterceptor {

    private static final String TAG = "OfferHeaderInterceptor";

    @Override
    public ClientHttpResponse intercept(HttpRequest requestWrapper, byte[] body, ClientHttpRequestExecution execution) throws IOException {

        // setAcceptEncoding below replaces this header value rather than adding to it, so the
        // request goes out asking only for gzip.
        requestWrapper.getHeaders().add("Accept-Encoding", "gzip, deflate, br");
        requestWrapper.getHeaders().setAcceptEncoding(ContentCodingType.GZIP);
        Timber.d("intercept, request, header, accept-encoding: " + requestWrapper.getHeaders().getAcceptEncoding());

        // Hands the request to the next interceptor or the actual HTTP call; the headers must be
        // set before this point to reach the server.
        ClientHttpResponse responseWrapper = execution.execute(requestWrapper, body);

        HttpHeaders headers = responseWrapper.getHeaders();
        // getContentLength reports -1 when the server sent no Content-Length header.
        Timber.d("intercept, response, header, length: " + headers.getContentLength());
        Timber.d("intercept, response, header, content-encoding: " + headers.getContentEncoding());

        return responseWrapper;
    }

    private void logRequest(HttpRequest requestWrapper, byte[] body) throws IOException {
        Timber.v("===========================request begin================================================");
        Timber.v("URI         : " + requestWrapper.getURI());
        Timber.v("Method      : " + requestWrapper.getMethod());
        Timber.v("Headers     : " + requestWrapper.getHeaders() );
        // Decoding the body as UTF-8 can throw UnsupportedEncodingException, which is why the
        // method declares IOException.
        Timber.v("Request body: " + new String(body, "UTF-8"));
        Timber.v("==========================request end================================================");
    }

    private void logResponse(ClientHttpResponse responseWrapper) throws IOException {
        Timber.v("============================response begin==========================================");
        Timber.v("Status code  : " + responseWrapper.getStatusCode());
        Timber.v("Status text  : " + responseWrapper.getStatusText());
        Timber.v("Headers      : " + responseWrapper.getHeaders());
        Timber.v("=======================response end=================================================");
    }

}
