package lbr.doxxbet.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric, starting the app for every test as Android starts it once a process. Android never starts the Application
 * twice in one process, Robolectric does within one JVM: before each start, the event subscriptions that the previous
 * start made on the app's process-wide bus (BusProvider) are let go after each test, as a new process would have none,
 * and the Application that ShareUtils holds on to is forgotten.
 */
public class AppTestRunner extends RobolectricTestRunner {

    private boolean classStarted;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** Each test class starts against a stand-in in its first state, as when it ran in a JVM of its own. */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        if (!classStarted) {
            classStarted = true;
            sandbox.getRobolectricClassLoader().loadClass("lbr.doxxbet.testing.Backend").getMethod("reset").invoke(null);
        }
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            releaseBus();
            forgetApplication();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    /**
     * ShareUtils keeps the entry points of the Application it first met: a new process would meet only the new
     * Application (and its ShareUtils singleton, the one injected into the screens).
     */
    private static void forgetApplication() throws ReflectiveOperationException {
        // Until the next start's Application is created, there is none to meet: a thread the test left behind that asks for
        // ShareUtils meanwhile would otherwise keep this Application's entry points for the next test.
        Field application = Class.forName("pellenia.base.app.PelleniaApplication", true, Thread.currentThread().getContextClassLoader())
                .getDeclaredField("instance");
        application.setAccessible(true);
        application.set(null, null);
        Field field = Class.forName("pellenia.base.utils.ShareUtils", true, Thread.currentThread().getContextClassLoader())
                .getDeclaredField("entryPoints");
        field.setAccessible(true);
        field.set(null, null);
        // ClientHandlerImpl's singleton holds the ShareUtils (and so the device id the log-in sends) of the start it met.
        Field client = Class.forName("pellenia.base.client.impl.ClientHandlerImpl", true, Thread.currentThread().getContextClassLoader())
                .getDeclaredField("INSTANCE");
        client.setAccessible(true);
        client.set(null, null);
        // Dialogs queued for the next screen of this start: a new process has none waiting.
        Object dialogs = Class.forName("pellenia.base.components.dialogComponent.DialogComponentManager", true,
                Thread.currentThread().getContextClassLoader()).getMethod("getInstance").invoke(null);
        dialogs.getClass().getMethod("clearDialogList").invoke(dialogs);
    }

    private static void releaseBus() throws ReflectiveOperationException {
        Object bus = Class.forName("pellenia.base.base.bus.BusProvider", true, Thread.currentThread().getContextClassLoader())
                .getMethod("getInstance").invoke(null);
        Class<?> type = bus.getClass();
        while (!type.getName().equals("com.squareup.otto.Bus")) {
            type = type.getSuperclass();
        }
        for (String name : new String[] {"handlersByType", "producersByType"}) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(bus)).clear();
        }
    }
}
