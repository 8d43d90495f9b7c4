@file:JvmName("y4")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Adapter: androidx.compose.foundation.layout.PaddingKt under its shrunk holder; G is padding(all), H is padding(horizontal, vertical), in dp. */
fun G(modifier: Modifier, all: Float): lb1 = lb1.of(lb1.real(modifier).padding(all.dp))

fun H(modifier: Modifier, horizontal: Float, vertical: Float): lb1 =
    lb1.of(lb1.real(modifier).padding(horizontal.dp, vertical.dp))
