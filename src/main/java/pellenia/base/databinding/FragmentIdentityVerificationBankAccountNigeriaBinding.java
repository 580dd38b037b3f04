/*
 * Wraps the fragment_identity_verification_bank_account_nigeria layout: a RelativeLayout root
 * holding an empty-list label, a RecyclerView, a verify button and two included layouts, each
 * exposed through its own nested binding. Both inflate overloads inflate the layout without
 * attaching during inflation and pass the root to bind. bind looks each ID up in alphabetical
 * order and throws naming the first one missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentIdentityVerificationBankAccountNigeriaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListLabel;

  /**
   * Named after its include ID but typed by the binding of the included layout, so the name and
   * type differ; the row's views live inside this object.
   */
  @NonNull
  public final InclBvnInfoRowVerificationBinding inclIdentityVerificationPlayerDocsUploaded;

  @NonNull
  public final InclPlayerIdentityVerificationIdInfoNigeriaBinding inclPlayerIdentityVerificationIdInfoNigeria;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton verifyButton;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentIdentityVerificationBankAccountNigeriaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyListLabel,
      @NonNull InclBvnInfoRowVerificationBinding inclIdentityVerificationPlayerDocsUploaded,
      @NonNull InclPlayerIdentityVerificationIdInfoNigeriaBinding inclPlayerIdentityVerificationIdInfoNigeria,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton verifyButton) {
    this.rootView = rootView;
    this.emptyListLabel = emptyListLabel;
    this.inclIdentityVerificationPlayerDocsUploaded = inclIdentityVerificationPlayerDocsUploaded;
    this.inclPlayerIdentityVerificationIdInfoNigeria = inclPlayerIdentityVerificationIdInfoNigeria;
    this.recyclerView = recyclerView;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificationBankAccountNigeriaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificationBankAccountNigeriaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root, which bind needs; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_identity_verification_bank_account_nigeria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificationBankAccountNigeriaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = R.id.incl_identity_verification_player_docs_uploaded;
      // Includes are found as plain Views and wrapped afterwards. The nested bind may throw for
      // IDs missing inside the include before this method checks recycler_view or verifyButton.
      View inclIdentityVerificationPlayerDocsUploaded = ViewBindings.findChildViewById(rootView, id);
      if (inclIdentityVerificationPlayerDocsUploaded == null) {
        break missingId;
      }
      InclBvnInfoRowVerificationBinding inclIdentityVerificationPlayerDocsUploadedBinding = InclBvnInfoRowVerificationBinding.bind(inclIdentityVerificationPlayerDocsUploaded);

      id = R.id.incl_player_identity_verification_id_info_nigeria;
      View inclPlayerIdentityVerificationIdInfoNigeria = ViewBindings.findChildViewById(rootView, id);
      if (inclPlayerIdentityVerificationIdInfoNigeria == null) {
        break missingId;
      }
      InclPlayerIdentityVerificationIdInfoNigeriaBinding inclPlayerIdentityVerificationIdInfoNigeriaBinding = InclPlayerIdentityVerificationIdInfoNigeriaBinding.bind(inclPlayerIdentityVerificationIdInfoNigeria);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This ID is camel case, unlike the others, so R.id.verifyButton must match that exact
      // spelling.
      id = R.id.verifyButton;
      AppCompatButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the given view is not one; it runs
      // only after all lookups have passed.
      return new FragmentIdentityVerificationBankAccountNigeriaBinding((RelativeLayout) rootView,
          emptyListLabel, inclIdentityVerificationPlayerDocsUploadedBinding,
          inclPlayerIdentityVerificationIdInfoNigeriaBinding, recyclerView, verifyButton);
    }
    // Resolves the numeric ID kept in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
