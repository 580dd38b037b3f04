/*
 * Gives typed access to the views of R.layout.fragment_settings. Both inflate overloads build the
 * view tree and pass it to bind. bind finds the save button and the time-and-language container
 * under the root and wraps the container in its own InclTimeAndLanguageBinding before calling the
 * private constructor. If a lookup fails, a NullPointerException naming the resource is thrown, so
 * no instance is created without the save button and container found.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSettingsSave;

  /**
   * The nested binding for the container view, created in bind from the View found under that id
   * rather than stored as the raw view.
   */
  @NonNull
  public final InclTimeAndLanguageBinding timeAndLanguageContainer;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSettingsSave,
      @NonNull InclTimeAndLanguageBinding timeAndLanguageContainer) {
    this.rootView = rootView;
    this.btnSettingsSave = btnSettingsSave;
    this.timeAndLanguageContainer = timeAndLanguageContainer;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which matches the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // happens in the next step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_settings_save;
      AppCompatButton btnSettingsSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsSave == null) {
        break missingId;
      }

      id = R.id.time_and_language_container;
      View timeAndLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeAndLanguageContainer == null) {
        break missingId;
      }
      InclTimeAndLanguageBinding binding_timeAndLanguageContainer = InclTimeAndLanguageBinding.bind(timeAndLanguageContainer);

      return new FragmentSettingsBinding((LinearLayout) rootView, btnSettingsSave,
          binding_timeAndLanguageContainer);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    // getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
