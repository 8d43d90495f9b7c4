package unnamed;

import androidx.emoji2.text.MetadataRepo;

/** Adapter: androidx.emoji2.text.MetadataRepo (final) under an invented name; wraps the repo. */
public final class CallbackResult {
    public final MetadataRepo repo;

    public CallbackResult(MetadataRepo repo) {
        this.repo = repo;
    }
}
