/*
 * Names three init parameters and fixes the platform value as android.
 */
package pellenia.base.api.dto.init;

public enum InitParameters {

    platform,
    version,
    versionType;

    public static final String PLATFORM = "android";

}
