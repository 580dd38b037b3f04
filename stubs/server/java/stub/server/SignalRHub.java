// Stand-in for the operator's ASP.NET Core SignalR hubs (live odds "/signalr", notifications
// "/NotificationsHub"): POST {hub}/negotiate, then a WebSocket on {hub}?id={connectionToken}
// speaking the JSON hub protocol - handshake {"protocol":"json","version":1}\u001e answered by
// {}\u001e, then records ended by \u001e: 1 invocation, 3 completion, 6 ping, 7 close.
// Client invocations are answered with a completion (ChangeView records the client's view);
// tests push server invocations (OddsChanged, BuyBackChanged, ...) with push()/pushToView().
package stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Serves two SignalR hub paths for tests: a negotiate POST records a connection id or token, and
 * open turns a WebSocket handshake carrying a negotiated id into a Connection, consuming that id.
 * Each Connection splits incoming text on the record separator, completes the JSON handshake, then
 * dispatches invocations to the registered Methods. By default that is only ChangeView, which
 * stores the client's view and wakes awaitView. Tests add methods with on, push invocations to
 * every handshaken client or only to those whose view holds a name, and wait with awaitConnection
 * or awaitView. start runs a periodic ping to handshaken clients, and stop closes every connection
 * and forgets pending negotiations.
 */
public final class SignalRHub {

    public static final char RS = '\u001e';
    static final long KEEP_ALIVE_MS = 10_000;

    /** A hub method the app may invoke; returns the completion result (null for none). */
    @FunctionalInterface
    public interface Method {
        Object invoke(Connection connection, JsonNode arguments) throws Exception;
    }

    /** Hub paths the stand-in serves. */
    final Set<String> paths = Set.of("/signalr", "/NotificationsHub");

    private final Map<String, String> negotiated = new ConcurrentHashMap<>();
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final Map<String, Method> methods = new ConcurrentHashMap<>();
    /** Every view list the app sent with ChangeView, in order (for tests). */
    public final List<List<String>> viewLog = Collections.synchronizedList(new ArrayList<>());
    private ScheduledExecutorService keepAlive;

    SignalRHub() {
        methods.put("ChangeView", (c, args) -> {
            c.view = strings(args.get(0));
            synchronized (viewLog) {
                viewLog.add(c.view);
                viewLog.notifyAll();
            }
            return null;
        });
    }

    /** Adds or replaces a hub method the app invokes. */
    public void on(String target, Method method) {
        methods.put(target, method);
    }

    void register(Router r) {
        for (String path : paths) {
            r.post(path + "/negotiate", this::negotiate);
        }
    }

