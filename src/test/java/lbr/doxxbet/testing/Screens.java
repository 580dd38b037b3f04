package lbr.doxxbet.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.jetbrains.annotations.NotNull;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import pellenia.base.LauncherActivity;
import pellenia.base.MainActivity;
import pellenia.base.R;
import pellenia.base.base.ui.enums.MainFragmentIndex;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.login.LoginActivity;
import pellenia.base.profile.ClientProfileActivity;
import pellenia.base.utils.ShareUtils;
import stub.server.StubState;

/**
 * Drives the app as a person would: from the launcher intent, waiting on the main looper while the app talks to the backend;
 * the gestures every part's tests make (a tab, a drawer item, log-in, a list row, a dialog's option or button).
 */
public final class Screens {

    private static final long TIMEOUT_MS = 30_000;

    private Screens() {
    }

    /** The stand-in backend's state. */
    public static StubState state() {
        return Backend.server().state();
    }

    /**
     * The requests the stand-in got whose "METHOD /path" contains {@code part}, read under the log's own lock (the
     * server's threads add to it while the app runs).
     */
    public static List<String> requests(String part) {
        synchronized (state().requestLog) {
            return state().requestLog.stream().filter(request -> request.contains(part)).collect(Collectors.toList());
        }
    }

    private static int logins;

