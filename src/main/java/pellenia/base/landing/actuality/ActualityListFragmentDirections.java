/*
 * Builds the navigation action from the article list to the article detail screen, carrying
 * articleTitle and articleUrl. The static factory is the only way to create the action, and its
 * setters change that same instance and return it. getArguments() turns the stored values into a
 * fresh Bundle on each call, under the keys that ActualityDetailFragmentArgs.fromBundle reads.
 * articleUrl may never be null; articleTitle may.
 */
package pellenia.base.landing.actuality;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import pellenia.base.R;

import java.util.HashMap;

public class ActualityListFragmentDirections {
  private ActualityListFragmentDirections() {
  }

  public static ActionActualityListToActualityDetail actionActualityListToActualityDetail(
      String articleTitle, String articleUrl) {
    return new ActionActualityListToActualityDetail(articleTitle, articleUrl);
  }

  public static class ActionActualityListToActualityDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so callers must go through actionActualityListToActualityDetail.
     */
    private ActionActualityListToActualityDetail(String articleTitle,
        String articleUrl) {
      this.arguments.put("articleTitle", articleTitle);
      // Rejects a null url here, before it could reach the non-null check in the detail screen's
      // fromBundle.
      if (articleUrl == null) {
        throw new IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleUrl", articleUrl);
    }

    public ActionActualityListToActualityDetail setArticleTitle(String articleTitle) {
      this.arguments.put("articleTitle", articleTitle);
      return this;
    }

    public ActionActualityListToActualityDetail setArticleUrl(String articleUrl) {
      if (articleUrl == null) {
        throw new IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleUrl", articleUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so editing the returned Bundle leaves the action
      // unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("articleTitle")) {
        String articleTitle = (String) arguments.get("articleTitle");
        __result.putString("articleTitle", articleTitle);
      }
      if (arguments.containsKey("articleUrl")) {
        String articleUrl = (String) arguments.get("articleUrl");
        __result.putString("articleUrl", articleUrl);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is the same for every instance, yet equals and hashCode still include it.
      return R.id.action_actualityList_to_actualityDetail;
    }

    @SuppressWarnings("unchecked")
    public String getArticleTitle() {
      return (String) arguments.get("articleTitle");
    }

    @SuppressWarnings("unchecked")
    public String getArticleUrl() {
      return (String) arguments.get("articleUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActualityListToActualityDetail that = (ActionActualityListToActualityDetail) object;
      // Compares the same way as ActualityDetailFragmentArgs.equals, then adds a final action id
      // check.
      if (arguments.containsKey("articleTitle") != that.arguments.containsKey("articleTitle")) {
        return false;
      }
      if (getArticleTitle() != null ? !getArticleTitle().equals(that.getArticleTitle()) : that.getArticleTitle() != null) {
        return false;
      }
      if (arguments.containsKey("articleUrl") != that.arguments.containsKey("articleUrl")) {
        return false;
      }
      if (getArticleUrl() != null ? !getArticleUrl().equals(that.getArticleUrl()) : that.getArticleUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArticleTitle() != null ? getArticleTitle().hashCode() : 0);
      result = 31 * result + (getArticleUrl() != null ? getArticleUrl().hashCode() : 0);
      // Example: two null values leave 961, so the result is 29791 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionActualityListToActualityDetail(actionId=" + getActionId() + "){"
          + "articleTitle=" + getArticleTitle()
          + ", articleUrl=" + getArticleUrl()
          + "}";
    }
  }
}
