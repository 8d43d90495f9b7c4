package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Adapter: androidx.room.RoomDatabase under an invented name; autoMigrations is
 * createAutoMigrations, createTableTracker is createInvalidationTracker, autoMigrationSpecs is
 * getRequiredAutoMigrationSpecClasses, typeConverterClasses is getRequiredTypeConverterClasses.
 */
public abstract class BaseDatabase extends RoomDatabase {
    public abstract List autoMigrations(LinkedHashMap specs);

    public abstract TableTracker createTableTracker();

    public abstract Set autoMigrationSpecs();

    public abstract LinkedHashMap typeConverterClasses();

    @Override
    public final List<Migration> createAutoMigrations(
            Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
        return autoMigrations(new LinkedHashMap<>(specs));
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return createTableTracker();
    }

    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return autoMigrationSpecs();
    }

    @Override
    protected final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return typeConverterClasses();
    }

    /**
     * The generated subclass has no clearAllTables; like Room's generated one, this clears every
     * table the tracker lists.
     */
    @Override
    public void clearAllTables() {
        performClear(false, getInvalidationTracker().getTableNames$room_runtime());
    }

    /**
     * Room's generated open delegate is an inner class of the database and calls the protected
     * internalInitInvalidationTracker itself; AddonDatabaseOpenDelegate is a class of its own.
     */
    protected final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
