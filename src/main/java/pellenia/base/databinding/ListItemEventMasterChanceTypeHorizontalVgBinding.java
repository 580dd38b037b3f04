/*
 * Gives typed access to the views of the list_item_event_master_chance_type_horizontal_vg layout,
 * whether this class inflates the layout or receives an existing view. Both inflate overloads
 * build the hierarchy with LayoutInflater and pass its root to bind. bind looks up 43 child ids in
 * a fixed order and either returns a filled binding or throws at the first id it cannot find. The
 * constructor is private and only bind calls it, so each public field of a returned binding holds
 * a non-null view of its declared type. The object holds no state beyond these final references.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;
import pellenia.base.components.ScoreTableComponent;

/**
 * Implements ViewBinding, so code written against that interface can fetch the item's top view
 * through getRoot. All other access goes through the public final fields. The constructor sets
 * each field once, and the final modifier stops any later reassignment.
 */
public final class ListItemEventMasterChanceTypeHorizontalVgBinding implements ViewBinding {
    /**
     * The field order here, the constructor's parameter order and bind's lookup order all match.
     * Keeping the three in step makes it easier to see which argument fills which field when an id
     * is added or removed.
     */
    public final TextView detailField1;
    public final TextView detailField2;
    public final TextView detailField3;
    /**
     * Most containers are checked only as LinearLayout when bind casts them. A layout that
     * switches one of these ids to another container class fails in bind with ClassCastException
     * before any null check runs.
     */
    public final LinearLayout eventDatetimeScoreFrame;
    public final LinearLayout eventFrame;
    public final LinearLayout eventNoOddsFrame;
    /**
     * This is the only container declared as RelativeLayout. To change the element class behind
     * event_odds_frame, this type, the matching constructor parameter and the cast in bind must be
     * changed together.
     */
    public final RelativeLayout eventOddsFrame;
    public final LinearLayout eventOddsMoreFrame;
    /**
     * The three header labels are declared in the order away, draw, home. That matches the
     * alphabetical order of their ids, which is the order bind resolves them and passes them to
     * the constructor.
     */
    public final TextView headerMasterTipTypeAway;
    public final TextView headerMasterTipTypeDraw;
    public final TextView headerMasterTipTypeHome;
    public final TextView lblSidebet;
    public final ImageView liveIcon;
    public final ImageView livestreamMatchtracker;
    /**
     * Typed as the androidx CardView, so the main_cardview element must be that class or a
     * subclass of it, or the cast in bind throws.
     */
    public final CardView mainCardview;
    /**
     * The field and its id share the spelling no_oddds_sidebet. bind looks it up by exactly that
     * R.id name, so renaming the id in the layout also means changing the lookup and this field.
     */
    public final TextView noOdddsSidebet;
    public final View noOddsFrameSpacing;
    public final ImageView oddAnalysis;
    public final ImageView oddStats;
    public final ImageView oddStatsAnalysis;
    /**
     * The indicator, lock and rate fields come in groups that share a type, such as oddTipRate1
     * and oddTipRate2. Only the id each is bound to tells them apart, so a swapped constructor
     * argument would still compile and bind the wrong view.
     */
    public final ImageView oddTipAwayIndicator;
    public final ImageView oddTipDrawIndicator;
    public final ImageView oddTipHomeIndicator;
    public final ImageView oddTipLockAway;
    public final ImageView oddTipLockDraw;
    public final ImageView oddTipLockHome;
    public final TextView oddTipRate1;
    public final TextView oddTipRate2;
    public final TextView oddTipRateDraw;
    public final LinearLayout oddTypeBoxAway;
    public final LinearLayout oddTypeBoxDraw;
    public final LinearLayout oddTypeBoxHome;
    public final TextView resultScore;

