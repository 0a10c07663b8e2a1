/*
 * Full-width dialog that shows one image from a URL, Base64 text or a local file path, passed as
 * fragment arguments built by create. Once the view exists it attaches pinch zoom through
 * PhotoViewAttacher, then loads the first non-null source in that order and ignores the others.
 * Each loader ends in showImageUI, which hides the spinner, reveals the close button and shows
 * either the image or the error group. If no source is set, the loading state remains.
 */
package ae.gov.jalbenex.common

import ae.gov.jalbenex.databinding.DialogImagePreviewBinding
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import uk.co.senab.photoview.PhotoViewAttacher

class ImagePreviewDialog : DialogFragment() {
    private var photoAttacher: PhotoViewAttacher? = null

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: DialogImagePreviewBinding


    companion object {
        private const val KEY_IMAGE_URL = "image_url"
        private const val KEY_IMAGE_BASE64 = "image_bse64"
        private const val KEY_LOCAL_ABSOLUTE_PATH = "local_absolute_path"

        const val TAG = "ImagePreviewDialog"

        @JvmStatic
        fun create(
            imageUrl: String? = null,
            imageBase64: String? = null,
            localAbsolutePath: String? = null
        ): ImagePreviewDialog {
            return ImagePreviewDialog().apply {
                // Null values are stored as well, and onViewCreated reads them back as null.
                arguments = bundleOf(
                    KEY_IMAGE_URL to imageUrl,
                    KEY_IMAGE_BASE64 to imageBase64,
                    KEY_LOCAL_ABSOLUTE_PATH to localAbsolutePath
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogImagePreviewBinding.inflate(inflater)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The transparent window background lets the layout's own shape show; the width fills
            // the screen and the height wraps the content.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before any load so that showImageUI can call update once the drawable changes.
        photoAttacher = PhotoViewAttacher(binding.ivImage)

        binding.ibClose.setOnClickListener {
            dismiss()
        }

        val imageUrl = arguments?.getString(KEY_IMAGE_URL)
        val imageBase64 = arguments?.getString(KEY_IMAGE_BASE64)
        val localAbsolutePath = arguments?.getString(KEY_LOCAL_ABSOLUTE_PATH)

        when {
            imageUrl != null -> loadImageUrl(imageUrl)
            imageBase64 != null -> loadImageBase64(imageBase64)
            localAbsolutePath != null -> loadImageLocalAbsolutePath(localAbsolutePath)
        }
    }

    private fun loadImageUrl(imageUrl: String) {
        // Picasso reports asynchronously, so the spinner stays until onSuccess or onError runs.
        Picasso.with(context).load(imageUrl).into(binding.ivImage,  object : Callback {
            override fun onSuccess() {
                showImageUI(true)
            }

            override fun onError() {
                showImageUI(false)

            }
        })
    }

    private fun loadImageBase64(imageBase64: String) {
        // Malformed Base64 throws IllegalArgumentException, which shows the error view and skips
        // the Glide load.
        val imageAsBytes = try {
            Base64.decode(imageBase64, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            showImageUI(false)
            return
        }
        Glide.with(context).load(imageAsBytes).into(binding.ivImage)
        // Marked as loaded at once, while Glide may still be decoding.
        showImageUI(true)
    }

    private fun loadImageLocalAbsolutePath(localAbsolutePath: String) {
        // Decodes synchronously on the calling thread.
        val bitmap = BitmapFactory.decodeFile(localAbsolutePath)
        binding.ivImage.setImageBitmap(bitmap)
        showImageUI(true)
    }

    private fun showImageUI(isImageLoaded: Boolean) {
        try {
            binding.pbLoading.visibility = View.GONE
            binding.ibClose.visibility = View.VISIBLE
            binding.ivImage.visibility = if (isImageLoaded) View.VISIBLE else View.GONE
            binding.groupErrorView.visibility = if (isImageLoaded) View.GONE else View.VISIBLE
            photoAttacher?.update()
        } catch (e: Exception) {
        }

    }
}
