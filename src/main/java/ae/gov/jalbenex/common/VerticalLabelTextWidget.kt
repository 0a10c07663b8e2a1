/*
 * Compound view that inflates a label-above-value layout into itself and applies its XML
 * attributes once, during construction. Reading the attributes writes straight into the bound
 * views, so the binding is set up before they are read. The defaults are: divider shown, views not
 * centred, value in the lighter face. The public setters let code change each part later. The
 * value setters show the "na" string resource instead of leaving the value blank when given null.
 */
package ae.gov.jalbenex.common

import ae.gov.jalbenex.R
import ae.gov.jalbenex.databinding.WidgetVerticalLabelTextBinding
import ae.gov.jalbenex.util.removeTrailingZeros
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

class VerticalLabelTextWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetVerticalLabelTextBinding

    init {
        // Attaching to this layout with true makes the inflated views children of the widget, and
        // `binding` must exist before `initView` because every attribute handler writes into its
        // views.
        binding = WidgetVerticalLabelTextBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        obtainStyledAttributes(context, attrs, defStyleAttr)
    }

    private fun obtainStyledAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // When `attrs` is null, as from the one-argument constructor, every lookup below returns
        // its stated default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalLabelText, defStyleAttr, 0)
        typedArray.getString(R.styleable.VerticalLabelText_label)?.let {
            setLabel(it)
        }

        // The divider defaults to visible, so it is hidden only when the attribute is explicitly
        // false.
        showDivider(typedArray.getBoolean(R.styleable.VerticalLabelText_showDivider, true))

        if(typedArray.getBoolean(R.styleable.VerticalLabelText_centerViews, false))
            centerViews()

        setBoldValue(typedArray.getBoolean(R.styleable.VerticalLabelText_isBoldValue, false))

        // Every value is read before recycling, since the typed array must not be used afterwards.
        typedArray.recycle()
    }

    fun setLabel(label: String){
        binding.tvLabel.text = label
    }

    fun setText(text: String?){
        binding.tvText.text = text ?: context.getString(R.string.na)
    }

    fun setText(number: Float?){
        // Null becomes the "na" string, while a number is formatted by `removeTrailingZeros`
        // before display.
        binding.tvText.text = number?.removeTrailingZeros() ?: context.getString(R.string.na)
    }

    fun showDivider(show: Boolean){
        binding.viewDivider.visibility = if(show) VISIBLE else GONE
    }

    /**
     * Nothing resets these gravities, so centring cannot be turned off once applied.
     */
    fun centerViews(){
        binding.containerRoot.gravity = Gravity.CENTER
        binding.tvLabel.gravity = Gravity.CENTER
        binding.tvText.gravity = Gravity.CENTER
    }

    fun setBoldValue(isBold: Boolean){
        // A new typeface is loaded from the assets on each call, choosing between the two asset
        // paths in the companion object.
        binding.tvText.typeface = if(isBold){
            Typeface.createFromAsset(context.assets, FONT_BOLD)
        }else{
            Typeface.createFromAsset(context.assets, FONT_REGULAR)
        }
    }

    companion object {
        private const val FONT_BOLD = "fonts/NotoKufiArabic-Regular.ttf"
        private const val FONT_REGULAR = "fonts/NotoKufiArabic-Light.ttf"
    }
}
