/*
 * Binds the views of the event_detail_offer_expanded layout to typed fields, so callers reach the
 * datetime row, league row, team names and icons, country name and sport background without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which hand the new root to bind, or call bind directly on a root they already have. bind looks
 * up each required child in a fixed order and builds the object only when all sixteen are found;
 * otherwise it throws, naming the first missing id. After construction every field is final and
 * points at a view inside the bound tree.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;

/**
 * Holds one reference per view, so any code that keeps this object also keeps the whole view tree
 * reachable.
 */
public final class EventDetailOfferExpandedBinding implements ViewBinding {
    /**
     * The top-level LinearLayout that bind received; getRoot returns it, and
     * premachExpandedContainer refers to the very same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout detailOfferExpanded;

    @NonNull
    public final ImageView detailOfferExpandedDatetimeIcon;

    @NonNull
    public final TextView detailOfferExpandedDatetimeName;

    @NonNull
    public final TextView detailOfferExpandedLeagueDash;

    @NonNull
    public final ImageView detailOfferExpandedLeagueIcon;

    @NonNull
    public final TextView detailOfferExpandedLeagueName;

    @NonNull
    public final TextView detailOfferExpandedLeagueSport;

    @NonNull
    public final ImageView detailOfferExpandedTeam1Icon;

    @NonNull
    public final LinearLayout detailOfferExpandedTeam1Layout;

    /**
     * Both team name fields use FadingGradientTextView, so the views under these ids must be of
     * that class or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final FadingGradientTextView detailOfferExpandedTeam1Name;

    @NonNull
    public final ImageView detailOfferExpandedTeam2Icon;

    @NonNull
    public final FadingGradientTextView detailOfferExpandedTeam2Name;

    @NonNull
    public final LinearLayout detailOfferExpandedTeamsLayout;

    @NonNull
    public final ImageView eventSportBackgroundOffer;

    @NonNull
    public final TextView offerCountryName;

    @NonNull
    public final LinearLayout offerDetailVsIcons;

    /**
     * Not found by id like the others: bind fills it by casting the root view, so it is an alias
     * of rootView and not a child.
     */
    @NonNull
    public final LinearLayout premachExpandedContainer;

