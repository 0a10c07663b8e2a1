/*
 * Horizontal label and value row that inflates its layout into itself and applies XML attributes
 * during construction. The attribute pass calls the same public setters that code can call later,
 * so attribute values are only the initial state. A null value text shows the R.string.na text,
 * and float values are first formatted with removeTrailingZeros.
 */
package ae.gov.jalbenex.common

import ae.gov.jalbenex.R
import ae.gov.jalbenex.databinding.WidgetHorizontalLabelTextBinding
import ae.gov.jalbenex.util.removeTrailingZeros
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt

class HorizontalLabelTextWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val FONT_REGULAR = "fonts/NotoKufiArabic-Light.ttf"
        private const val FONT_BOLD = "fonts/NotoKufiArabic-Regular.ttf"
    }

    /**
     * Must be initialized before the init block below, because initializers and init blocks run in
     * declaration order and every setter reads binding.
     */
    private val binding = WidgetHorizontalLabelTextBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        obtainStyledAttributes(context, attrs, defStyleAttr)
    }

    private fun obtainStyledAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val styledAttrs = R.styleable.HorizontalLabelText
        val typedArray = context.obtainStyledAttributes(attrs, styledAttrs, defStyleAttr, 0)
        // A missing label attribute leaves the label untouched rather than clearing it.
        typedArray.getString(R.styleable.HorizontalLabelText_labelText)?.let { setLabel(it) }

        // Defaults when the attributes are absent: divider shown, label weight 4, non-bold font.
        showDivider(typedArray.getBoolean(R.styleable.HorizontalLabelText_showDivider, true))
        setLabelWeight(typedArray.getFloat(R.styleable.HorizontalLabelText_labelWeight, 4f))
        setBoldValue(typedArray.getBoolean(R.styleable.HorizontalLabelText_boldValue, false))
        // Background color attribute
        setViewBackgroundColor(typedArray.getColor(0, 0))
        // -1 marks the attribute as unset, so a colour of exactly -1 (opaque white) also keeps the
        // layout's own text colour.
        typedArray.getColor(R.styleable.HorizontalLabelText_valueTextColor, -1).let {
            if (it != -1) {
                setValueColor(it)
            }
        }

        // Returns the TypedArray to the framework; nothing may read typedArray after this.
        typedArray.recycle()
    }

    @SuppressLint("SetTextI18n")
    fun setLabel(label: String?) {
        binding.tvLabel.text = label.orEmpty()
    }

    @SuppressLint("SetTextI18n")
    fun setLabel(label: SpannedString?) {
        // Null becomes an empty label, matching the String overload.
        binding.tvLabel.text = label ?: ""
    }

    fun getLabel() = binding.tvLabel.text.toString()

    @SuppressLint("SetTextI18n")
    fun setText(text: String?) {
        // Null shows the R.string.na text instead of leaving the value blank.
        binding.tvText.text = text ?: context.getString(R.string.na)
    }

    @SuppressLint("SetTextI18n")
    fun setText(number: Float?) {
        binding.tvText.text = number?.removeTrailingZeros() ?: context.getString(R.string.na)
    }

    fun showDivider(show: Boolean) {
        binding.viewDivider.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setLabelWeight(weight: Float) {
        // The cast requires tvLabel's params to be LinearLayout params; reassigning them makes the
        // view lay out again with the new weight.
        binding.tvLabel.layoutParams = (binding.tvLabel.layoutParams as LayoutParams).apply {
            this.weight = weight
        }
    }

    fun setBoldValue(isBold: Boolean) {
        if (isBold) {
            // Each call loads the typeface from assets again, with no caching.
            val typeface = Typeface.createFromAsset(context.assets, FONT_BOLD)
            binding.tvText.typeface = typeface
        } else {
            val typeface = Typeface.createFromAsset(context.assets, FONT_REGULAR)
            binding.tvText.typeface = typeface
        }
    }

    fun setViewBackgroundColor(@ColorInt backgroundColor: Int) {
        binding.root.setBackgroundColor(backgroundColor)
    }

    fun setValueColor(@ColorInt color: Int) {
        binding.tvText.setTextColor(color)
    }
}
