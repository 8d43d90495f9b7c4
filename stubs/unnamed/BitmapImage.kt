package unnamed

import android.graphics.Bitmap

/** Adapter: coil3.BitmapImage under the same name: an image over a bitmap. */
class BitmapImage(@JvmField val bitmap: Bitmap)
