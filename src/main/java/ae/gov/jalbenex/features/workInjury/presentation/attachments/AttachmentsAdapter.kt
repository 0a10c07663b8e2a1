/*
 * A RecyclerView adapter that shows one row per Attachment with its title. Row taps are forwarded,
 * with the tapped item and its position, to the onItemClickListener that the base adapter holds.
 */
package ae.gov.jalbenex.features.workInjury.presentation.attachments

import ae.gov.jalbenex.base.BaseRecyclerAdapter
import ae.gov.jalbenex.databinding.ItemWorkInjuryAttachmentBinding
import ae.gov.jalbenex.features.workInjury.domain.models.Attachment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The incoming list is copied into a mutable list for the base class, so later changes to the
 * caller's list do not reach the adapter.
 */
class AttachmentsAdapter(data: List<Attachment>) : BaseRecyclerAdapter<Attachment>(data.toMutableList()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Base binding runs first, and then the title is filled in only for this adapter's own
        // ViewHolder type.
        super.onBindViewHolder(holder, position)
        if (holder is ViewHolder) {
            holder.bind(data[position])
        }
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemWorkInjuryAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Declared inner so the click handler can read the adapter's data and onItemClickListener.
     */
    inner class ViewHolder(private val binding: ItemWorkInjuryAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // adapterPosition can be -1 while a layout change is pending; getOrNull then
                // returns null and the tap is dropped instead of throwing.
                val item = data.getOrNull(adapterPosition) ?: return@setOnClickListener
                onItemClickListener?.invoke(item, adapterPosition)
            }
        }

        fun bind(item: Attachment): ItemWorkInjuryAttachmentBinding {
            binding.tvTitle.text = item.title
            return binding
        }
    }
}
