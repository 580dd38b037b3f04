/*
 * Binds the child views of the draggable group-row layout to typed fields, so callers avoid
 * repeated ID lookups. Each inflate overload builds the layout and passes its root to bind. bind
 * looks up four required children by ID in a fixed order. It returns a binding holding all of
 * them, or throws an exception naming the first ID it could not find. Every field is final, so a
 * binding never changes after construction.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.fragments.adapters.common.widgets.ExpandableItemIndicator;

public final class ListTicketCombiGroupItemDraggableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final ExpandableItemIndicator indicator;

  @NonNull
  public final TextView text1;

  private ListTicketCombiGroupItemDraggableBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull View dragHandle,
      @NonNull ExpandableItemIndicator indicator, @NonNull TextView text1) {
    this.rootView = rootView;
    this.container = container;
    this.dragHandle = dragHandle;
    this.indicator = indicator;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTicketCombiGroupItemDraggableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_* attributes
    // against, so the returned root is detached and those attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTicketCombiGroupItemDraggableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the addView call below is left to do any attaching.
    @NonNull View root = inflater.inflate(R.layout.list_ticket_combi_group_item_draggable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTicketCombiGroupItemDraggableBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a break leaves the block the message below
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.indicator;
      ExpandableItemIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only after all four lookups have returned a non-null view.
      return new ListTicketCombiGroupItemDraggableBinding((FrameLayout) rootView, container,
          dragHandle, indicator, text1);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