    /**
     * The item's top view, which is the same object passed to bind. It stays private and is
     * exposed only through getRoot; every other field points at a view inside its hierarchy.
     */
    private final LinearLayout rootView;
    public final View scoreDelimiter;
    public final ImageView scoreServingTeam1;
    public final ImageView scoreServingTeam2;
    /**
     * A custom view type from pellenia.base.components. Its declared type fixes what the
     * score_table_component element in the layout has to be for bind's cast to succeed.
     */
    public final ScoreTableComponent scoreTableComponent;
    public final LinearLayout sidebetLayout;
    public final LinearLayout team1Layout;
    public final TextView team1Name;
    public final LinearLayout team2Layout;
    /**
     * Unlike team1Name, this field is declared as FadingGradientTextView. The two team name ids
     * cannot be switched to the same plain TextView without changing this type and the cast in
     * bind.
     */
    public final FadingGradientTextView team2Name;
    public final LinearLayout teamsLayout;

    /**
     * Private, so a binding can be built only by bind, after every argument has passed its null
     * check. The root comes first, then the 43 children in the same order bind resolves them.
     */
    private ListItemEventMasterChanceTypeHorizontalVgBinding(LinearLayout rootView, TextView detailField1, TextView detailField2, TextView detailField3, LinearLayout eventDatetimeScoreFrame, LinearLayout eventFrame, LinearLayout eventNoOddsFrame, RelativeLayout eventOddsFrame, LinearLayout eventOddsMoreFrame, TextView headerMasterTipTypeAway, TextView headerMasterTipTypeDraw, TextView headerMasterTipTypeHome, TextView lblSidebet, ImageView liveIcon, ImageView livestreamMatchtracker, CardView mainCardview, TextView noOdddsSidebet, View noOddsFrameSpacing, ImageView oddAnalysis, ImageView oddStats, ImageView oddStatsAnalysis, ImageView oddTipAwayIndicator, ImageView oddTipDrawIndicator, ImageView oddTipHomeIndicator, ImageView oddTipLockAway, ImageView oddTipLockDraw, ImageView oddTipLockHome, TextView oddTipRate1, TextView oddTipRate2, TextView oddTipRateDraw, LinearLayout oddTypeBoxAway, LinearLayout oddTypeBoxDraw, LinearLayout oddTypeBoxHome, TextView resultScore, View scoreDelimiter, ImageView scoreServingTeam1, ImageView scoreServingTeam2, ScoreTableComponent scoreTableComponent, LinearLayout sidebetLayout, LinearLayout team1Layout, TextView team1Name, LinearLayout team2Layout, FadingGradientTextView team2Name, LinearLayout teamsLayout) {
        this.rootView = rootView;
        // Each assignment stores a reference to a view that stays inside rootView's hierarchy.
        // Changes made through a field therefore show on screen wherever that hierarchy is
        // displayed.
        this.detailField1 = detailField1;
        this.detailField2 = detailField2;
        this.detailField3 = detailField3;
        this.eventDatetimeScoreFrame = eventDatetimeScoreFrame;
        this.eventFrame = eventFrame;
        this.eventNoOddsFrame = eventNoOddsFrame;
        this.eventOddsFrame = eventOddsFrame;
        this.eventOddsMoreFrame = eventOddsMoreFrame;
        this.headerMasterTipTypeAway = headerMasterTipTypeAway;
        this.headerMasterTipTypeDraw = headerMasterTipTypeDraw;
        this.headerMasterTipTypeHome = headerMasterTipTypeHome;
        this.lblSidebet = lblSidebet;
        this.liveIcon = liveIcon;
        this.livestreamMatchtracker = livestreamMatchtracker;
        this.mainCardview = mainCardview;
        this.noOdddsSidebet = noOdddsSidebet;
        this.noOddsFrameSpacing = noOddsFrameSpacing;
        this.oddAnalysis = oddAnalysis;
        this.oddStats = oddStats;
        this.oddStatsAnalysis = oddStatsAnalysis;
        this.oddTipAwayIndicator = oddTipAwayIndicator;
        this.oddTipDrawIndicator = oddTipDrawIndicator;
        this.oddTipHomeIndicator = oddTipHomeIndicator;
        this.oddTipLockAway = oddTipLockAway;
        this.oddTipLockDraw = oddTipLockDraw;
        this.oddTipLockHome = oddTipLockHome;
        this.oddTipRate1 = oddTipRate1;
        this.oddTipRate2 = oddTipRate2;
        this.oddTipRateDraw = oddTipRateDraw;
        this.oddTypeBoxAway = oddTypeBoxAway;
        this.oddTypeBoxDraw = oddTypeBoxDraw;
        this.oddTypeBoxHome = oddTypeBoxHome;
        this.resultScore = resultScore;
        this.scoreDelimiter = scoreDelimiter;
        this.scoreServingTeam1 = scoreServingTeam1;
        this.scoreServingTeam2 = scoreServingTeam2;
        this.scoreTableComponent = scoreTableComponent;
        this.sidebetLayout = sidebetLayout;
        this.team1Layout = team1Layout;
        this.team1Name = team1Name;
        this.team2Layout = team2Layout;
        this.team2Name = team2Name;
        this.teamsLayout = teamsLayout;
    }

