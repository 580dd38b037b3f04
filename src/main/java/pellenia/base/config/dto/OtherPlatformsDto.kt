/*
 * Maps string keys to platform entries by extending a plain HashMap.
 */
package pellenia.base.config.dto

import java.util.HashMap

class OtherPlatformsDto:HashMap<String,OtherPlatformDto>()
