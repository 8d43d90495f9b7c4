package unnamed;

/**
 * Adapter: androidx.emoji2.text.TypefaceEmojiRasterizer under an invented name. The real class
 * can't be made outside its package, so this holds only its cache bits: flags = mCache (bits 0-1
 * the has-glyph state, bit 2 the exclusion mark).
 */
public final class MatchToken {
    public int flags;
}
