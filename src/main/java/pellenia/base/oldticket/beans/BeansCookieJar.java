/*
 * Bridges OkHttp's cookie storage to a java.net CookieHandler. saveFromResponse turns received
 * cookies back into Set-Cookie header strings and stores them under the request URI.
 * loadForRequest asks the handler for Cookie headers for a URL and parses each one with
 * decodeHeaderAsJavaNetCookies. Handler failures are logged and swallowed, so a request goes on
 * without cookies instead of failing.
 */
package pellenia.base.oldticket.beans;

import androidx.annotation.NonNull;

import pellenia.base.utils.ExtensionsKt;

import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;

import timber.log.Timber;

public class BeansCookieJar implements CookieJar {

  private final CookieHandler cookieHandler;

  public BeansCookieJar( @NonNull final CookieHandler cookieHandler ) {
    this.cookieHandler = cookieHandler;
  }

  @Override
  public void saveFromResponse( @NonNull final HttpUrl url, @NonNull final List<Cookie> cookies ) {

    // With no handler, received cookies are simply dropped.
    if ( cookieHandler != null ) {

      List<String> headerStrings = new ArrayList<String>();
      for (Cookie cookie : cookies) {
        headerStrings.add(cookie.toString());
      }

      Map<String, List<String>> headerMap = Collections.singletonMap("Set-Cookie", headerStrings);
      Timber.d("save cookies: %d", headerStrings.size());

      try {
        cookieHandler.put(url.uri(), headerMap);
      } catch (Throwable e) {
        // Resolving "/..." replaces the path and query, so the log shows only scheme and host with
        // a placeholder path.
        Timber.w(e, "Saving cookies failed for %s", url.resolve("/..."));
      }
    }
  }

  @NonNull
  @Override
  public List<Cookie> loadForRequest( @NonNull final HttpUrl url ) {
    // An empty request-header map asks the handler only for the cookies it has stored for this
    // URI.
    Map<String, List<String>> headers = Collections.emptyMap();
    Map<String, List<String>> returnedHeaders;
    try {
      returnedHeaders = cookieHandler.get(url.uri(), headers);
    } catch (Throwable e) {
      Timber.w(e, "Loading cookies failed for %s", url.resolve("/..."));
      return Collections.emptyList();
    }

    // Stays null until a non-empty Cookie or Cookie2 header appears, so the no-cookie case
    // allocates no list.
    List<Cookie> cookies = null;
    for (Map.Entry<String, List<String>> entry : returnedHeaders.entrySet()) {
      String key = entry.getKey();
      if (("Cookie".equalsIgnoreCase(key) || "Cookie2".equalsIgnoreCase(key))
          && !entry.getValue().isEmpty()) {
        for (String header : entry.getValue()) {
          if (cookies == null) cookies = new ArrayList<Cookie>();
          cookies.addAll(decodeHeaderAsJavaNetCookies(url, header));
        }
      }
    }

    Timber.d("load cookies: %d", cookies != null ? cookies.size() : 0);
    return cookies != null
        ? Collections.unmodifiableList(cookies)
        : Collections.<Cookie>emptyList();
  }

  private List<Cookie> decodeHeaderAsJavaNetCookies(HttpUrl url, String header) {
    List<Cookie> result = new ArrayList<Cookie>();

    // Splits the header at each ';' or ',' into pairs. For example, a=1; b="x" gives pairEnd 3,
    // name a, value 1, then name b with value "x" unquoted to x.
    for (int pos = 0, data = header.length(), pairEnd; pos < data; pos = pairEnd + 1) {
      pairEnd = ExtensionsKt.delimiterOffset( header, ";,", pos, data);

      int equalsSign = ExtensionsKt.delimiterOffset( header, '=', pos, pairEnd);
      String name = Util.trimSubstring( header, pos, equalsSign);
      // Names starting with $ are attributes such as $Path in RFC 2965 style headers, not cookies,
      // so they are skipped.
      if (!name.startsWith("$")) {
        String value = equalsSign < pairEnd
            ? Util.trimSubstring( header, equalsSign + 1, pairEnd)
            : "";

        // We have either name=value or just a name.
        if (value.startsWith("\"") && value.endsWith("\"")) {
          // A value that is a single quote character both starts and ends with a quote and becomes
          // an empty string.
          value = value.length() > 1 ? value.substring( 1, value.length() - 1) : "";
        }
        // The domain is set to the request host, so each cookie is host-only for the URL it was
        // loaded for; path and expiry stay at the builder defaults.
        Cookie cookie = new Cookie.Builder()
            .name( name)
            .value( value)
            .domain( url.host())
            .build();
        result.add(cookie);
      }
    }
    return result;
  }
}
