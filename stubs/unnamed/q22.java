package unnamed;

import androidx.room.RoomDatabase;

/** Adapter: androidx.room.RoomDatabase under its shrunk name (the database a CoroutineRunnable transaction runs on). */
public abstract class q22 extends RoomDatabase {
}
