/*
 * Asks a user who is not logged in whether to play a game for fun or for money, and reports the
 * choice to a delegate set by the host. newInstance puts the game's system name in the arguments.
 * The fun button reads it back for playGameForFun, the money button calls promptToSign, and every
 * button closes the dialog. In onResume the window is sized from the display width and given a
 * transparent background.
 */
package pellenia.base.casino.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.databinding.FunOrMoneyDialogFragmentBinding
import pellenia.base.utils.DisplayUtils

import kotlin.jvm.JvmStatic

import timber.log.Timber

@AndroidEntryPoint
class FunOrMoneyDialogFragment : Hilt_FunOrMoneyDialogFragment() {
    interface NotLoggedGameDelegate {
        fun playGameForFun(gameSystemName: String)
        fun promptToSign()
    }
    companion object {
        const val TAG = "FUN_OR_MONEY_DIALOG"
        const val GAME_SYSTEM_NAME = "GAME_SYSTEM_NAME"

        @JvmStatic
        fun newInstance(gameSystemName: String): FunOrMoneyDialogFragment {
            val fragment = FunOrMoneyDialogFragment()
            val args = Bundle()
            args.putString(GAME_SYSTEM_NAME, gameSystemName)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FunOrMoneyDialogFragmentBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView, and reading it outside
     * that span throws.
     */
    private val binding get() = _binding!!
    /**
     * The delegate is a plain field, not stored in the arguments, so a recreated dialog has a null
     * delegate until the host sets it again. Until then, taps only dismiss.
     */
    var delegate: NotLoggedGameDelegate? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.v("onCreateView")
        _binding = FunOrMoneyDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.playForFunButton.setOnClickListener {
            // When the argument is missing, nothing is played, but the dialog still closes.
            arguments?.getString(GAME_SYSTEM_NAME)?.let { delegate?.playGameForFun(it) }
            dismiss()
        }

        binding.playForMoneyButton.setOnClickListener {
            // The delegate is called before dismiss, while the fragment is still attached.
            delegate?.promptToSign()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the view hierarchy is not held after the view is destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The width is the display pixel width minus DisplayUtils.dpToPx(100, context). It is
        // applied in onResume, when the dialog window exists.
        val width = DisplayUtils.getDisplayPixelWidth(context) - DisplayUtils.dpToPx(100, context)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
