package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** Adapter: androidx.emoji2.text.EmojiCompat.MetadataRepoLoader under an invented name; initialize = load. */
public interface Initializer extends EmojiCompat.MetadataRepoLoader {
    void initialize(ResultCallback callback);

    @Override
    default void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        initialize(ResultCallback.of(callback));
    }
}
