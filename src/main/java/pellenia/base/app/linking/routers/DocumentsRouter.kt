/*
 * Opens DocumentsListActivity either as a plain list or for one document, whose ID is read from
 * the opened link's path or from a documentID parameter alias. For detail links the template's
 * {documentID} slot gives the position of the ID in the opened path. Aliases replace that lookup
 * entirely.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.net.Uri
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.documents.DocumentsListActivity
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.landing.dto.ParamAlias
import java.util.regex.Pattern

object DocumentsRouter : DeepLinkRoutableScreen<DocumentsListActivity, SingleIDRouterData> {
    private val DOCUMENT_ID = "documentID"

    override val pattern: Pattern by lazy {
        Pattern.compile("(DocumentsList|DocumentDetail)")
    }

    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        when {
            deepScreen?.screen.equals(AppScreens.DocumentsList.toString()) ->
                startActivity(context, null)

            // A DocumentDetail screen without a link template matches no branch and starts
            // nothing.
            deepScreen?.link != null &&
            deepScreen.screen.equals(AppScreens.DocumentDetail.toString()) -> {
                val originalLinkSegmentArray = Uri.parse(deepScreen.originalLink).pathSegments
                val linkSegmentArray = Uri.parse(deepScreen.link).pathSegments
                val documentIdIndex = linkSegmentArray.indexOf("{documentID}")

                // Example: template documents/{documentID} gives index 1, and opened documents/42
                // has size 2, so the ID is 42. With no placeholder the index is -1 and the size
                // test always passes.
                if (deepScreen.parametersAlias == null &&
                    originalLinkSegmentArray.size > documentIdIndex
                ) {
                    when {
                        documentIdIndex >= 0 -> {
                            startActivity(
                                context,
                                SingleIDRouterData(originalLinkSegmentArray[documentIdIndex])
                            )
                        }

                        // Only reached with no placeholder. If the opened path is also empty,
                        // neither branch runs and nothing is started.
                        originalLinkSegmentArray.isNotEmpty() ->
                            startActivity(
                                context,
                                SingleIDRouterData(originalLinkSegmentArray.first())
                            )
                    }
                } else {
                    // Also reached without aliases when the opened path is no longer than the
                    // placeholder index. The ID is then null.
                    val data =
                        deepScreen.parametersAlias?.let {
                            getParameterAlias(it)
                        }
                    startActivity(context, SingleIDRouterData(data))
                }
            }
        }
    }

    /**
     * Returns the value of the first alias named documentID, or null.
     */
    private fun getParameterAlias(parameters: ArrayList<ParamAlias>): String? {
        parameters.forEach {
            if (it.paramName.equals(DOCUMENT_ID)) return it.value
        }
        return null
    }

    override val destination: Class<DocumentsListActivity> get() {
        return DocumentsListActivity::class.java
    }
}