    /**
     * Returns the view handed to bind, already narrowed to LinearLayout. A caller therefore
     * receives the exact object whose descendants the public fields refer to.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload for inflating without a parent. With no parent, LayoutInflater has
     * nothing to build layout params from, so the layout_ attributes on the XML root do not become
     * layout params here.
     */
    public static ListItemEventMasterChanceTypeHorizontalVgBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and z set to false, so this path never reaches the addView
        // call in the other overload.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation itself never attaches the view; z only decides whether the method adds the new
     * view to viewGroup afterwards. With z true, viewGroup has to be non-null because addView is
     * called on it directly.
     */
    public static ListItemEventMasterChanceTypeHorizontalVgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the layout's own root rather than viewGroup.
        // bind needs that root to cast it to LinearLayout and search its children. Passing
        // viewGroup still lets the parent type turn the root's layout_ attributes into layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.list_item_event_master_chance_type_horizontal_vg, viewGroup, false);
        // Attachment happens before bind runs. If bind then throws because an id is absent, the
        // new view has already been added to viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        // All lookups go through bind, so both inflate overloads fail exactly as bind does when
        // the layout lacks one of the expected ids.
        return bind(inflate);
    }

    /**
     * Accepts any view whose hierarchy contains these ids, not only views inflated here. The root
     * must be a LinearLayout or the final cast throws ClassCastException. Lookups run one after
     * another inside nested ifs; the first null skips every later lookup and falls through to the
     * throw at the end.
     */
    public static ListItemEventMasterChanceTypeHorizontalVgBinding bind(View view) {
        // Holds the id currently looked up so a missing view can be reported by name
        int id = R.id.detail_field_1;
        // ViewBindings.findChildViewById searches below the given view rather than matching the
        // view itself. Each result is cast before its null check, so a view found with the wrong
        // class throws ClassCastException here instead of the missing-view exception.
        TextView detailField1 = (TextView) ViewBindings.findChildViewById(view, R.id.detail_field_1);
        if (detailField1 != null) {
            // Each step records the id it is about to search before searching it. A null result
            // drops control through every enclosing if with id unchanged. For example, if
            // detail_field_1 is present and detail_field_2 is absent, id equals
            // R.id.detail_field_2 when the throw runs.
            id = R.id.detail_field_2;
            TextView detailField2 = (TextView) ViewBindings.findChildViewById(view, R.id.detail_field_2);
            if (detailField2 != null) {
                id = R.id.detail_field_3;
                TextView detailField3 = (TextView) ViewBindings.findChildViewById(view, R.id.detail_field_3);
                if (detailField3 != null) {
                    // Lookups follow the alphabetical order of the id names. When several ids are
                    // missing, this order alone decides which one the exception names. For
                    // example, if both event_frame and teams_layout are absent, only event_frame
                    // is reported.
                    id = R.id.event_datetime_score_frame;
                    LinearLayout eventDatetimeScoreFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.event_datetime_score_frame);
                    if (eventDatetimeScoreFrame != null) {
                        id = R.id.event_frame;
                        LinearLayout eventFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.event_frame);
                        if (eventFrame != null) {
                            id = R.id.event_no_odds_frame;
                            LinearLayout eventNoOddsFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.event_no_odds_frame);
                            if (eventNoOddsFrame != null) {
                                id = R.id.event_odds_frame;
                                // The cast to RelativeLayout must agree with the field's declared
                                // type. A LinearLayout with this id would throw here even though
                                // it resolves.
                                RelativeLayout eventOddsFrame = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.event_odds_frame);
                                if (eventOddsFrame != null) {
                                    id = R.id.event_odds_more_frame;
                                    LinearLayout eventOddsMoreFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.event_odds_more_frame);
                                    if (eventOddsMoreFrame != null) {
                                        id = R.id.header_master_tip_type_away;
                                        TextView headerMasterTipTypeAway = (TextView) ViewBindings.findChildViewById(view, R.id.header_master_tip_type_away);
                                        if (headerMasterTipTypeAway != null) {
                                            id = R.id.header_master_tip_type_draw;
                                            TextView headerMasterTipTypeDraw = (TextView) ViewBindings.findChildViewById(view, R.id.header_master_tip_type_draw);
                                            if (headerMasterTipTypeDraw != null) {
                                                id = R.id.header_master_tip_type_home;
                                                TextView headerMasterTipTypeHome = (TextView) ViewBindings.findChildViewById(view, R.id.header_master_tip_type_home);
                                                if (headerMasterTipTypeHome != null) {
                                                    id = R.id.lbl_sidebet;
                                                    TextView lblSidebet = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_sidebet);
                                                    if (lblSidebet != null) {
                                                        id = R.id.live_icon;
                                                        ImageView liveIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.live_icon);
                                                        if (liveIcon != null) {
                                                            id = R.id.livestream_matchtracker;
                                                            ImageView livestreamMatchtracker = (ImageView) ViewBindings.findChildViewById(view, R.id.livestream_matchtracker);
                                                            if (livestreamMatchtracker != null) {
                                                                id = R.id.main_cardview;
                                                                // The cast requires main_cardview to be the androidx
                                                                // CardView or a subclass of it. Any view outside
                                                                // that class hierarchy throws ClassCastException
                                                                // instead of reaching the null check.
                                                                CardView mainCardview = (CardView) ViewBindings.findChildViewById(view, R.id.main_cardview);
                                                                if (mainCardview != null) {
                                                                    id = R.id.no_oddds_sidebet;
                                                                    TextView noOdddsSidebet = (TextView) ViewBindings.findChildViewById(view, R.id.no_oddds_sidebet);
                                                                    if (noOdddsSidebet != null) {
                                                                        id = R.id.no_odds_frame_spacing;
                                                                        // No cast is applied here because the field is a
                                                                        // plain View. Any widget class with the id
                                                                        // no_odds_frame_spacing passes, and only its absence
                                                                        // stops the chain.
                                                                        View noOddsFrameSpacing = ViewBindings.findChildViewById(view, R.id.no_odds_frame_spacing);
                                                                        if (noOddsFrameSpacing != null) {
                                                                            id = R.id.odd_analysis;
                                                                            ImageView oddAnalysis = (ImageView) ViewBindings.findChildViewById(view, R.id.odd_analysis);
                                                                            if (oddAnalysis != null) {
                                                                                id = R.id.odd_stats;
                                                                                ImageView oddStats = (ImageView) ViewBindings.findChildViewById(view, R.id.odd_stats);
                                                                                if (oddStats != null) {
                                                                                    id = R.id.odd_stats_analysis;
                                                                                    ImageView oddStatsAnalysis = (ImageView) ViewBindings.findChildViewById(view, R.id.odd_stats_analysis);
                                                                                    if (oddStatsAnalysis != null) {
                                                                                        id = R.id.odd_tip_away_indicator;
                                                                                        ImageView oddTipAwayIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.odd_tip_away_indicator);
                                                                                        if (oddTipAwayIndicator != null) {
                                                                                            id = R.id.odd_tip_draw_indicator;
                                                                                            ImageView oddTipDrawIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.odd_tip_draw_indicator);
                                                                                            if (oddTipDrawIndicator != null) {
                                                                                                id = R.id.odd_tip_home_indicator;
                                                                                                ImageView oddTipHomeIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.odd_tip_home_indicator);
                                                                                                if (oddTipHomeIndicator != null) {
                                                                                                    id = R.id.odd_tip_lock_away;
                                                                                                    ImageView oddTipLockAway = (ImageView) ViewBindings.findChildViewById(view, R.id.odd_tip_lock_away);
                                                                                                    if (oddTipLockAway != null) {
                                                                                                        id = R.id.odd_tip_lock_draw;
                                                                                                        ImageView oddTipLockDraw = (ImageView) ViewBindings.findChildViewById(view, R.id.odd_tip_lock_draw);
                                                                                                        if (oddTipLockDraw != null) {
                                                                                                            id = R.id.odd_tip_lock_home;
                                                                                                            ImageView oddTipLockHome = (ImageView) ViewBindings.findChildViewById(view, R.id.odd_tip_lock_home);
                                                                                                            if (oddTipLockHome != null) {
                                                                                                                id = R.id.odd_tip_rate_1;
                                                                                                                TextView oddTipRate1 = (TextView) ViewBindings.findChildViewById(view, R.id.odd_tip_rate_1);
                                                                                                                if (oddTipRate1 != null) {
                                                                                                                    id = R.id.odd_tip_rate_2;
                                                                                                                    TextView oddTipRate2 = (TextView) ViewBindings.findChildViewById(view, R.id.odd_tip_rate_2);
                                                                                                                    if (oddTipRate2 != null) {
                                                                                                                        id = R.id.odd_tip_rate_draw;
                                                                                                                        TextView oddTipRateDraw = (TextView) ViewBindings.findChildViewById(view, R.id.odd_tip_rate_draw);
                                                                                                                        if (oddTipRateDraw != null) {
                                                                                                                            id = R.id.odd_type_box_away;
                                                                                                                            LinearLayout oddTypeBoxAway = (LinearLayout) ViewBindings.findChildViewById(view, R.id.odd_type_box_away);
                                                                                                                            if (oddTypeBoxAway != null) {
                                                                                                                                id = R.id.odd_type_box_draw;
                                                                                                                                LinearLayout oddTypeBoxDraw = (LinearLayout) ViewBindings.findChildViewById(view, R.id.odd_type_box_draw);
                                                                                                                                if (oddTypeBoxDraw != null) {
                                                                                                                                    id = R.id.odd_type_box_home;
                                                                                                                                    LinearLayout oddTypeBoxHome = (LinearLayout) ViewBindings.findChildViewById(view, R.id.odd_type_box_home);
                                                                                                                                    if (oddTypeBoxHome != null) {
                                                                                                                                        id = R.id.result_score;
                                                                                                                                        TextView resultScore = (TextView) ViewBindings.findChildViewById(view, R.id.result_score);
                                                                                                                                        if (resultScore != null) {
                                                                                                                                            id = R.id.score_delimiter;
                                                                                                                                            // As with no_odds_frame_spacing, score_delimiter is
                                                                                                                                            // kept as a plain View, so the layout may use any
                                                                                                                                            // view class for it and only its presence is
                                                                                                                                            // checked.
                                                                                                                                            View scoreDelimiter = ViewBindings.findChildViewById(view, R.id.score_delimiter);
                                                                                                                                            if (scoreDelimiter != null) {
                                                                                                                                                id = R.id.score_serving_team1;
                                                                                                                                                ImageView scoreServingTeam1 = (ImageView) ViewBindings.findChildViewById(view, R.id.score_serving_team1);
                                                                                                                                                if (scoreServingTeam1 != null) {
                                                                                                                                                    id = R.id.score_serving_team2;
                                                                                                                                                    ImageView scoreServingTeam2 = (ImageView) ViewBindings.findChildViewById(view, R.id.score_serving_team2);
                                                                                                                                                    if (scoreServingTeam2 != null) {
                                                                                                                                                        id = R.id.score_table_component;
                                                                                                                                                        // Casting to ScoreTableComponent requires the
                                                                                                                                                        // score_table_component element to be that class or
                                                                                                                                                        // a subclass of it. A plain View or layout with this
                                                                                                                                                        // id throws ClassCastException.
                                                                                                                                                        ScoreTableComponent scoreTableComponent = (ScoreTableComponent) ViewBindings.findChildViewById(view, R.id.score_table_component);
                                                                                                                                                        if (scoreTableComponent != null) {
                                                                                                                                                            id = R.id.sidebet_layout;
                                                                                                                                                            LinearLayout sidebetLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sidebet_layout);
                                                                                                                                                            if (sidebetLayout != null) {
                                                                                                                                                                id = R.id.team1_layout;
                                                                                                                                                                LinearLayout team1Layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.team1_layout);
                                                                                                                                                                if (team1Layout != null) {
                                                                                                                                                                    id = R.id.team1_name;
                                                                                                                                                                    TextView team1Name = (TextView) ViewBindings.findChildViewById(view, R.id.team1_name);
                                                                                                                                                                    if (team1Name != null) {
                                                                                                                                                                        id = R.id.team2_layout;
                                                                                                                                                                        LinearLayout team2Layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.team2_layout);
                                                                                                                                                                        if (team2Layout != null) {
                                                                                                                                                                            id = R.id.team2_name;
                                                                                                                                                                            // The cast requires team2_name to be a
                                                                                                                                                                            // FadingGradientTextView. A plain TextView with this
                                                                                                                                                                            // id throws ClassCastException even though
                                                                                                                                                                            // team1_name accepts one.
                                                                                                                                                                            FadingGradientTextView team2Name = (FadingGradientTextView) ViewBindings.findChildViewById(view, R.id.team2_name);
                                                                                                                                                                            if (team2Name != null) {
                                                                                                                                                                                // This is the last lookup. Only when teams_layout is
                                                                                                                                                                                // also found does control reach the constructor
                                                                                                                                                                                // call; every other path ends at the throw below.
                                                                                                                                                                                id = R.id.teams_layout;
                                                                                                                                                                                LinearLayout teamsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.teams_layout);
                                                                                                                                                                                if (teamsLayout != null) {
                                                                                                                                                                                    // The root is cast to LinearLayout only here, after
                                                                                                                                                                                    // all 43 children were found. A root of another
                                                                                                                                                                                    // class with every id present fails with
                                                                                                                                                                                    // ClassCastException rather than the missing-view
                                                                                                                                                                                    // message. Arguments must stay in constructor order,
                                                                                                                                                                                    // since many share a type and a swap would compile
                                                                                                                                                                                    // silently.
                                                                                                                                                                                    return new ListItemEventMasterChanceTypeHorizontalVgBinding((LinearLayout) view, detailField1, detailField2, detailField3, eventDatetimeScoreFrame, eventFrame, eventNoOddsFrame, eventOddsFrame, eventOddsMoreFrame, headerMasterTipTypeAway, headerMasterTipTypeDraw, headerMasterTipTypeHome, lblSidebet, liveIcon, livestreamMatchtracker, mainCardview, noOdddsSidebet, noOddsFrameSpacing, oddAnalysis, oddStats, oddStatsAnalysis, oddTipAwayIndicator, oddTipDrawIndicator, oddTipHomeIndicator, oddTipLockAway, oddTipLockDraw, oddTipLockHome, oddTipRate1, oddTipRate2, oddTipRateDraw, oddTypeBoxAway, oddTypeBoxDraw, oddTypeBoxHome, resultScore, scoreDelimiter, scoreServingTeam1, scoreServingTeam2, scoreTableComponent, sidebetLayout, team1Layout, team1Name, team2Layout, team2Name, teamsLayout);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored integer
        // into its package-qualified form, such as package:id/detail_field_2 in the earlier
        // example, so the message names the layout entry rather than a raw number.
        String resourceName = view.getResources().getResourceName(id);
        // Callers of bind and of both inflate overloads see this NullPointerException when the
        // layout and this class disagree on an id. A partly filled binding is never returned,
        // because the constructor is reached only after every lookup succeeds.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
