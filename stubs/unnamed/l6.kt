package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Adapter: androidx.compose.ui.graphics.AndroidImageBitmap under its shrunk name; a is the Android bitmap. */
class l6(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
