/*
 * Configures Spring RestTemplate instances and process-wide cookie handling. addConverter sets up
 * JSON and UTF-8 string bodies. addFileUploadConverter sets up multipart forms with byte, string
 * and file parts, plus JSON. Both install HttpExceptionHandlerImpl as the error handler.
 * enableSecurity appends two header interceptors. enableCookies makes the one static CookieManager
 * the JVM default, so getManager returns the same store that java.net consults.
 */
package pellenia.base.oldticket.beans;

import pellenia.base.oldticket.rest.RestCommandFactory;
import pellenia.base.oldticket.rest.converter.FileResourceConverter;
import pellenia.base.oldticket.rest.impl.BaseSecurityHttpRequestInterceptor;
import pellenia.base.oldticket.rest.impl.HttpExceptionHandlerImpl;
import pellenia.base.oldticket.rest.impl.NativeHeaderInterceptor;
import pellenia.base.oldticket.rest.impl.RestCommandFactoryImpl;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public class BeanUtils {
  /**
   * Created once when the class loads and shared by enableCookies and getManager.
   */
  private static CookieManager manager = new CookieManager();

  public static RestCommandFactory restFactory() {
    return RestCommandFactoryImpl.build();
  }

  public static void addConverter(RestTemplate template) {
    final List<HttpMessageConverter<?>> converters = new LinkedList<HttpMessageConverter<?>>();
    converters.add(new MappingJackson2HttpMessageConverter());
    converters.add(new StringHttpMessageConverter(Charset.forName("UTF-8")));
    // Replaces the template's whole converter list, so any converters set on it earlier are
    // dropped.
    template.setMessageConverters(converters);
    template.setErrorHandler(new HttpExceptionHandlerImpl());
  }

  public static void addFileUploadConverter(RestTemplate template) {
    List<HttpMessageConverter<?>> parts = new ArrayList<HttpMessageConverter<?>>();
    parts.add(new ByteArrayHttpMessageConverter());
    parts.add(new StringHttpMessageConverter());
    parts.add(new FileResourceConverter());

    FormHttpMessageConverter converter = new FormHttpMessageConverter();
    // Form parts are written only with these three converters; JSON is handled for whole request
    // bodies, not for individual parts.
    converter.setPartConverters(parts);

    final List<HttpMessageConverter<?>> converters = new LinkedList<HttpMessageConverter<?>>();
    converters.add(converter);
    converters.add(new MappingJackson2HttpMessageConverter());
    template.setMessageConverters(converters);
    template.setErrorHandler(new HttpExceptionHandlerImpl());
  }

  public static ClientHttpRequestInterceptor baseSecurityInterceptor() {
    return new BaseSecurityHttpRequestInterceptor();
  }

  public static ClientHttpRequestInterceptor nativeHeaderInterceptor() {
    return new NativeHeaderInterceptor();
  }

  public static void enableCookies() {
    // Sets the default for the entire JVM, so every client that reads CookieHandler.getDefault
    // shares this store, not just these templates.
    CookieHandler.setDefault( manager );
  }

  public static void enableSecurity(RestTemplate template) {
    // Creates the list when absent so the adds below cannot hit null. Spring runs interceptors in
    // list order, so security comes first. Calling this twice appends both interceptors twice.
    if (template.getInterceptors() == null) {
      template.setInterceptors(new LinkedList<ClientHttpRequestInterceptor>());
    }
    template.getInterceptors().add(baseSecurityInterceptor());
    template.getInterceptors().add(nativeHeaderInterceptor());
  }

  public static CookieManager getManager() {
    return manager;
  }

}
