package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Image loading over Glide, scoped to the lifecycle of the page holding the given view.
 */
object ImageLoader {

    @JvmStatic
    fun with(view: View): ImageRequest = ImageRequest(view)

    class ImageRequest internal constructor(private val view: View) {
        private var model: Any? = null
        private var placeholderRes = 0

        fun load(model: Any?): ImageRequest {
            this.model = model
            return this
        }

        fun placeholder(resId: Int): ImageRequest {
            placeholderRes = resId
            return this
        }

        fun into(imageView: ImageView) {
            val requests = Glide.with(view)
            val source = model
            if (source == null) {
                // Nothing to load: drop any pending load and show the placeholder, if one is set.
                requests.clear(imageView)
                if (placeholderRes != 0) {
                    imageView.setImageResource(placeholderRes)
                } else {
                    imageView.setImageDrawable(null)
                }
                return
            }
            var builder = when (source) {
                is Bitmap -> requests.load(source)
                is String -> requests.load(source)
                else -> requests.load(source)
            }
            if (placeholderRes != 0) {
                builder = builder.placeholder(placeholderRes)
            }
            builder.into(imageView)
        }
    }
}