    /** A login no client of the stand-in has yet: the prefix, a count of this run and digits of the clock. */
    public static String newLogin(String prefix) {
        return prefix + (++logins) + System.nanoTime() % 10_000;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the check gives a value (not null) and returns it; fails after the timeout,
     * with what the check last threw (a screen not built yet) as the cause.
     */
    @NotNull
    public static <T> T waitFor(String what, long timeoutMs, Supplier<T> check) {
        long end = System.currentTimeMillis() + timeoutMs;
        RuntimeException last = null;
        while (true) {
            idle();
            try {
                T value = check.get();
                if (value != null) {
                    return value;
                }
            } catch (RuntimeException e) {
                last = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what, last);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
            // The main looper is paused: its clock moves on with the wait, so the app's delayed work (image loading's
            // batches, which build the tab bar, animations, polls) comes due as it would on a phone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @NotNull
    public static <T> T waitFor(String what, Supplier<T> check) {
        return waitFor(what, TIMEOUT_MS, check);
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        waitFor(what, () -> condition.getAsBoolean() ? true : null);
    }

    private static boolean platformStarted;

    /**
     * The launcher started from its launcher intent, as Android starts the app (the stand-in backend started first). Android
     * creates the manifest's content providers at the start of the process, Robolectric does not: the first launch creates
     * androidx.startup's provider (which starts ProcessLifecycleOwner, whose ON_START runs the app's init). Its state lasts
     * for the test JVM.
     */
    public static ActivityController<LauncherActivity> launcher() {
        return launcher(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** The launcher started with the given intent (a launcher intent or a link), as Android starts the app. */
    public static ActivityController<LauncherActivity> launcher(Intent intent) {
        Backend.server();
        if (!platformStarted) {
            Robolectric.setupContentProvider(InitializationProvider.class, "lbr.doxxbet.androidx-startup");
            platformStarted = true;
        }
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup();
    }

    /** The launcher from the launcher intent, followed to MainActivity once its tab bar is built. */
    public static MainActivity startMain() {
        return startMainController().get();
    }

    /** The launcher started with the intent (a launcher intent or a link), followed to MainActivity. */
    public static MainActivity startMain(Intent intent) {
        return startMainController(intent).get();
    }

    public static ActivityController<MainActivity> startMainController() {
        return startMainController(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /**
     * The launcher started with the intent, and MainActivity, the screen it opens once the start-up against the stand-in is
     * done, shown; returned once the tab bar of the config is built.
     */
    public static ActivityController<MainActivity> startMainController(Intent intent) {
        LauncherActivity launcher = launcher(intent).get();
        Intent mainIntent = waitFor("the launcher to open MainActivity", () -> shadowOf(launcher).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        MainActivity main = controller.get();
        try {
            waitFor("the tab bar", () -> main.<BottomNavigationView>findViewById(R.id.navigation).getMenu().size() >= 3 ? true : null);
        } catch (AssertionError e) {
            List<String> requests;
            synchronized (state().requestLog) {
                requests = new ArrayList<>(state().requestLog.subList(Math.max(0, state().requestLog.size() - 30), state().requestLog.size()));
            }
            throw new AssertionError(e.getMessage() + "; it shows " + screenTexts(main) + "; requests " + requests, e);
        }
        return controller;
    }

    /** The next intent {@code from} started for a screen of this type (intents for other screens are passed over). */
    public static Intent startedActivity(Activity from, Class<? extends Activity> type) {
        return waitFor(type.getSimpleName() + " to be started", () -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            return intent;
        });
    }

    /** Waits until {@code from} starts an activity of the given class, then creates and shows it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, startedActivity(from, type)).setup().get();
    }

    /** The screen an intent names, created and shown. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The tab of the main screen's tab bar it shows now. */
    public static Fragment shownTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getTag() != null && fragment.getTag().startsWith("main_tab_") && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** The tab bar's item of that tab (the item's id is the tab's position, which a view elsewhere may have too). */
    public static View tabItem(MainActivity main, MainFragmentIndex index) {
        return main.<View>findViewById(R.id.navigation).findViewById(index.getPosition());
    }

    /** Taps the tab (the tab bar gets its tabs one by one, as their icons load) and returns the screen it shows. */
    public static Fragment tab(MainActivity main, MainFragmentIndex index) {
        waitFor("the tab " + index + " in the tab bar", () -> tabItem(main, index)).performClick();
        idle();
        return waitFor("the tab " + index, () -> {
            Fragment shown = shownTab(main);
            return shown != null && ("main_tab_" + index.name()).equals(shown.getTag()) ? shown : null;
        });
    }

    public static void openDrawer(MainActivity main) {
        main.<DrawerLayout>findViewById(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false);
        idle();
    }

    /** The drawer's menu rows, laid out. */
    private static List<View> drawerRows(MainActivity main) {
        RecyclerView list = main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        layout(list);
        List<View> rows = new ArrayList<>();
        for (View row : children(list)) {
            if (drawerTitle(row) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The menu title of a row of the drawer; null for a row without one (the footer). */
    private static String drawerTitle(View row) {
        TextView name = row.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_name);
        return name == null ? null : name.getText().toString();
    }

    /** The titles of the drawer's menu, with the drawer opened, read as a finger scrolls it from its top to its end. */
    public static List<String> drawerTitles(MainActivity main) {
        openDrawer(main);
        RecyclerView list = main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        // From its top: a list left at its end (an earlier read) may show only the footer there, which has no titles.
        list.scrollToPosition(0);
        waitFor("the drawer menu", () -> drawerRows(main).isEmpty() ? null : true);
        return readRows(list, Screens::drawerTitle);
    }

    /** Opens the drawer and taps its menu row titled {@code title}. */
    public static void tapDrawerItem(MainActivity main, String title) {
        openDrawer(main);
        waitFor("the drawer row " + title, () -> {
            for (View row : drawerRows(main)) {
                if (drawerTitle(row).equals(title)) {
                    return row;
                }
            }
            scrollOn(main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view));
            return null;
        }).performClick();
        idle();
    }

    /** Taps the drawer row with this title and returns the intent of the screen it starts. */
    public static Intent openFromDrawer(MainActivity main, String title, Class<? extends Activity> type) {
        tapDrawerItem(main, title);
        return startedActivity(main, type);
    }

    /** Types the login and password into the log-in form and taps "Log in". */
    public static void submitLogin(LoginActivity loginScreen, String login, String password) {
        loginScreen.<EditText>findViewById(R.id.txUserLogin).setText(login);
        loginScreen.<EditText>findViewById(R.id.txUserPassword).setText(password);
        loginScreen.findViewById(R.id.btLogin).performClick();
        idle();
    }

    /** Waits for the log-in of this client (the app keeps the last client in its statics, which outlive a test). */
    public static void waitForLogIn(String login) {
        waitFor("the log-in to succeed", () -> ClientHelper.isLogged() && ShareUtils.getInstance().getClient() != null
                && login.equalsIgnoreCase(ShareUtils.getInstance().getClient().getLogin()) ? true : null);
    }

    /** Logs in with the drawer header's log-in button and the log-in screen's form. */
    public static void logIn(MainActivity main, String login, String password) {
        openDrawer(main);
        main.findViewById(R.id.tv_login_button).performClick();
        LoginActivity loginScreen = next(main, LoginActivity.class);
        idle();
        submitLogin(loginScreen, login, password);
        waitForLogIn(login);
    }

    /** Logs the stand-in's default client in. */
    public static void logIn(MainActivity main) {
        logIn(main, StubState.DEFAULT_LOGIN, StubState.DEFAULT_PASSWORD);
    }

    /**
     * A client an earlier test logged in (the app keeps the client in statics that outlive a test) logs out with the drawer's
     * log-out button, which the opened drawer shows for the client of its last refresh (the screen's resume, a log-in or
     * log-out event). A client that the drawer never showed reached this start's app after that refresh: a leftover of an
     * earlier test (seen after the registration tests: the registration's waiting client), it goes as the runner lets the
     * other leftovers go.
     */
    public static void logOutIfLogged(MainActivity main) {
        if (ClientHelper.isLogged()) {
            openDrawer(main);
            View logOut = main.findViewById(R.id.ll_logout_button);
            if (logOut.isShown()) {
                logOut.performClick();
            } else {
                ShareUtils.getInstance().deleteClient();
            }
            waitFor("the log-out", () -> ClientHelper.isLogged() ? null : true);
        }
    }

    /**
     * The client's account, opened from its link as the portal's "profile" page does (a logged-in client's link opens the
     * account): the launcher with the link, the main screen it opens, the account that one starts.
     */
    public static ClientProfileActivity openProfile(MainActivity main) {
        LauncherActivity launcher = launcher(new Intent(Intent.ACTION_VIEW, Uri.parse(Backend.server().baseUrl() + "/en/profile"))).get();
        // The main screen the launcher opens with the link (an earlier launcher may open one without).
        Intent linkIntent = waitFor("the main screen with the link", () -> {
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            while (intent != null && !intent.hasExtra(LauncherActivity.APP_LINK_URI)) {
                intent = shadowOf(launcher).getNextStartedActivity();
            }
            return intent;
        });
        MainActivity linked = Robolectric.buildActivity(MainActivity.class, linkIntent).setup().get();
        List<String> seen = new ArrayList<>();
        Intent profile;
        try {
            profile = waitFor("the account screen", () -> {
                for (Activity from : new Activity[] {linked, main}) {
                    for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
                        seen.add(intent.toString());
                        if (ClientProfileActivity.class.getName().equals(intent.getComponent().getClassName())) {
                            return intent;
                        }
                    }
                }
                return null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " started " + seen, e);
        }
        return start(ClientProfileActivity.class, profile);
    }

    /** Taps the row of the account menu that shows {@code title}. */
    public static void tapMenu(ClientProfileActivity profile, String title) {
        tapRow(waitFor("the account menu", () -> profile.<RecyclerView>findViewById(R.id.my_account_list)), title);
    }

    /**
     * Lays the view's window out and draws it as its next frame does, at the window's size, so that its lists bind the rows
     * that fit and a scroll that moves on as frames are drawn (a pager's smooth scroll to a page) moves on; Robolectric draws
     * no frame itself.
     */
    public static void layout(View view) {
        view.getRootView().requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        view.getRootView().draw(new Canvas());
    }

    /** Whether the view is shown across its whole width in its window (not on a pager's page beside it), a frame drawn first. */
    public static boolean onScreen(View view) {
        layout(view);
        Rect shown = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth();
    }

    /** Scrolls the list on by most of its height as a finger does, or back to its top from its end; false when it can't scroll. */
    public static boolean scrollOn(RecyclerView list) {
        if (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() * 3 / 4);
        } else if (list.canScrollVertically(-1)) {
            list.scrollToPosition(0);
        } else {
            return false;
        }
        layout(list);
        return true;
    }

    /**
     * Waits until the window shows the view whole below the bar (an app bar or toolbar): its top
     * at or below the bar's bottom, its bottom within the window.
     */
    public static void waitForBelow(View bar, View view) {
        view.getRootView().requestLayout();
        int[] b = new int[2];
        int[] v = new int[2];
        BooleanSupplier below = () -> {
            bar.getLocationInWindow(b);
            view.getLocationInWindow(v);
            return view.isShown() && bar.getHeight() > 0 && v[1] >= b[1] + bar.getHeight()
                    && v[1] + view.getHeight() <= view.getRootView().getHeight();
        };
        try {
            waitUntil("the view below the bar", below);
        } catch (AssertionError e) {
            throw new AssertionError("view at y " + v[1] + ".." + (v[1] + view.getHeight()) + ", bar at y " + b[1] + ".."
                    + (b[1] + bar.getHeight()) + ", window height " + view.getRootView().getHeight(), e);
        }
    }

    private static List<View> children(ViewGroup group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }

    /** Lays the list out and returns its rows once it has at least {@code count}. */
    public static List<View> rows(RecyclerView list, int count) {
        return waitFor(count + " rows in the list", () -> {
            layout(list);
            List<View> rows = children(list);
            return rows.size() >= count ? rows : null;
        });
    }

    public static List<View> rows(RecyclerView list) {
        return rows(list, 1);
    }

    /**
     * What {@code read} gives of each row of the list (null: nothing), read once a row as a finger scrolls the list from its
     * top to its end, in the rows' order.
     */
    public static <T> List<T> readRows(RecyclerView list, Function<View, T> read) {
        list.scrollToPosition(0);
        layout(list);
        Map<Integer, T> rows = new TreeMap<>();
        do {
            for (View row : children(list)) {
                T value = read.apply(row);
                if (value != null) {
                    rows.put(list.getChildAdapterPosition(row), value);
                }
            }
        } while (list.canScrollVertically(1) && scrollOn(list));
        return new ArrayList<>(rows.values());
    }

    /** The row of the list that shows this text, the list scrolled to it as a finger scrolls. */
    public static View row(RecyclerView list, String text) {
        return waitFor("a row showing '" + text + "'", () -> {
            layout(list);
            for (View row : children(list)) {
                for (String shown : visibleTexts(row)) {
                    if (shown.contains(text)) {
                        return row;
                    }
                }
            }
            scrollOn(list);
            return null;
        });
    }

    /** Taps the row of the list that shows this text (a tap as the finger makes it: down, up). */
    public static void tapRow(RecyclerView list, String text) {
        View row = row(list, text);
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            // Lists that take taps through an item touch listener see the finger on the list.
            float x = (row.getLeft() + row.getRight()) / 2f;
            float y = (row.getTop() + row.getBottom()) / 2f;
            long time = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        idle();
    }

    /** The innermost shown view whose text is {@code text}, or null. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (View child : children((ViewGroup) root)) {
                View found = viewWithText(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialogs still showing, the last shown first. */
    private static List<Dialog> shownDialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialogs.add(dialog);
            }
        }
        Collections.reverse(dialogs);
        return dialogs;
    }

    private static View optionShown(String option) {
        for (Dialog dialog : shownDialogs()) {
            View found = viewWithText(dialog.getWindow().getDecorView(), option);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The option with this text of a dialog shown (a list to pick from), once one shows it. */
    public static View dialogOption(String option) {
        return waitFor("the option " + option, () -> optionShown(option));
    }

    /** Touches the field until the list it opens shows the option (it opens it once its items have loaded); returns the option. */
    public static View dialogOption(View field, String option) {
        return waitFor("the option " + option, () -> {
            View found = optionShown(option);
            if (found == null) {
                long time = SystemClock.uptimeMillis();
                field.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0));
            }
            return found;
        });
    }

    /** The texts of the shown text views under a view (none under null), in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view != null) {
            collect(view, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (View child : children((ViewGroup) view)) {
                collect(child, texts);
            }
        }
    }

    public static List<String> screenTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the dialogs still showing, the last shown first (DialogComponent builds an AlertDialog). */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : shownDialogs()) {
            texts.addAll(visibleTexts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    /** Waits for a dialog whose texts contain {@code text}; returns the dialogs' texts. */
    public static List<String> waitForDialog(String text) {
        return waitFor("a dialog showing '" + text + "'", () -> {
            List<String> texts = dialogTexts();
            for (String shown : texts) {
                if (shown.contains(text)) {
                    return texts;
                }
            }
            return null;
        });
    }

    private static View positiveButton(Dialog dialog) {
        View button = dialog.findViewById(R.id.dialog_btn_positive);
        return button != null ? button : dialog.findViewById(android.R.id.button1);
    }

    /** The dialog shown last of those still showing with a positive button (DialogComponent's dialog_btn_positive, or an AlertDialog's). */
    public static Dialog buttonDialog() {
        for (Dialog dialog : shownDialogs()) {
            if (positiveButton(dialog) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the positive button of that dialog. */
    public static void pressDialogButton() {
        Dialog dialog = buttonDialog();
        if (dialog == null) {
            throw new AssertionError("no dialog with a button shown");
        }
        positiveButton(dialog).performClick();
        idle();
    }

    /** Taps the positive button of the shown dialog whose texts contain {@code text} (another may show above it). */
    public static void pressDialogButton(String text) {
        for (Dialog dialog : shownDialogs()) {
            for (String shown : visibleTexts(dialog.getWindow().getDecorView())) {
                if (shown.contains(text) && positiveButton(dialog) != null) {
                    positiveButton(dialog).performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no dialog with a button shows '" + text + "'");
    }

    public static void dismissDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        idle();
    }
}
