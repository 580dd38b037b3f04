// Stand-in for the operator's servers as a whole (API host, static hosts, bet-builder host and
// SignalR hubs), served from one loopback port: plain HTTP for the REST calls of Retrofit and
// Spring's RestTemplate, and WebSocket on the hub paths for the SignalR client. Answers come from
// the in-memory StubState, which survives stop() and a later start() (tests that take the servers
// away and bring them back).
//
// Use:  StubServer server = new StubServer();  int port = server.start(0);  ...  server.stop();
//       server.state() (data), server.hub() (SignalR pushes), server.baseUrl().
// Run:  java -cp <test classpath> stub.server.StubServer [port]   prints the port, then serves.
package stub.server;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    public static final String HOST = "127.0.0.1";

    private volatile StubState state;
    private final SignalRHub hub = new SignalRHub();
    private volatile Router router = new Router();
    private Engine engine;

    public StubServer() {
        this(new StubState());
    }

    public StubServer(StubState state) {
        this.state = state;
        Routes.register(router, state, hub);
    }

    public StubState state() {
        return state;
    }

    /** Starts over from a new state, as a freshly started stand-in (tests of one run that must not see each other's data). */
    public synchronized void reset() {
        StubState fresh = new StubState();
        Router routes = new Router();
        Routes.register(routes, fresh, hub);
        hub.viewLog.clear();
        router = routes;
        state = fresh;
    }

    public SignalRHub hub() {
        return hub;
    }

    /** Starts serving on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (engine != null) {
            return engine.getListeningPort();
        }
        Engine e = new Engine(port);
        // Read timeout 0: hub WebSockets stay open while idle (the hub pings every 10 s).
        e.start(0, true);
        engine = e;
        hub.start();
        return e.getListeningPort();
    }

    /** Stops serving and closes every open connection; the state is kept. */
    public synchronized void stop() {
        if (engine != null) {
            hub.stop();
            engine.stop();
            engine = null;
        }
    }

    public synchronized boolean isRunning() {
        return engine != null && engine.isAlive();
    }

    public synchronized int port() {
        return engine == null ? -1 : engine.getListeningPort();
    }

    /** http://127.0.0.1:port */
    public String baseUrl() {
        return "http://" + HOST + ":" + port();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(port);
        System.out.flush();
        System.err.println("Stand-in server on " + server.baseUrl() + " (SignalR hub " + server.baseUrl() + "/signalr)."
                + " Login " + StubState.DEFAULT_LOGIN + " / " + StubState.DEFAULT_PASSWORD + ". Ctrl-C stops it.");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ---- HTTP / WebSocket engine ----

    private final class Engine extends NanoWSD {

        Engine(int port) {
            super(HOST, port);
        }

        @Override
        public Response serve(IHTTPSession session) {
            if (isWebsocketRequested(session)) {
                String id = first(session.getParameters().get("id"));
                state.requestLog.add("WS " + session.getUri());
                if (!hub.isHubPath(session.getUri()) || !hub.knows(id)) {
                    return newFixedLengthResponse(status(404), "text/plain", "No connection with that ID.");
                }
                return super.serve(session);
            }
            return serveHttp(session);
        }

        @Override
        protected WebSocket openWebSocket(IHTTPSession handshake) {
            return hub.open(handshake, first(handshake.getParameters().get("id")));
        }

        @Override
        protected boolean useGzipWhenAccepted(Response r) {
            // Responses always go out uncompressed, whatever Accept-Encoding the client sends,
            // unlike plain NanoHTTPD, whose default gzips text and JSON responses when the client
            // accepts gzip.
            return false;
        }

        @Override
        protected Response serveHttp(IHTTPSession session) {
            Exchange ex;
            try {
                ex = exchange(session);
            } catch (IOException e) {
                return newFixedLengthResponse(status(400), "text/plain", "Bad request: " + e.getMessage());
            }
            state.requestLog.add(ex.method + " " + ex.path
                    + (session.getQueryParameterString() == null ? "" : "?" + session.getQueryParameterString()));
            Router.Handler handler = router.find(ex);
            if (handler == null) {
                boolean known = router.pathKnown(ex);
                if (!known) {
                    System.err.println("[stub server] no route for " + ex.method + " " + ex.path);
                }
                ex.json(known ? 405 : 404, Json.obj("message", "No stand-in route for " + ex.method + " " + ex.path));
            } else {
                try {
                    synchronized (state) {
                        ex.session = state.session(ex.cookies.get(Session.COOKIE));
                        handler.handle(ex);
                    }
                } catch (Exception e) {
                    System.err.println("[stub server] " + ex.method + " " + ex.path + " failed: " + e);
                    e.printStackTrace();
                    ex.json(500, Json.obj("message", String.valueOf(e)));
                }
            }
            state.answerLog.add(ex.method + " " + ex.path + " " + ex.status);
            Response r = newFixedLengthResponse(status(ex.status), ex.contentType,
                    new ByteArrayInputStream(ex.responseBody), ex.responseBody.length);
            ex.responseHeaders.forEach(r::addHeader);
            return r;
        }
    }

    private static Exchange exchange(NanoHTTPD.IHTTPSession session) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>(session.getHeaders());
        Map<String, String> query = new LinkedHashMap<>();
        session.getParameters().forEach((k, v) -> query.put(k, first(v)));
        Map<String, String> cookies = new LinkedHashMap<>();
        String cookieHeader = headers.get("cookie");
        if (cookieHeader != null) {
            for (String part : cookieHeader.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
        }
        byte[] body = "chunked".equalsIgnoreCase(String.valueOf(headers.get("transfer-encoding")).trim())
                ? readChunked(session.getInputStream())
                : readBody(session.getInputStream(), headers.get("content-length"));
        String method = session.getMethod() == null ? "UNKNOWN" : session.getMethod().name();
        return new Exchange(method, session.getUri(), query, headers, cookies, body);
    }

    private static byte[] readBody(InputStream in, String contentLength) throws IOException {
        int length = 0;
        if (contentLength != null) {
            try {
                length = Integer.parseInt(contentLength.trim());
            } catch (NumberFormatException e) {
                throw new IOException("bad Content-Length " + contentLength);
            }
        }
        byte[] body = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(body, read, length - read);
            if (n < 0) {
                throw new IOException("body ended after " + read + " of " + length + " bytes");
            }
            read += n;
        }
        return body;
    }

    /** A body of unknown length, sent in chunks (OkHttp does so for a RequestBody without a length, e.g. a file upload). */
    private static byte[] readChunked(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        while (true) {
            int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16);
            if (size == 0) {
                while (!readLine(in).isEmpty()) {
                    // trailer fields, up to the empty line
                }
                return out.toByteArray();
            }
            byte[] chunk = in.readNBytes(size);
            if (chunk.length < size) {
                throw new IOException("chunk ended after " + chunk.length + " of " + size + " bytes");
            }
            out.write(chunk);
            readLine(in);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) {
                throw new IOException("chunked body ended early");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static String first(List<String> values) {
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static NanoHTTPD.Response.IStatus status(int code) {
        return new NanoHTTPD.Response.IStatus() {
            @Override
            public String getDescription() {
                return code + " " + reason(code);
            }

            @Override
            public int getRequestStatus() {
                return code;
            }
        };
    }

    private static String reason(int code) {
        return switch (code) {
            case 101 -> "Switching Protocols";
            case 200 -> "OK";
            case 201 -> "Created";
            case 204 -> "No Content";
            case 304 -> "Not Modified";
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            case 409 -> "Conflict";
            case 500 -> "Internal Server Error";
            default -> "Status";
        };
    }
}