    /**
     * Private, so bind is the only way to build an instance, and bind reaches it only once every
     * lookup has returned non-null.
     */
    private EventDetailOfferExpandedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout detailOfferExpanded,
            @NonNull ImageView detailOfferExpandedDatetimeIcon,
            @NonNull TextView detailOfferExpandedDatetimeName,
            @NonNull TextView detailOfferExpandedLeagueDash,
            @NonNull ImageView detailOfferExpandedLeagueIcon,
            @NonNull TextView detailOfferExpandedLeagueName,
            @NonNull TextView detailOfferExpandedLeagueSport,
            @NonNull ImageView detailOfferExpandedTeam1Icon,
            @NonNull LinearLayout detailOfferExpandedTeam1Layout,
            @NonNull FadingGradientTextView detailOfferExpandedTeam1Name,
            @NonNull ImageView detailOfferExpandedTeam2Icon,
            @NonNull FadingGradientTextView detailOfferExpandedTeam2Name,
            @NonNull LinearLayout detailOfferExpandedTeamsLayout,
            @NonNull ImageView eventSportBackgroundOffer, @NonNull TextView offerCountryName,
            @NonNull LinearLayout offerDetailVsIcons,
            @NonNull LinearLayout premachExpandedContainer) {
        this.rootView = rootView;
        this.detailOfferExpanded = detailOfferExpanded;
        this.detailOfferExpandedDatetimeIcon = detailOfferExpandedDatetimeIcon;
        this.detailOfferExpandedDatetimeName = detailOfferExpandedDatetimeName;
        this.detailOfferExpandedLeagueDash = detailOfferExpandedLeagueDash;
        this.detailOfferExpandedLeagueIcon = detailOfferExpandedLeagueIcon;
        this.detailOfferExpandedLeagueName = detailOfferExpandedLeagueName;
        this.detailOfferExpandedLeagueSport = detailOfferExpandedLeagueSport;
        this.detailOfferExpandedTeam1Icon = detailOfferExpandedTeam1Icon;
        this.detailOfferExpandedTeam1Layout = detailOfferExpandedTeam1Layout;
        this.detailOfferExpandedTeam1Name = detailOfferExpandedTeam1Name;
        this.detailOfferExpandedTeam2Icon = detailOfferExpandedTeam2Icon;
        this.detailOfferExpandedTeam2Name = detailOfferExpandedTeam2Name;
        this.detailOfferExpandedTeamsLayout = detailOfferExpandedTeamsLayout;
        this.eventSportBackgroundOffer = eventSportBackgroundOffer;
        this.offerCountryName = offerCountryName;
        this.offerDetailVsIcons = offerDetailVsIcons;
        this.premachExpandedContainer = premachExpandedContainer;
    }

    /**
     * Returns the root of the bound tree, typed as LinearLayout, for callers that need the whole
     * layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add it.
     */
    @NonNull
    public static EventDetailOfferExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventDetailOfferExpandedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // for parent from the root's layout attributes, yet returns the inflated root itself
        // rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.event_detail_offer_expanded, parent, false);
        // Attaching is done by hand after inflation; attachToParent true therefore needs a
        // non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventDetailOfferExpandedBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path below;
        // only a full set of successful lookups reaches the return inside it.
        missingId: {
            id = R.id.detail_offer_expanded;
            // findChildViewById searches below rootView for the id and yields null when nothing
            // matches, which is the only failure case checked here.
            LinearLayout detailOfferExpanded = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpanded == null) {
                break missingId;
            }

            id = R.id.detail_offer_expanded_datetime_icon;
            ImageView detailOfferExpandedDatetimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedDatetimeIcon == null) {
                break missingId;
            }

            id = R.id.detail_offer_expanded_datetime_name;
            TextView detailOfferExpandedDatetimeName = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedDatetimeName == null) {
                break missingId;
            }

            id = R.id.detail_offer_expanded_league_dash;
            TextView detailOfferExpandedLeagueDash = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedLeagueDash == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first miss: if the league icon and the
            // team2 name were both absent, only the league icon id would be reported.
            id = R.id.detail_offer_expanded_league_icon;
            ImageView detailOfferExpandedLeagueIcon = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedLeagueIcon == null) {
                break missingId;
            }

            id = R.id.detail_offer_expanded_league_name;
            TextView detailOfferExpandedLeagueName = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedLeagueName == null) {
                break missingId;
            }

            id = R.id.detail_offer_expanded_league_sport;
            TextView detailOfferExpandedLeagueSport = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedLeagueSport == null) {
                break missingId;
            }

            id = R.id.detail_offer_expanded_team1_icon;
            ImageView detailOfferExpandedTeam1Icon = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedTeam1Icon == null) {
                break missingId;
            }

            id = R.id.detail_offer_expanded_team1_layout;
            LinearLayout detailOfferExpandedTeam1Layout = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedTeam1Layout == null) {
                break missingId;
            }

            id = R.id.detail_offer_expanded_team1_name;
            FadingGradientTextView detailOfferExpandedTeam1Name = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedTeam1Name == null) {
                break missingId;
            }

            id = R.id.detail_offer_expanded_team2_icon;
            ImageView detailOfferExpandedTeam2Icon = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedTeam2Icon == null) {
                break missingId;
            }

            id = R.id.detail_offer_expanded_team2_name;
            FadingGradientTextView detailOfferExpandedTeam2Name = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedTeam2Name == null) {
                break missingId;
            }

            id = R.id.detail_offer_expanded_teams_layout;
            LinearLayout detailOfferExpandedTeamsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferExpandedTeamsLayout == null) {
                break missingId;
            }

            id = R.id.event_sport_background_offer;
            ImageView eventSportBackgroundOffer = ViewBindings.findChildViewById(rootView, id);
            if (eventSportBackgroundOffer == null) {
                break missingId;
            }

            id = R.id.offer_country_name;
            TextView offerCountryName = ViewBindings.findChildViewById(rootView, id);
            if (offerCountryName == null) {
                break missingId;
            }

            id = R.id.offer_detail_vs_icons;
            LinearLayout offerDetailVsIcons = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailVsIcons == null) {
                break missingId;
            }

            // The root itself is the container, so no lookup is made and no null check is needed;
            // the cast requires the layout's top element to be a LinearLayout.
            LinearLayout premachExpandedContainer = (LinearLayout) rootView;

            // The same cast is applied again for rootView, so the rootView field and
            // premachExpandedContainer end up holding one object.
            return new EventDetailOfferExpandedBinding((LinearLayout) rootView, detailOfferExpanded,
                    detailOfferExpandedDatetimeIcon, detailOfferExpandedDatetimeName,
                    detailOfferExpandedLeagueDash, detailOfferExpandedLeagueIcon,
                    detailOfferExpandedLeagueName, detailOfferExpandedLeagueSport,
                    detailOfferExpandedTeam1Icon, detailOfferExpandedTeam1Layout,
                    detailOfferExpandedTeam1Name, detailOfferExpandedTeam2Icon,
                    detailOfferExpandedTeam2Name, detailOfferExpandedTeamsLayout,
                    eventSportBackgroundOffer, offerCountryName, offerDetailVsIcons,
                    premachExpandedContainer);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full name of
        // the form package:id/entry, for example ending in id/offer_country_name when that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved name is appended to the message, so callers see which required child the
        // layout lacks; no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
