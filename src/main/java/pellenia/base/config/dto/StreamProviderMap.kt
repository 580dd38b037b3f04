/*
 * Names a string-keyed map of provider settings as its own class, so the key and value types stay
 * readable at runtime.
 */
package pellenia.base.config.dto

@Suppress("RedundantVisibilityModifier")
public class StreamProviderMap : HashMap<String, StreamProviderDto>()
