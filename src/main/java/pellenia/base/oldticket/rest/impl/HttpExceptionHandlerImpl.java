package pellenia.base.oldticket.rest.impl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.ResponseErrorHandler;

import java.io.IOException;
import java.io.InputStream;

import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.exception.ApiException;

import timber.log.Timber;

/**
 * Error handler of the RestTemplates that BeanUtils builds: an error answer that carries the API's
 * "errors" object (as the 409 answers of the API do) is thrown as an ApiException with those
 * errors, so the UI tasks report it as an API error; any other error status is left to Spring's
 * default handling (an HttpStatusCodeException, reported as a network error).
 */
public class HttpExceptionHandlerImpl implements ResponseErrorHandler {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final DefaultResponseErrorHandler defaultHandler = new DefaultResponseErrorHandler();

    @Override
    public boolean hasError(ClientHttpResponse response) throws IOException {
        return defaultHandler.hasError(response);
    }

    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
        HttpStatus status = response.getStatusCode();
        Timber.w("REST error %s", status);
        ApiObject body = null;
        try (InputStream in = response.getBody()) {
            if (in != null) {
                body = MAPPER.readValue(in, ApiObject.class);
            }
        } catch (Exception e) {
            Timber.w(e, "error body is no ApiObject");
        }
        if (body != null && body.getErrors() != null) {
            throw new ApiException(body.getErrors());
        }
        defaultHandler.handleError(response);
    }
}
