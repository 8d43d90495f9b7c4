package unnamed

import androidx.compose.ui.Modifier

/**
 * Adapter: an unidentified argument-less modifier element of Compose UI; as nothing calls
 * ContentHelpers.withDefaultTransform it is kept as the identity (the empty modifier).
 */
class DefaultTransformElement : Modifier by Modifier
