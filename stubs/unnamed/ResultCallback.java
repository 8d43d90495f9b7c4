package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/**
 * Adapter: androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback under an invented name;
 * onSuccess = onLoaded (the repo wrapped as CallbackResult), onFailure = onFailed.
 */
public abstract class ResultCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public abstract void onSuccess(CallbackResult result);

    public abstract void onFailure(Throwable t);

    @Override
    public final void onLoaded(MetadataRepo repo) {
        onSuccess(new CallbackResult(repo));
    }

    @Override
    public final void onFailed(Throwable t) {
        onFailure(t);
    }

    /** A real callback that the library hands in, seen as a ResultCallback. */
    public static ResultCallback of(EmojiCompat.MetadataRepoLoaderCallback callback) {
        if (callback instanceof ResultCallback) {
            return (ResultCallback) callback;
        }
        return new ResultCallback() {
            @Override
            public void onSuccess(CallbackResult result) {
                callback.onLoaded(result.repo);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailed(t);
            }
        };
    }
}
