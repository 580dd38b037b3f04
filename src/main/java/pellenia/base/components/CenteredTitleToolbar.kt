/*
 * A Toolbar that fills itself from its own centered title layout.
 */
package pellenia.base.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import pellenia.base.R

class CenteredTitleToolbar : Toolbar {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.component_centered_title_toolbar, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Both setTitle overrides drop the given title and only request a new layout, so the base
     * toolbar never draws a title of its own.
     */
    override fun setTitle(title: CharSequence?) {
        requestLayout()
    }

    override fun setTitle(titleRes: Int) {
        requestLayout()
    }

}