    void start() {
        keepAlive = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread t = new Thread(runnable, "stub-signalr-keepalive");
            t.setDaemon(true);
            return t;
        });
        // Pings go out every 10 s, while ASP.NET Core SignalR's default keep-alive interval is 15
        // s. No client timeout is enforced here, unlike the server's default 30 s
        // ClientTimeoutInterval.
        keepAlive.scheduleAtFixedRate(() -> broadcast(Json.obj("type", 6), null), KEEP_ALIVE_MS, KEEP_ALIVE_MS, TimeUnit.MILLISECONDS);
    }

    void stop() {
        if (keepAlive != null) {
            keepAlive.shutdownNow();
        }
        for (Connection c : connections) {
            try {
                c.close(NanoWSD.WebSocketFrame.CloseCode.GoingAway, "server stopped", false);
            } catch (IOException ignored) {
                // the socket is gone already
            }
        }
        connections.clear();
        negotiated.clear();
    }

    /** NegotiateResponse: version 1 gives a connectionToken that the WebSocket URL carries as id. */
    private void negotiate(Exchange ex) {
        String connectionId = UUID.randomUUID().toString().replace("-", "");
        String token = UUID.randomUUID().toString().replace("-", "");
        boolean v1 = "1".equals(ex.query("negotiateVersion"));
        negotiated.put(v1 ? token : connectionId, connectionId);
        Map<String, Object> transports = Json.obj("transport", "WebSockets", "transferFormats", Json.list("Text", "Binary"));
        ex.ok(Json.obj(
                "connectionId", connectionId,
                "connectionToken", v1 ? token : null,
                "negotiateVersion", v1 ? 1 : 0,
                "availableTransports", Json.list(transports)));
    }

    boolean isHubPath(String path) {
        return paths.contains(path);
    }

    boolean knows(String id) {
        return id != null && negotiated.containsKey(id);
    }

    NanoWSD.WebSocket open(NanoHTTPD.IHTTPSession handshake, String id) {
        return new Connection(handshake, negotiated.remove(id), handshake.getUri());
    }

    // ---- pushes for tests ----

    /** Sends an invocation of target to every connected client; returns how many got it. */
    public int push(String target, Object... arguments) {
        return broadcast(invocation(target, arguments), null);
    }

    /** Sends an invocation only to clients whose current view (last ChangeView) contains view. */
    public int pushToView(String view, String target, Object... arguments) {
        return broadcast(invocation(target, arguments), view);
    }

    /** Number of clients past the handshake. */
    public int connectionCount() {
        int n = 0;
        for (Connection c : connections) {
            if (c.handshaken) {
                n++;
            }
        }
        return n;
    }

    /** Waits until some client has sent a ChangeView whose view contains view. */
    public boolean awaitView(String view, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (viewLog) {
            while (true) {
                for (List<String> v : viewLog) {
                    if (v.contains(view)) {
                        return true;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                viewLog.wait(left);
            }
        }
    }

    /** Waits until at least one client has finished the handshake. */
    public boolean awaitConnection(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (connectionCount() == 0) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
        return true;
    }

    private static Map<String, Object> invocation(String target, Object... arguments) {
        return Json.obj("type", 1, "target", target, "arguments", Arrays.asList(arguments));
    }

    private int broadcast(Map<String, Object> message, String view) {
        int sent = 0;
        for (Connection c : connections) {
            if (c.handshaken && (view == null || c.view.contains(view)) && c.sendRecord(message)) {
                sent++;
            }
        }
        return sent;
    }

    private static List<String> strings(JsonNode array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isArray()) {
            array.forEach(n -> out.add(n.asText()));
        }
        return out;
    }

    /** One client connection of the hub. */
    public final class Connection extends NanoWSD.WebSocket {
        public final String connectionId;
        public final String hubPath;
        /** The view of the last ChangeView. */
        public volatile List<String> view = List.of();
        volatile boolean handshaken;
        private final StringBuilder pending = new StringBuilder();

        Connection(NanoHTTPD.IHTTPSession handshake, String connectionId, String hubPath) {
            super(handshake);
            this.connectionId = connectionId;
            this.hubPath = hubPath;
        }

        @Override
        protected void onOpen() {
            connections.add(this);
        }

        @Override
        protected void onClose(NanoWSD.WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            connections.remove(this);
        }

        @Override
        protected void onMessage(NanoWSD.WebSocketFrame frame) {
            pending.append(new String(frame.getBinaryPayload(), StandardCharsets.UTF_8));
            int end;
            while ((end = pending.indexOf(String.valueOf(RS))) >= 0) {
                String record = pending.substring(0, end);
                pending.delete(0, end + 1);
                handle(record);
            }
        }

        @Override
        protected void onPong(NanoWSD.WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
            connections.remove(this);
        }

        private void handle(String record) {
            JsonNode msg = Json.read(record.getBytes(StandardCharsets.UTF_8));
            if (!handshaken) {
                String protocol = Json.text(msg, "protocol");
                if ("json".equals(protocol)) {
                    handshaken = true;
                    sendRaw("{}" + RS);
                } else {
                    sendRaw(Json.write(Json.obj("error", "The protocol '" + protocol + "' is not supported.")) + RS);
                    closeQuietly();
                }
                return;
            }
            int type = msg.path("type").asInt(0);
            switch (type) {
                case 1 -> invoke(msg);
                case 6 -> { /* client keep-alive */ }
                case 7 -> closeQuietly();
                // ASP.NET Core SignalR handles stream items (2), stream invocations (4) and
                // cancellations (5). Here they get an error completion when they carry an
                // invocationId and are dropped silently otherwise.
                default -> {
                    String id = Json.text(msg, "invocationId");
                    if (id != null) {
                        sendRecord(Json.obj("type", 3, "invocationId", id, "error", "Message type " + type + " is not supported."));
                    }
                }
            }
        }

        private void invoke(JsonNode msg) {
            String target = Json.text(msg, "target");
            String id = Json.text(msg, "invocationId");
            Method method = target == null ? null : methods.get(target);
            Map<String, Object> completion = new LinkedHashMap<>();
            completion.put("type", 3);
            completion.put("invocationId", id);
            if (method == null) {
                completion.put("error", "Unknown hub method '" + target + "'");
            } else {
                try {
                    completion.put("result", method.invoke(this, msg.path("arguments")));
                } catch (Exception e) {
                    completion.put("error", "An unexpected error occurred invoking '" + target + "' on the server.");
                }
            }
            if (id != null) {
                sendRecord(completion);
            }
        }

        /** Sends one hub protocol record; false when the socket is gone. */
        public boolean sendRecord(Map<String, Object> message) {
            return sendRaw(Json.write(message) + RS);
        }

        private boolean sendRaw(String text) {
            try {
                send(text);
                return true;
            } catch (IOException e) {
                connections.remove(this);
                return false;
            }
        }

        private void closeQuietly() {
            try {
                close(NanoWSD.WebSocketFrame.CloseCode.NormalClosure, "", false);
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
