/*
 * Binds the views of a stream header row: inflate builds the tree from its layout resource and
 * passes the root to bind. Bind finds the team-name, event-name, versus and image views beneath
 * the root and stores them in an immutable holder. The layout must hold both a single event-name
 * text and a split-name container, since every field is required. Callers set text and images
 * through the public fields after binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * A ViewBinding for {@code /res/layout/list_item_detail_stream_header.xml}.
 */
public final class ListItemDetailStreamHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeamNameTextView;

  @NonNull
  public final TextView homeTeamNameTextView;

  @NonNull
  public final TextView singleEventNameTextView;

  @NonNull
  public final ConstraintLayout splitEventNameContainer;

  /**
   * This is the same object as rootView, because bind assigns the root itself here rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout streamHeaderContainer;

  @NonNull
  public final ImageView streamHeaderImageView;

  @NonNull
  public final TextView versusTextView;

  private ListItemDetailStreamHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayTeamNameTextView, @NonNull TextView homeTeamNameTextView,
      @NonNull TextView singleEventNameTextView,
      @NonNull ConstraintLayout splitEventNameContainer,
      @NonNull LinearLayout streamHeaderContainer, @NonNull ImageView streamHeaderImageView,
      @NonNull TextView versusTextView) {
    this.rootView = rootView;
    this.awayTeamNameTextView = awayTeamNameTextView;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.singleEventNameTextView = singleEventNameTextView;
    this.splitEventNameContainer = splitEventNameContainer;
    this.streamHeaderContainer = streamHeaderContainer;
    this.streamHeaderImageView = streamHeaderImageView;
    this.versusTextView = versusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailStreamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailStreamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below attaches the view on
    // request, so a null parent with attachToParent true throws from that call.
    View root = inflater.inflate(R.layout.list_item_detail_stream_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailStreamHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the earliest one, starting with awayTeamNameTextView, is reported.
    missingId: {
      id = R.id.awayTeamNameTextView;
      TextView awayTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.homeTeamNameTextView;
      TextView homeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.singleEventNameTextView;
      TextView singleEventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleEventNameTextView == null) {
        break missingId;
      }

      id = R.id.splitEventNameContainer;
      ConstraintLayout splitEventNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (splitEventNameContainer == null) {
        break missingId;
      }

      // This view is not looked up because the container is the root view, so it can never cause a
      // missing-view error. This cast, like the one in the constructor call, throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout streamHeaderContainer = (LinearLayout) rootView;

      id = R.id.streamHeaderImageView;
      ImageView streamHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (streamHeaderImageView == null) {
        break missingId;
      }

      id = R.id.versusTextView;
      TextView versusTextView = ViewBindings.findChildViewById(rootView, id);
      if (versusTextView == null) {
        break missingId;
      }

      return new ListItemDetailStreamHeaderBinding((LinearLayout) rootView, awayTeamNameTextView,
          homeTeamNameTextView, singleEventNameTextView, splitEventNameContainer,
          streamHeaderContainer, streamHeaderImageView, versusTextView);
    }
    // The resource name of the last id assigned is the one that failed. For example, a missing
    // versusTextView reaches here only after all five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
