/*
 * Sets the three background layers of a game detail page in a fixed order: the toolbar, then the
 * top bar, then the large background image. Each step starts the next one from its
 * remote-background callback. Two flags make sure each later step starts only once per
 * setBackroundScoreTable call, even though both prepared() and loaded() may fire. The
 * scroll-position overrides only pass through to the parent class.
 */
package pellenia.base.fragments.base;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import pellenia.base.R;
import pellenia.base.constants.SportIcon;

/**
 * Base class for pages that display details of a game.
 */
public abstract class BaseDetailFragment extends BaseOfferFragment {
  boolean mTopBannerBgCallbackSent = false;
  boolean mToolbarBgCallbackSent = false;

  /**
   * Both flags are cleared before the chain starts, so a repeated call runs all three steps again
   * instead of being stopped by guards set on the previous run.
   */
  protected void setBackroundScoreTable(String aSportId, Toolbar aToolbar, View aTopBarView, ImageView aBackgroundImage, boolean aIsLive) {
    mTopBannerBgCallbackSent = false;
    mToolbarBgCallbackSent = false;
    setToolbarBgAndThenOthers(aSportId, aToolbar, aTopBarView, aBackgroundImage, aIsLive);
  }

  @Override
  protected void resetScrollPosition() {
    super.resetScrollPosition();
  }

  @Override
  protected void loadRememberedScrollPosition(ExpandableListView list) {
    super.loadRememberedScrollPosition(list);
  }

  @Override
  protected void saveScrollPosition(ExpandableListView list) {
    super.saveScrollPosition(list);
  }

  private void setToolbarBgAndThenOthers(String aSportId, Toolbar aToolbar, View aTopBarView, ImageView aBgView, boolean aIsLive) {
    // With no sport id no remote load is started, so the three views get the default drawables
    // directly and the chain ends here.
    if (aSportId == null) {
      aToolbar.setBackgroundResource(R.drawable.detail_sport_default_top_banner);
      aTopBarView.setBackgroundResource(R.drawable.detail_sport_default_top_banner);
      aBgView.setBackgroundResource(R.drawable.detail_sport_default);
    } else {
      SportIcon.setRemoteDetailBackground(this.getContext(), aSportId, aToolbar, R.drawable.detail_sport_default_top_banner, true, true,
        new SportIcon.RemoteDetailBgCallback() {
          @Override
          public void prepared() {
            loadTopBarBg();
          }

          @Override
          public void loaded() {
            loadTopBarBg();
          }

          // Whichever of prepared() or loaded() arrives first sets the flag and starts the top bar
          // step. A later callback finds the flag set and does nothing.
          private void loadTopBarBg() {
            if (!mToolbarBgCallbackSent) {
              mToolbarBgCallbackSent = true;
              setTopBarBgAndThenOthers(aSportId, aToolbar, aTopBarView, aBgView, aIsLive);
            }
          }
        });
    }
  }

  private void setTopBarBgAndThenOthers(String aSportId, Toolbar aToolbar, View aTopBarView, ImageView aBgView, boolean aIsLive) {
    SportIcon.setRemoteDetailBackground(appContext, aSportId, aTopBarView, R.drawable.detail_sport_default_top_banner, true, aIsLive,
      new SportIcon.RemoteDetailBgCallback() {
        @Override
        public void prepared() {
          loadDetailBg();
        }

        @Override
        public void loaded() {
          loadDetailBg();
        }

        // Same guard as the toolbar step, using the second flag, so the detail image is requested
        // at most once per chain.
        private void loadDetailBg() {
          if (!mTopBannerBgCallbackSent) {
            mTopBannerBgCallbackSent = true;
            setDetailBg(aSportId, aBgView, aIsLive);
          }
        }
      });
  }

  /**
   * Last step, called without a callback, so nothing is chained after it.
   */
  private void setDetailBg(String aSportId, ImageView aBgView, boolean aIsLive) {
    SportIcon.setRemoteDetailBackground(appContext, aSportId, aBgView, R.drawable.detail_sport_default, false, aIsLive);
  }
}
