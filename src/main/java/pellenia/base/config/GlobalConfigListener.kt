/*
 * Callback receiving an asynchronous global config load's result, which may be null.
 */
package pellenia.base.config

import pellenia.base.config.dto.GlobalConfig

interface GlobalConfigListener {
    fun onComplete(globalConfig: GlobalConfig?)
}
