/*
 * Header name and value that NativeHeaderInterceptor adds to outgoing requests.
 */
package pellenia.base.oldticket.rest.impl;

public class NativeRequest {
    public static final String NATIVE_HEADER = "Application-type";
    public static final String NATIVE_HEADER_VALUE = "native";
}
