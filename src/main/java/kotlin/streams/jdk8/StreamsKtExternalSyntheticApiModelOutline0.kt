/*
 * Builds an Android RenderNode from the given name through one static call.
 */
package kotlin.streams.jdk8

import android.graphics.RenderNode

object `StreamsKt$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(str: String): RenderNode {
        return RenderNode(str)
    }
}
