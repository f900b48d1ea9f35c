/*
 * A FrameLayout that inflates RootOnlyBinding and adds that root as a child, whichever of the
 * three standard constructors is used.
 */
package clean.xxx.cleaner.ad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.RootOnlyBinding

class CustomNativeAdLayout : FrameLayout {

    /**
     * Inflated without a parent, so addView attaches the root. init reads this lazy, so inflation
     * still happens during construction.
     */
    private val mBinding by lazy {
        RootOnlyBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(mBinding.rootLayout)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

}
