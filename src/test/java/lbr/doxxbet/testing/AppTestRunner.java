package lbr.doxxbet.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import kotlin.UninitializedPropertyAccessException;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowView;
import pellenia.base.app.PelleniaApplication;

/**
 * Robolectric, starting the app for every test as Android starts it once a process. Android never starts the Application
 * twice in one process, Robolectric does within one JVM: before each start, the event subscriptions that the previous
 * start made on the app's process-wide bus (BusProvider) are let go after each test, as a new process would have none,
 * the Application that ShareUtils holds on to is forgotten, as is Picasso's singleton, and LiveData values that the last
 * start's threads post meanwhile wait for the next Application. Every tap a test makes is checked as a finger makes it
 * (InSandbox.tapAsAFinger).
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
        inSandbox.getMethod("tapAsAFinger", String.class)
                .invoke(null, method.getDeclaringClass().getSimpleName() + "." + method.getName());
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

        /**
         * A tap that a test's own code makes (performClick) must be one a finger can make: the view is brought on screen
         * as a user scrolls (each scrolling ancestor scrolls to it), then its part visible in the window is not empty and
         * a touch at that part's centre goes to it, a view inside it or one of its ancestors; else the test fails.
         * Robolectric drops the listener after each test.
         */
        public static void tapAsAFinger(String test) {
            ShadowView.addGlobalPerformClickListener(view -> {
                if (tappedByTest()) {
                    String fault = fingerFault(view);
                    if (fault != null) {
                        throw new AssertionError(test + ": a finger can't tap " + describe(view) + ": " + fault);
                    }
                }
            });
        }

        /** Whether the code that called performClick (past the overrides of performClick) is a test's, not a touch's. */
        private static boolean tappedByTest() {
            StackTraceElement[] stack = new Throwable().getStackTrace();
            int i = 0;
            while (i < stack.length && !stack[i].getMethodName().contains("performClick")) {
                i++;
            }
            while (i < stack.length && (stack[i].getMethodName().contains("performClick")
                    || stack[i].getClassName().startsWith("org.robolectric.") || stack[i].getClassName().startsWith("java.lang.invoke.")
                    || stack[i].getClassName().startsWith("jdk.internal."))) {
                i++;
            }
            if (i == stack.length) {
                return false;
            }
            URL caller = AppTestRunner.class.getClassLoader().getResource(stack[i].getClassName().replace('.', '/') + ".class");
            return caller != null && caller.getPath().contains("/test-classes/");
        }

        private static String fingerFault(View view) {
            if (!view.isShown() || !view.isAttachedToWindow()) {
                return "not shown";
            }
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            Rect visible = new Rect();
            if (!view.getGlobalVisibleRect(visible)) {
                return "off-screen (" + ancestors(view) + ")";
            }
            View root = view.getRootView();
            View touched = touched(root, visible.exactCenterX(), visible.exactCenterY());
            for (View inside = touched; inside != null; inside = inside.getParent() instanceof View ? (View) inside.getParent() : null) {
                if (inside == view) {
                    return null;
                }
            }
            for (View above = view; above != null; above = above.getParent() instanceof View ? (View) above.getParent() : null) {
                if (above == touched) {
                    return null;
                }
            }
            return "a touch at " + visible.centerX() + "," + visible.centerY() + " in " + root.getWidth() + "x" + root.getHeight()
                    + " goes to " + (touched == null ? "no view" : describe(touched));
        }

        /** The view that takes a touch at x, y of the view: children from the top of the drawing order first (higher Z). */
        private static View touched(View view, float x, float y) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                List<View> children = new ArrayList<>();
                for (int i = 0; i < group.getChildCount(); i++) {
                    children.add(group.getChildAt(i));
                }
                children.sort(Comparator.comparingDouble(View::getZ));
                for (int i = children.size() - 1; i >= 0; i--) {
                    View child = children.get(i);
                    float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                    float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                    if ((child.getVisibility() == View.VISIBLE || child.getAnimation() != null)
                            && childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()) {
                        View taker = touched(child, childX, childY);
                        if (taker != null) {
                            return taker;
                        }
                    }
                }
            }
            return view.isClickable() || view.isLongClickable() || view.isContextClickable() ? view : null;
        }

        private static String describe(View view) {
            String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
            String id = view.getId() > 0 && view.getResources() != null ? "#" + nameOf(view) : "";
            return view.getClass().getSimpleName() + id + text;
        }

        private static String nameOf(View view) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException generated) {
                return String.valueOf(view.getId());
            }
        }

        private static String ancestors(View view) {
            StringBuilder where = new StringBuilder();
            int[] at = new int[2];
            for (View in = view; in != null && where.length() < 400; in = in.getParent() instanceof View ? (View) in.getParent() : null) {
                in.getLocationInWindow(at);
                where.append(where.length() == 0 ? "" : " < ").append(describe(in)).append(" [y").append(at[1]).append(" h")
                        .append(in.getHeight()).append(']');
            }
            return where.toString();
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
