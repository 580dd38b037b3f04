/*
 * Checked throwable that carries the failed call's exception, URL and request parameters so a
 * caller can report or retry the call.
 */
package pellenia.base.service.rest.errors;

import java.util.Map;

public class RestCallException extends Throwable {
    private Exception e;
    private String url;
    private Map<String, Object> params;

    public RestCallException(){
        super();
    }

    /**
     * The wrapped exception is stored in e and returned by getE.
     */
    public RestCallException(Exception e, String url, Map<String, Object> params) {
        this.e = e;
        this.url = url;
        this.params = params;
    }
    public Map<String, Object> getParams(){
        return this.params;
    }

    public Exception getE(){
        return this.e;
    }

    public String getUrl(){
        return this.url;
    }
}
