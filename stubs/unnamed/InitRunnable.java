package unnamed;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Adapter: the load task of emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (its doLoad,
 * package-private) under an invented name, given the loader's context; mode 2 is the only one
 * callers build. It loads through the font loader of the real default config, which
 * EmojiCompat.Config keeps protected, and shuts the executor down once the callback has its answer.
 */
public final class InitRunnable implements Runnable {
    public final Context context;
    public final ResultCallback callback;
    public final ThreadPoolExecutor executor;
    public final byte mode;

    public InitRunnable(Context context, ResultCallback callback, ThreadPoolExecutor executor,
            byte mode) {
        this.context = context;
        this.callback = callback;
        this.executor = executor;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            config.setLoadingExecutor(executor);
            Method metadataRepoLoader = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            metadataRepoLoader.setAccessible(true);
            ((EmojiCompat.MetadataRepoLoader) metadataRepoLoader.invoke(config))
                    .load(new ShutdownOnCompleteCallback(callback, executor));
        } catch (Throwable t) {
            callback.onFailure(t);
            executor.shutdown();
        }
    }
}
