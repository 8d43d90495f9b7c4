package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: java.util.concurrent.Callable over a kotlin.jvm.functions.Function0 (what Kotlin makes
 * for a lambda handed to RoomDatabase.runInTransaction) under an invented name; the byte is the
 * shrunk class's kind and is not read.
 */
public final class DatabaseAction implements Callable<Object> {
    private final Function0 body;

    public DatabaseAction(Function0 body, byte kind) {
        this.body = body;
    }

    @Override
    public Object call() {
        return body.invoke();
    }
}
