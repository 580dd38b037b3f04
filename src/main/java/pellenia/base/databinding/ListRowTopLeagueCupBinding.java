/*
 * Gives typed access to a league row's two text views and two image views under a RelativeLayout
 * root. inflate builds the layout resource and routes the root through bind. bind finds the four
 * children in a fixed order and throws with the resource name of the first one missing; otherwise
 * every field is filled.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowTopLeagueCupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Public final fields are set once by the private constructor, so a binding always points at
     * the same four views it was built with.
     */
    @NonNull
    public final TextView topLeagueName;

    @NonNull
    public final ImageView topLeagueRegionFlag;

    @NonNull
    public final ImageView topLeagueSportIcon;

    @NonNull
    public final TextView topRegionName;

    private ListRowTopLeagueCupBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView topLeagueName, @NonNull ImageView topLeagueRegionFlag,
            @NonNull ImageView topLeagueSportIcon, @NonNull TextView topRegionName) {
        this.rootView = rootView;
        this.topLeagueName = topLeagueName;
        this.topLeagueRegionFlag = topLeagueRegionFlag;
        this.topLeagueSportIcon = topLeagueSportIcon;
        this.topRegionName = topRegionName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row gets no parent layout parameters and is not attached.
     */
    @NonNull
    public static ListRowTopLeagueCupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only for layout parameters; attaching happens through addView
     * afterwards, so a null parent with attachToParent true throws NullPointerException.
     */
    @NonNull
    public static ListRowTopLeagueCupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_row_top_league_cup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowTopLeagueCupBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that after a break it names the lookup that failed.
        int id;
        missingId:
        {
            // The order of lookups decides which id is reported: if both image views are missing,
            // only top_league_region_flag is named, because it is checked first.
            id = R.id.top_league_name;
            TextView topLeagueName = ViewBindings.findChildViewById(rootView, id);
            if (topLeagueName == null) {
                break missingId;
            }

            id = R.id.top_league_region_flag;
            ImageView topLeagueRegionFlag = ViewBindings.findChildViewById(rootView, id);
            if (topLeagueRegionFlag == null) {
                break missingId;
            }

            id = R.id.top_league_sport_icon;
            ImageView topLeagueSportIcon = ViewBindings.findChildViewById(rootView, id);
            if (topLeagueSportIcon == null) {
                break missingId;
            }

            id = R.id.top_region_name;
            TextView topRegionName = ViewBindings.findChildViewById(rootView, id);
            if (topRegionName == null) {
                break missingId;
            }

            // Runs only when all four children exist; a root that is not a RelativeLayout throws
            // ClassCastException here.
            return new ListRowTopLeagueCupBinding((RelativeLayout) rootView, topLeagueName,
                    topLeagueRegionFlag, topLeagueSportIcon, topRegionName);
        }
        // Resource name in package:type/entry form, so the exception points at the missing view
        // instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
