package lbr.doxxbet.testing;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;

import pellenia.base.app.config.App;
import stub.server.StubServer;

/**
 * The stand-in backend for the tests: one server per test JVM on 127.0.0.1, at the address that {@link App#BACKEND_PROPERTY}
 * gives the app (the build sets it to a free port before the app starts; the app keeps its hosts in statics, so every test
 * of a run talks to the same server).
 */
public final class Backend {

    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = new StubServer();
            String base = System.getProperty(App.BACKEND_PROPERTY);
            try {
                server.start(base == null ? 0 : URI.create(base).getPort());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(App.BACKEND_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /** A test class starts with the stand-in's first state, whatever the classes before it did there. */
    public static synchronized void reset() {
        if (server != null) {
            server.reset();
        }
    }
}
