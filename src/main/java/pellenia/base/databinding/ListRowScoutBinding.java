/*
 * Holds direct references to the views of the list_row_scout layout, a LinearLayout row of six
 * TextViews: a group code, a user email and four rake values. The inflate overloads create the
 * tree and call bind, which resolves the six children in declaration order and stops at the first
 * absent one, so a built binding has no null fields. The root is also exposed as
 * scoutListHeaderBox, and ListRowScoutGroupBinding reads the same IDs from list_row_scout_group.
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

public final class ListRowScoutBinding implements ViewBinding {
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

  private ListRowScoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scoutGroupClientRakeOfAll, @NonNull TextView scoutGroupCode,
      @NonNull TextView scoutGroupMasterScoutRakeOfAll, @NonNull TextView scoutGroupRakeOfBalance,
      @NonNull TextView scoutGroupSubscoutRakeOfAll, @NonNull TextView scoutGroupUserEmail,
      @NonNull LinearLayout scoutListHeaderBox) {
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
  public static ListRowScoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowScoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by inflate itself. The parent only supplies layout params and
    // addView attaches the row afterwards, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_row_scout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowScoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and left unchanged on a break, so it names the failing
    // child. With the first three found and scout_group_rake_of_balance absent, the message names
    // that ID and the last two lookups are skipped.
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

      // The root doubles as scoutListHeaderBox, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout scoutListHeaderBox = (LinearLayout) rootView;

      return new ListRowScoutBinding((LinearLayout) rootView, scoutGroupClientRakeOfAll,
          scoutGroupCode, scoutGroupMasterScoutRakeOfAll, scoutGroupRakeOfBalance,
          scoutGroupSubscoutRakeOfAll, scoutGroupUserEmail, scoutListHeaderBox);
    }
    // getResourceName turns the ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
