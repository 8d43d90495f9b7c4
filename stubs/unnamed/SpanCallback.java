package unnamed;

/**
 * Adapter: androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (package-private) under an
 * invented name; handleMatch = handleEmoji, with the rasterizer as MatchToken.
 */
public interface SpanCallback {
    Object getResult();

    boolean handleMatch(CharSequence text, int start, int end, MatchToken token);
}
