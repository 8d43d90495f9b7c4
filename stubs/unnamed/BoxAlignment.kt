package unnamed

import androidx.compose.ui.Alignment

/** Adapter: androidx.compose.ui.Alignment (a Box's content alignment) under the invented name BoxAlignment; Bias2D is one. */
interface BoxAlignment : Alignment
