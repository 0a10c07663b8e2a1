/*
 * Label and value widget that inflates its layout into itself and reads only the label attribute
 * from XML at construction. The value is set from code: a null string or number shows the
 * R.string.na text, and floats are formatted with removeTrailingZeros.
 */
package ae.gov.jalbenex.common

import ae.gov.jalbenex.R
import ae.gov.jalbenex.databinding.WidgetLabelTextBinding
import ae.gov.jalbenex.util.removeTrailingZeros
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class LabelTextWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before init so that binding exists when the label attribute is applied.
     */
    private val binding = WidgetLabelTextBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        obtainStyledAttributes(context, attrs, defStyleAttr)
    }

    private fun obtainStyledAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val styledAttrs = R.styleable.LabelText
        val typedArray = context.obtainStyledAttributes(attrs, styledAttrs, defStyleAttr, 0)
        // A missing label attribute leaves the label text from the layout unchanged.
        typedArray.getString(R.styleable.LabelText_label)?.let { setLabel(it) }

        typedArray.recycle()
    }

    fun setLabel(label: String) {
        binding.tvLabel.text = label
    }

    @SuppressLint("SetTextI18n")
    fun setText(text: String?) {
        binding.tvText.text = text ?: context.getString(R.string.na)
    }

    @SuppressLint("SetTextI18n")
    fun setText(number: Float?) {
        binding.tvText.text = number?.removeTrailingZeros() ?: context.getString(R.string.na)
    }
}
