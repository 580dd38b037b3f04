/*
 * Finds every ViewBinding class in two databinding packages by listing their class files on the
 * test classpath, then calls each one's generated static inflate method against a FrameLayout of a
 * MainActivity reached from the launcher. A binding whose inflation throws there gets a second try
 * in a separately built MainActivity. A failure in that second try is recorded with its cause, and
 * the loop goes on. The test then requires no failures, more than 400 inflated bindings and at
 * least 15 distinct root view classes, so a scan that finds too little also fails.
 */
package pellenia.base.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import lbr.doxxbet.testing.AppTestRunner;
import lbr.doxxbet.testing.Backend;
import lbr.doxxbet.testing.Screens;
import pellenia.base.LauncherActivity;
import pellenia.base.MainActivity;

/**
 * Every screen's view binding inflates its layout in the running app (the main screen's context, with the app's theme and
 * Hilt): each id the binding looks up is there with the binding's view type, and every resource the layout names exists.
 */
@RunWith(AppTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayoutInTheMainScreen() throws Exception {
        Backend.server();
        LauncherActivity launcher = Screens.launcher().get();
        // The launcher is started first and leads to MainActivity, whose inflater gives every
        // binding the main screen's context and theme.
        MainActivity main = Screens.next(launcher, MainActivity.class);
        LayoutInflater inflater = main.getLayoutInflater();

        List<String> failures = new ArrayList<>();
        // A TreeSet keeps root class names unique, so its size is the number of distinct root view
        // kinds.
        Set<String> rootKinds = new TreeSet<>();
        int inflated = 0;
        for (Class<?> type : bindingClasses()) {
            ViewBinding binding;
            try {
                // Each binding gets a fresh FrameLayout as parent, which supplies layout params;
                // inflate is asked not to attach, so one binding's views never end up in another's
                // parent.
                binding = inflate(type, inflater, new FrameLayout(main));
            } catch (InvocationTargetException inMain) {
                // A layout that holds its own nav host fragment inflates in a host of its own, as in its activity.
                MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
                try {
                    binding = inflate(type, host.getLayoutInflater(), new FrameLayout(host));
                } catch (InvocationTargetException e) {
                    // getCause() holds the exception thrown inside the layout's inflation, which
                    // says more than the reflective wrapper.
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                    continue;
                }
            }
            rootKinds.add(binding.getRoot().getClass().getSimpleName());
            inflated++;
        }

        // Joining every failure into the message reports all broken bindings in one run, not just
        // the first.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The floor catches a class scan that found too few bindings, for example only one of the
        // two packages.
        assertTrue(inflated + " bindings", inflated > 400);
        assertTrue(String.valueOf(rootKinds), rootKinds.size() >= 15);
    }

    /**
     * Tries the three-argument inflate with attachToParent false. A binding without that overload
     * only has the two-argument one, which the catch calls. Errors raised by the layout itself
     * arrive as InvocationTargetException, which the caller handles.
     */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
            // A <merge> layout's binding inflates into its parent.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent);
        }
    }

    /**
     * For each package, collects the file names from every classpath root holding it into a sorted
     * set, so a name found under two roots counts once. It keeps each name ending in Binding.class
     * that implements ViewBinding. Packages must be directories on the classpath, as new
     * File(dir.toURI()) reads them.
     */
    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        for (String pkg : new String[] {"pellenia.base.databinding", "lbr.doxxbet.databinding"}) {
            Set<String> names = new TreeSet<>();
            for (URL dir : Collections.list(BindingsInflateTest.class.getClassLoader().getResources(pkg.replace('.', '/')))) {
                names.addAll(List.of(new File(dir.toURI()).list()));
            }
            for (String name : names) {
                if (name.endsWith("Binding.class")) {
                    // Dropping six characters strips ".class": "FragmentMainBinding.class" becomes
                    // "FragmentMainBinding", loaded from its package.
                    Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                    if (ViewBinding.class.isAssignableFrom(type)) {
                        classes.add(type);
                    }
                }
            }
        }
        return classes;
    }
}
