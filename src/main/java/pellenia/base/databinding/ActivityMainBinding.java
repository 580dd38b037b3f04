/*
 * Wraps the main screen layout, a FrameLayout root holding a drawer, toolbar, two pagers, bottom
 * navigation and other parts, in an object whose final fields reference thirty-three required
 * children. Five of those fields are nested bindings for included layouts, each built by calling
 * that include's own bind on the found view. inflate builds activity_main and passes its root to
 * bind. bind checks every id in field order and throws a NullPointerException naming the first one
 * missing, so a returned instance has no null fields.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import pellenia.base.R;
import pellenia.base.components.FloatingTicketComponent;
import pellenia.base.components.LollipopFixedWebView;
import pellenia.base.components.SwipeDirectionViewPager;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Typed FrameLayout, so getRoot returns the outer frame; the DrawerLayout is a separate child
     * reached through mainDrawerLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * One of five nested binding fields; the include's view itself is not stored here, only the
     * binding bind builds from it.
     */
    @NonNull
    public final ActivityBlacklistBinding activityBlacklist;

    @NonNull
    public final RelativeLayout blockingFallbackInfo;

    @NonNull
    public final LollipopFixedWebView blockingWebView;

    @NonNull
    public final ImageView blurView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final AppCompatTextView centeredTitle;

    @NonNull
    public final ContentSearchHeaderBinding contentSearchHeader;

    @NonNull
    public final ContentSearchOfferBinding contentSearchOffer;

    @NonNull
    public final LinearLayout drawerMenuFooter;

    /**
     * floatingTicketComponent and floatingTicketComponent2 share a class but come from different
     * ids, so each is found and checked separately.
     */
    @NonNull
    public final FloatingTicketComponent floatingTicketComponent;

    @NonNull
    public final FloatingTicketComponent floatingTicketComponent2;

    @NonNull
    public final AppCompatTextView imageBadge;

    @NonNull
    public final AppCompatImageView imageNotifications;

    @NonNull
    public final InclResponsibleGamingBinding inclResponsibleGaming;

    @NonNull
    public final FrameLayout layoutNotifications;

    @NonNull
    public final LinearLayout llLogoutButton;

    /**
     * Typed as plain View, so the lookup imposes no class on the element behind this id;
     * screenOverlay is handled the same way.
     */
    @NonNull
    public final View logoutButtonBorder;

    @NonNull
    public final DrawerLayout mainDrawerLayout;

    @NonNull
    public final LinearLayout mainHeader;

    @NonNull
    public final BottomNavigationView navigation;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final NewDrawerHeaderBinding newDrawerHeader;

    @NonNull
    public final TextView responsiveGamingTextView;

    @NonNull
    public final View screenOverlay;

    @NonNull
    public final LinearLayout swipeDirectionLayout;

    @NonNull
    public final AppCompatTextView textClientBalance;

    @NonNull
    public final Toolbar toolbar;

    /**
     * toolbarLogoLong and toolbarLogoShort are two separate required image views; bind fails if
     * either is missing.
     */
    @NonNull
    public final AppCompatImageView toolbarLogoLong;

    @NonNull
    public final AppCompatImageView toolbarLogoShort;

    @NonNull
    public final TextView tvLoginTimer;

    @NonNull
    public final TextView tvVersionInfo;

    /**
     * viewPager and viewPager2 are different classes, a SwipeDirectionViewPager and a ViewPager2,
     * under different ids, and both must be present for bind to succeed.
     */
    @NonNull
    public final SwipeDirectionViewPager viewPager;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private; only bind calls it. Its thirty-four parameters follow the same order as the fields
     * and lookups, so a new view has to be added in all three places in matching position.
     */
    private ActivityMainBinding(@NonNull FrameLayout rootView,
            @NonNull ActivityBlacklistBinding activityBlacklist,
            @NonNull RelativeLayout blockingFallbackInfo, @NonNull LollipopFixedWebView blockingWebView,
            @NonNull ImageView blurView, @NonNull LinearLayout bottomContainer,
            @NonNull AppCompatTextView centeredTitle, @NonNull ContentSearchHeaderBinding contentSearchHeader,
            @NonNull ContentSearchOfferBinding contentSearchOffer, @NonNull LinearLayout drawerMenuFooter,
            @NonNull FloatingTicketComponent floatingTicketComponent,
            @NonNull FloatingTicketComponent floatingTicketComponent2,
            @NonNull AppCompatTextView imageBadge, @NonNull AppCompatImageView imageNotifications,
            @NonNull InclResponsibleGamingBinding inclResponsibleGaming,
            @NonNull FrameLayout layoutNotifications, @NonNull LinearLayout llLogoutButton,
            @NonNull View logoutButtonBorder, @NonNull DrawerLayout mainDrawerLayout,
            @NonNull LinearLayout mainHeader, @NonNull BottomNavigationView navigation,
            @NonNull NavigationView navigationView, @NonNull NewDrawerHeaderBinding newDrawerHeader,
            @NonNull TextView responsiveGamingTextView, @NonNull View screenOverlay,
            @NonNull LinearLayout swipeDirectionLayout, @NonNull AppCompatTextView textClientBalance,
            @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarLogoLong,
            @NonNull AppCompatImageView toolbarLogoShort, @NonNull TextView tvLoginTimer,
            @NonNull TextView tvVersionInfo, @NonNull SwipeDirectionViewPager viewPager,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.activityBlacklist = activityBlacklist;
        this.blockingFallbackInfo = blockingFallbackInfo;
        this.blockingWebView = blockingWebView;
        this.blurView = blurView;
        this.bottomContainer = bottomContainer;
        this.centeredTitle = centeredTitle;
        this.contentSearchHeader = contentSearchHeader;
        this.contentSearchOffer = contentSearchOffer;
        this.drawerMenuFooter = drawerMenuFooter;
        this.floatingTicketComponent = floatingTicketComponent;
        this.floatingTicketComponent2 = floatingTicketComponent2;
        this.imageBadge = imageBadge;
        this.imageNotifications = imageNotifications;
        this.inclResponsibleGaming = inclResponsibleGaming;
        this.layoutNotifications = layoutNotifications;
        this.llLogoutButton = llLogoutButton;
        this.logoutButtonBorder = logoutButtonBorder;
        this.mainDrawerLayout = mainDrawerLayout;
        this.mainHeader = mainHeader;
        this.navigation = navigation;
        this.navigationView = navigationView;
        this.newDrawerHeader = newDrawerHeader;
        this.responsiveGamingTextView = responsiveGamingTextView;
        this.screenOverlay = screenOverlay;
        this.swipeDirectionLayout = swipeDirectionLayout;
        this.textClientBalance = textClientBalance;
        this.toolbar = toolbar;
        this.toolbarLogoLong = toolbarLogoLong;
        this.toolbarLogoShort = toolbarLogoShort;
        this.tvLoginTimer = tvLoginTimer;
        this.tvVersionInfo = tvVersionInfo;
        this.viewPager = viewPager;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the outer FrameLayout, not mainDrawerLayout; the drawer lies somewhere below it.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places getRoot() in the view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation; parent only shapes layout params. With attachToParent
        // true, addView below needs a non-null parent, else a NullPointerException is raised
        // before bind runs.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The first lookup sets id before any break can happen, so the code after the block
            // always has an id to report; lookups search the descendants of rootView.
            id = R.id.activity_blacklist;
            View activityBlacklist = ViewBindings.findChildViewById(rootView, id);
            if (activityBlacklist == null) {
                break missingId;
            }
            // The include's binding is built straight after its view is found, so any failure
            // inside ActivityBlacklistBinding.bind surfaces here, before later ids in this method
            // are checked.
            ActivityBlacklistBinding binding_activityBlacklist = ActivityBlacklistBinding.bind(activityBlacklist);

            id = R.id.blocking_fallback_info;
            RelativeLayout blockingFallbackInfo = ViewBindings.findChildViewById(rootView, id);
            if (blockingFallbackInfo == null) {
                break missingId;
            }

            // The lookup only checks that a view of class LollipopFixedWebView exists under
            // blocking_web_view; a different class there fails with ClassCastException.
            id = R.id.blocking_web_view;
            LollipopFixedWebView blockingWebView = ViewBindings.findChildViewById(rootView, id);
            if (blockingWebView == null) {
                break missingId;
            }

            id = R.id.blur_view;
            ImageView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.centered_title;
            AppCompatTextView centeredTitle = ViewBindings.findChildViewById(rootView, id);
            if (centeredTitle == null) {
                break missingId;
            }

            id = R.id.content_search_header;
            View contentSearchHeader = ViewBindings.findChildViewById(rootView, id);
            if (contentSearchHeader == null) {
                break missingId;
            }
            // Same pattern as the blacklist include: the raw view is only checked for null, and
            // the field keeps the nested ContentSearchHeaderBinding instead of the view.
            ContentSearchHeaderBinding binding_contentSearchHeader = ContentSearchHeaderBinding.bind(contentSearchHeader);

            id = R.id.content_search_offer;
            View contentSearchOffer = ViewBindings.findChildViewById(rootView, id);
            if (contentSearchOffer == null) {
                break missingId;
            }
            ContentSearchOfferBinding binding_contentSearchOffer = ContentSearchOfferBinding.bind(contentSearchOffer);

            id = R.id.drawer_menu_footer;
            LinearLayout drawerMenuFooter = ViewBindings.findChildViewById(rootView, id);
            if (drawerMenuFooter == null) {
                break missingId;
            }

            id = R.id.floating_ticket_component;
            FloatingTicketComponent floatingTicketComponent = ViewBindings.findChildViewById(rootView, id);
            if (floatingTicketComponent == null) {
                break missingId;
            }

            // Found under its own id, so a layout with only the first ticket component fails here,
            // reporting floating_ticket_component2.
            id = R.id.floating_ticket_component2;
            FloatingTicketComponent floatingTicketComponent2 = ViewBindings.findChildViewById(rootView, id);
            if (floatingTicketComponent2 == null) {
                break missingId;
            }

            // imageBadge is looked up as an AppCompatTextView; the declared type, not the name, is
            // what the element under this id must match.
            id = R.id.imageBadge;
            AppCompatTextView imageBadge = ViewBindings.findChildViewById(rootView, id);
            if (imageBadge == null) {
                break missingId;
            }

            id = R.id.imageNotifications;
            AppCompatImageView imageNotifications = ViewBindings.findChildViewById(rootView, id);
            if (imageNotifications == null) {
                break missingId;
            }

            id = R.id.incl_responsible_gaming;
            View inclResponsibleGaming = ViewBindings.findChildViewById(rootView, id);
            if (inclResponsibleGaming == null) {
                break missingId;
            }
            // Nested binding for this include; the separate responsiveGamingTextView further down
            // is a distinct id looked up directly.
            InclResponsibleGamingBinding binding_inclResponsibleGaming = InclResponsibleGamingBinding.bind(inclResponsibleGaming);

            id = R.id.layoutNotifications;
            FrameLayout layoutNotifications = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotifications == null) {
                break missingId;
            }

            id = R.id.ll_logout_button;
            LinearLayout llLogoutButton = ViewBindings.findChildViewById(rootView, id);
            if (llLogoutButton == null) {
                break missingId;
            }

            id = R.id.logout_button_border;
            View logoutButtonBorder = ViewBindings.findChildViewById(rootView, id);
            if (logoutButtonBorder == null) {
                break missingId;
            }

            id = R.id.main_drawer_layout;
            // Typed lookup: if the element under main_drawer_layout is not a DrawerLayout, the
            // assignment fails with ClassCastException rather than a missing-view error.
            DrawerLayout mainDrawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainDrawerLayout == null) {
                break missingId;
            }

            id = R.id.main_header;
            LinearLayout mainHeader = ViewBindings.findChildViewById(rootView, id);
            if (mainHeader == null) {
                break missingId;
            }

            id = R.id.navigation;
            BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            // Looked up as a plain View because the nested binding, not this method, resolves its
            // contents.
            id = R.id.new_drawer_header;
            View newDrawerHeader = ViewBindings.findChildViewById(rootView, id);
            if (newDrawerHeader == null) {
                break missingId;
            }
            // Last of the five nested bindings; after this every remaining field is a direct view.
            NewDrawerHeaderBinding binding_newDrawerHeader = NewDrawerHeaderBinding.bind(newDrawerHeader);

            id = R.id.responsive_gaming_text_view;
            TextView responsiveGamingTextView = ViewBindings.findChildViewById(rootView, id);
            if (responsiveGamingTextView == null) {
                break missingId;
            }

            id = R.id.screen_overlay;
            View screenOverlay = ViewBindings.findChildViewById(rootView, id);
            if (screenOverlay == null) {
                break missingId;
            }

            id = R.id.swipe_direction_layout;
            LinearLayout swipeDirectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeDirectionLayout == null) {
                break missingId;
            }

            id = R.id.textClientBalance;
            AppCompatTextView textClientBalance = ViewBindings.findChildViewById(rootView, id);
            if (textClientBalance == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_logo_long;
            AppCompatImageView toolbarLogoLong = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLogoLong == null) {
                break missingId;
            }

            id = R.id.toolbar_logo_short;
            AppCompatImageView toolbarLogoShort = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLogoShort == null) {
                break missingId;
            }

            id = R.id.tv_login_timer;
            TextView tvLoginTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTimer == null) {
                break missingId;
            }

            id = R.id.tv_version_info;
            TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionInfo == null) {
                break missingId;
            }

            id = R.id.view_pager;
            SwipeDirectionViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Final check; passing it means all thirty-three children were found.
            id = R.id.view_pager_2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast assumes activity_main's root element is a FrameLayout; arguments must line
            // up with the constructor order, since many share types such as LinearLayout and
            // AppCompatImageView and a swap would still type-check.
            return new ActivityMainBinding((FrameLayout) rootView, binding_activityBlacklist, blockingFallbackInfo,
                    blockingWebView, blurView, bottomContainer, centeredTitle, binding_contentSearchHeader,
                    binding_contentSearchOffer, drawerMenuFooter, floatingTicketComponent, floatingTicketComponent2,
                    imageBadge, imageNotifications, binding_inclResponsibleGaming, layoutNotifications,
                    llLogoutButton, logoutButtonBorder, mainDrawerLayout, mainHeader, navigation, navigationView,
                    binding_newDrawerHeader, responsiveGamingTextView, screenOverlay, swipeDirectionLayout,
                    textClientBalance, toolbar, toolbarLogoLong, toolbarLogoShort, tvLoginTimer, tvVersionInfo,
                    viewPager, viewPager2);
        }
        // Runs only after a break. Example: if tv_login_timer is absent but all earlier views
        // exist, id equals R.id.tv_login_timer and the message ends with its full resource name;
        // if several are absent, only the earliest in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
