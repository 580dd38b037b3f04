/*
 * Holds direct references to the views of the list_row_scout_group layout, a LinearLayout row of
 * six TextViews for a group code, a user email and four rake values. Creation always runs through
 * bind, reached from either inflate overload or called on an existing view, and bind checks each
 * child in turn before building the object. The root serves both as getRoot and as
 * scoutListHeaderBox. The fields and IDs match ListRowScoutBinding; only the layout differs.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowScoutGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scoutGroupClientRakeOfAll;

  @NonNull
  public final TextView scoutGroupCode;

  @NonNull
  public final TextView scoutGroupMasterScoutRakeOfAll;

  @NonNull
  public final TextView scoutGroupRakeOfBalance;

  @NonNull
  public final TextView scoutGroupSubscoutRakeOfAll;

  @NonNull
  public final TextView scoutGroupUserEmail;

  @NonNull
  public final LinearLayout scoutListHeaderBox;

  private ListRowScoutGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scoutGroupClientRakeOfAll, @NonNull TextView scoutGroupCode,
      @NonNull TextView scoutGroupMasterScoutRakeOfAll,
      @NonNull TextView scoutGroupRakeOfBalance, @NonNull TextView scoutGroupSubscoutRakeOfAll,
      @NonNull TextView scoutGroupUserEmail, @NonNull LinearLayout scoutListHeaderBox) {
    this.rootView = rootView;
    this.scoutGroupClientRakeOfAll = scoutGroupClientRakeOfAll;
    this.scoutGroupCode = scoutGroupCode;
    this.scoutGroupMasterScoutRakeOfAll = scoutGroupMasterScoutRakeOfAll;
    this.scoutGroupRakeOfBalance = scoutGroupRakeOfBalance;
    this.scoutGroupSubscoutRakeOfAll = scoutGroupSubscoutRakeOfAll;
    this.scoutGroupUserEmail = scoutGroupUserEmail;
    this.scoutListHeaderBox = scoutListHeaderBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowScoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowScoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the row. The parent supplies layout params and addView
    // attaches on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_scout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowScoutGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break leaves it on the failing child. If only
    // scout_group_user_email is absent, all five earlier lookups succeed and the exception names
    // that ID.
    missingId: {
      id = R.id.scout_group_client_rake_of_all;
      TextView scoutGroupClientRakeOfAll = ViewBindings.findChildViewById(rootView, id);
      if (scoutGroupClientRakeOfAll == null) {
        break missingId;
      }

      id = R.id.scout_group_code;
      TextView scoutGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (scoutGroupCode == null) {
        break missingId;
      }

      id = R.id.scout_group_master_scout_rake_of_all;
      TextView scoutGroupMasterScoutRakeOfAll = ViewBindings.findChildViewById(rootView, id);
      if (scoutGroupMasterScoutRakeOfAll == null) {
        break missingId;
      }

      id = R.id.scout_group_rake_of_balance;
      TextView scoutGroupRakeOfBalance = ViewBindings.findChildViewById(rootView, id);
      if (scoutGroupRakeOfBalance == null) {
        break missingId;
      }

      id = R.id.scout_group_subscout_rake_of_all;
      TextView scoutGroupSubscoutRakeOfAll = ViewBindings.findChildViewById(rootView, id);
      if (scoutGroupSubscoutRakeOfAll == null) {
        break missingId;
      }

      id = R.id.scout_group_user_email;
      TextView scoutGroupUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (scoutGroupUserEmail == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      LinearLayout scoutListHeaderBox = (LinearLayout) rootView;

      return new ListRowScoutGroupBinding((LinearLayout) rootView, scoutGroupClientRakeOfAll,
          scoutGroupCode, scoutGroupMasterScoutRakeOfAll, scoutGroupRakeOfBalance,
          scoutGroupSubscoutRakeOfAll, scoutGroupUserEmail, scoutListHeaderBox);
    }
    // The numeric ID becomes a package:id/name string so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
