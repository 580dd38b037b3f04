/*
 * Binds the adapter_row_notification layout, whose ConstraintLayout root holds two image views, an
 * info LinearLayout and four MaterialTextViews. inflate creates the row and calls bind, which
 * checks each child in declaration order. It stops at the first missing child with a
 * NullPointerException naming its resource. The root is exposed twice, as getRoot and as
 * layoutRoot.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pellenia.base.R;

public final class AdapterRowNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBadge;

  @NonNull
  public final AppCompatImageView imageState;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Same object as rootView: bind takes it by casting the root rather than from a child lookup,
   * because the root itself is this view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialTextView textActionValue;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textValue;

  private AdapterRowNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBadge, @NonNull AppCompatImageView imageState,
      @NonNull LinearLayout layoutInfo, @NonNull ConstraintLayout layoutRoot,
      @NonNull MaterialTextView textActionValue, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textValue) {
    this.rootView = rootView;
    this.imageBadge = imageBadge;
    this.imageState = imageState;
    this.layoutInfo = layoutInfo;
    this.layoutRoot = layoutRoot;
    this.textActionValue = textActionValue;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from XML are not turned into
    // layout params and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout_ attributes into params for that
    // parent. Attachment is done by hand only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves the ID of the view
    // that was not found for the message below.
    missingId: {
      id = R.id.imageBadge;
      AppCompatImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.imageState;
      AppCompatImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches beneath rootView, and layoutRoot is the root
      // itself, so it is taken by casting and cannot be reported missing. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.textActionValue;
      MaterialTextView textActionValue = ViewBindings.findChildViewById(rootView, id);
      if (textActionValue == null) {
        break missingId;
      }

      id = R.id.textDescription;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textValue;
      MaterialTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new AdapterRowNotificationBinding((ConstraintLayout) rootView, imageBadge, imageState,
          layoutInfo, layoutRoot, textActionValue, textDescription, textTitle, textValue);
    }
    // getResourceName yields a full name such as package:id/textTitle, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
