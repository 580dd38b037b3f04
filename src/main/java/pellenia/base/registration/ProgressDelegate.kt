/*
 * Lets a screen ask its host to show or hide a progress overlay or an error dialog.
 */
package pellenia.base.registration

interface ProgressDelegate {

    fun showProgressOverlay(blurry: Boolean, dark: Boolean)

    fun hideProgressOverlay()

    fun showErrorMessage(message: String?, finishOnClose: Boolean = false)
}
