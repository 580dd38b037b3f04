package pellenia.base.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Generated Hilt base of ChangePasswordFragment: extends BaseFragment
 * and injects ChangePasswordFragment's fields when the fragment is attached.
 */
public abstract class Hilt_ChangePasswordFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ChangePasswordFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChangePasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangePasswordFragment(UnsafeCasts.<ChangePasswordFragment>unsafeCast(this));
    }
  }
}
