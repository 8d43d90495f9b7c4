package unnamed;

import androidx.room.RoomDatabase;

/** Adapter: androidx.room.RoomDatabase under the invented name the table-flow code uses. */
public abstract class Database extends RoomDatabase {
}
