package lbr.doxxbet.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import kotlin.UninitializedPropertyAccessException;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import pellenia.base.app.PelleniaApplication;

/**
 * Robolectric, starting the app for every test as Android starts it once a process. Android never starts the Application
 * twice in one process, Robolectric does within one JVM: before each start, the event subscriptions that the previous
 * start made on the app's process-wide bus (BusProvider) are let go after each test, as a new process would have none,
 * the Application that ShareUtils holds on to is forgotten, as is Picasso's singleton, and LiveData values that the last
 * start's threads post meanwhile wait for the next Application.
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
        Class<?> inSandbox = sandbox.getRobolectricClassLoader().loadClass(AppTestRunner.class.getName() + "$InSandbox");
        inSandbox.getMethod("applicationStarted").invoke(null);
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
        // Picasso's singleton, with the images it keeps and its loads under way: the end of the test drops the messages of
        // its threads, and a load cut off so never ends, nor any later load of that image, which waits on it.
        Class<?> picasso = Class.forName("com.squareup.picasso.Picasso", true, Thread.currentThread().getContextClassLoader());
        Field singleton = picasso.getDeclaredField("singleton");
        singleton.setAccessible(true);
        Object last = singleton.get(null);
        if (last != null) {
            singleton.set(null, null);
            picasso.getMethod("shutdown").invoke(last);
        }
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

    /** Loaded by the sandbox's class loader (by name), so that it meets the app's classes of the sandbox. */
    public static final class InSandbox extends TaskExecutor {

        private static InSandbox installed;

        private final TaskExecutor running = new DefaultTaskExecutor();
        private final List<Runnable> held = new ArrayList<>();

        /**
         * A thread that a test left behind can post a LiveData value to the main thread after the test, for a screen of
         * that start: until the next start's Application is up (forgetApplication let the last one go), such a value is
         * held, as delivered it would ask for the missing Application; it is delivered once the next one is up.
         */
        public static void applicationStarted() {
            if (installed == null) {
                installed = new InSandbox();
                ArchTaskExecutor.getInstance().setDelegate(installed);
            }
            synchronized (installed.held) {
                installed.held.forEach(installed.running::postToMainThread);
                installed.held.clear();
            }
        }

        @Override
        public void executeOnDiskIO(Runnable runnable) {
            running.executeOnDiskIO(runnable);
        }

        @Override
        public void postToMainThread(Runnable runnable) {
            synchronized (held) {
                try {
                    PelleniaApplication.getInstance();
                } catch (UninitializedPropertyAccessException noApplication) {
                    held.add(runnable);
                    return;
                }
            }
            running.postToMainThread(runnable);
        }

        @Override
        public boolean isMainThread() {
            return running.isMainThread();
        }
    }
}
