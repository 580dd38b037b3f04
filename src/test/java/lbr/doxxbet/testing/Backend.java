package lbr.doxxbet.testing;

import java.io.IOException;
import java.io.UncheckedIOException;

import pellenia.base.app.config.App;
import stub.server.StubServer;

/**
 * The stand-in backend for the tests: one server per test JVM, started on 127.0.0.1 before the app reads its hosts,
 * with the app's hosts pointed at it through {@link App#BACKEND_PROPERTY} (the app keeps its configuration in statics,
 * so every test of a run talks to the same server).
 */
public final class Backend {

    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = new StubServer();
            try {
                server.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(App.BACKEND_PROPERTY, server.baseUrl());
        }
        return server;
    }
}
