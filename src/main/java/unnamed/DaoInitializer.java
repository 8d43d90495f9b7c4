package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

/** Builds one of the database's DAOs on first use: tag 0 the download DAO, 1 the rating DAO. */
public final class DaoInitializer implements Function0<Object> {
    public final RoomDatabase database;
    public final byte tag;

    public DaoInitializer(RoomDatabase database, byte tag) {
        this.database = database;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return tag == 0 ? new DownloadDao(database) : new RatingDao(database);
    }
}
