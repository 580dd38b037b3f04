/*
 * Carries the two arguments of the article detail screen, articleTitle and articleUrl, between a
 * Bundle or SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle both require
 * both keys and reject a null articleUrl, while articleTitle may be null. Values live in one raw
 * HashMap, which toBundle and toSavedStateHandle write back out. Builder edits a copy of that map,
 * and build() wraps it in a new instance.
 */
package pellenia.base.landing.actuality;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ActualityDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; only articleTitle and articleUrl are ever put here.
   */
  private final HashMap arguments = new HashMap();

  private ActualityDetailFragmentArgs() {
  }

  /**
   * Copies the map, so later Builder changes do not reach an instance that was already built.
   */
  private ActualityDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ActualityDetailFragmentArgs fromBundle(Bundle bundle) {
    ActualityDetailFragmentArgs __result = new ActualityDetailFragmentArgs();
    // Lets the bundle resolve its contents with this class's loader before any value is read.
    bundle.setClassLoader(ActualityDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("articleTitle")) {
      String articleTitle;
      // A key that is present but holds null is accepted for the title.
      articleTitle = bundle.getString("articleTitle");
      __result.arguments.put("articleTitle", articleTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"articleTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("articleUrl")) {
      String articleUrl;
      articleUrl = bundle.getString("articleUrl");
      if (articleUrl == null) {
        throw new IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("articleUrl", articleUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"articleUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ActualityDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ActualityDetailFragmentArgs __result = new ActualityDetailFragmentArgs();
    // Applies the same rules as fromBundle, but reads from a SavedStateHandle.
    if (savedStateHandle.contains("articleTitle")) {
      String articleTitle;
      articleTitle = savedStateHandle.get("articleTitle");
      __result.arguments.put("articleTitle", articleTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"articleTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("articleUrl")) {
      String articleUrl;
      articleUrl = savedStateHandle.get("articleUrl");
      if (articleUrl == null) {
        throw new IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("articleUrl", articleUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"articleUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getArticleTitle() {
    // May return null, because a null title is allowed.
    return (String) arguments.get("articleTitle");
  }

  @SuppressWarnings("unchecked")
  public String getArticleUrl() {
    return (String) arguments.get("articleUrl");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys that are present; instances from fromBundle or fromSavedStateHandle
    // always hold both.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("articleTitle")) {
      String articleTitle = (String) arguments.get("articleTitle");
      __result.set("articleTitle", articleTitle);
    }
    if (arguments.containsKey("articleUrl")) {
      String articleUrl = (String) arguments.get("articleUrl");
      __result.set("articleUrl", articleUrl);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActualityDetailFragmentArgs that = (ActualityDetailFragmentArgs) object;
    // Two instances match when each key is present in both or in neither, and the values are equal
    // or both null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: when both values are null, the result is 31 after the title step and 961 after the
    // url step.
    result = 31 * result + (getArticleTitle() != null ? getArticleTitle().hashCode() : 0);
    result = 31 * result + (getArticleUrl() != null ? getArticleUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActualityDetailFragmentArgs{"
        + "articleTitle=" + getArticleTitle()
        + ", articleUrl=" + getArticleUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values.
     */
    public Builder(ActualityDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Like the parsers, this rejects a null articleUrl but accepts a null title.
     */
    public Builder(String articleTitle, String articleUrl) {
      this.arguments.put("articleTitle", articleTitle);
      if (articleUrl == null) {
        throw new IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleUrl", articleUrl);
    }

    public ActualityDetailFragmentArgs build() {
      ActualityDetailFragmentArgs result = new ActualityDetailFragmentArgs(arguments);
      return result;
    }

    /**
     * The setters overwrite the copied map and return this for chaining.
     */
    public Builder setArticleTitle(String articleTitle) {
      this.arguments.put("articleTitle", articleTitle);
      return this;
    }

    public Builder setArticleUrl(String articleUrl) {
      if (articleUrl == null) {
        throw new IllegalArgumentException("Argument \"articleUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleUrl", articleUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getArticleTitle() {
      return (String) arguments.get("articleTitle");
    }

    @SuppressWarnings("unchecked")
    public String getArticleUrl() {
      return (String) arguments.get("articleUrl");
    }
  }
}
