// Stand-in for the operator's URL routing: maps a method and a path template such as
// /native/android/centralticket/{PHONE_ID}/switch/current to a handler. Templates use the same
// {NAME} segments as the app's Retrofit and RestTemplate URLs; where two templates match, the one
// with more literal segments wins (switch/current before switch/{TICKET_FLAG}).
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Router {

    @FunctionalInterface
    public interface Handler {
        void handle(Exchange ex) throws Exception;
    }

    private record Route(String method, String[] segments, int literals, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String template, Handler handler) {
        return add("GET", template, handler);
    }

    public Router post(String template, Handler handler) {
        return add("POST", template, handler);
    }

    public Router put(String template, Handler handler) {
        return add("PUT", template, handler);
    }

    public Router delete(String template, Handler handler) {
        return add("DELETE", template, handler);
    }

    public Router add(String method, String template, Handler handler) {
        String[] segments = split(template);
        int literals = 0;
        for (String s : segments) {
            if (!isParam(s)) {
                literals++;
            }
        }
        routes.add(new Route(method, segments, literals, handler));
        return this;
    }

    /** The best route for the request, with its template values put into ex.params; null if none. */
    Handler find(Exchange ex) {
        String[] path = split(ex.path);
        Route best = null;
        for (Route route : routes) {
            if (route.method.equals(ex.method) && matches(route.segments, path, null)
                    && (best == null || route.literals > best.literals)) {
                best = route;
            }
        }
        if (best == null) {
            return null;
        }
        matches(best.segments, path, ex.params);
        return best.handler;
    }

    /** True when some route has this path under another method (for a 405 answer). */
    boolean pathKnown(Exchange ex) {
        String[] path = split(ex.path);
        for (Route route : routes) {
            if (matches(route.segments, path, null)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(String[] template, String[] path, Map<String, String> out) {
        if (template.length != path.length) {
            return false;
        }
        for (int i = 0; i < template.length; i++) {
            if (isParam(template[i])) {
                if (out != null) {
                    out.put(template[i].substring(1, template[i].length() - 1), path[i]);
                }
            } else if (!template[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean isParam(String segment) {
        return segment.length() > 2 && segment.startsWith("{") && segment.endsWith("}");
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }
}
