/*
 * run passes source.j.F(c3.J) and a new u6, built from the database, the source and the handler,
 * to da1.l0. Any Throwable thrown there goes to source.p instead of leaving run.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class CoroutineRunnable implements Runnable {
    public final ck source;
    public final RoomDatabase listener;
    public final g errorHandler;

    public CoroutineRunnable(ck source, RoomDatabase listener, g errorHandler) {
        this.source = source;
        this.listener = listener;
        this.errorHandler = errorHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ck source = this.source;
        try {
            da1.l0(source.j.F(c3.J), new u6(this.listener, source, this.errorHandler, null, (byte) 6));
        } catch (Throwable error) {
            source.p(error);
        }
    }
}
