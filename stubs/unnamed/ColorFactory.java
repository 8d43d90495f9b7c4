package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: one invented name the shrunk build gives several unrelated library classes (an
 * interface, since PageFetcher implements it). Room part: androidx.room.util.DBUtil; performQuery
 * is performBlocking, and the block is handed the connection as a DatabaseConnection. Compose
 * part: color is androidx.compose.ui.graphics.ColorKt.Color(long), ARGB to a packed colour;
 * materializeModifier is ComposedModifierKt.materializeModifier (as sx2.N).
 */
public interface ColorFactory {
    static Object performQuery(RoomDatabase database, boolean isReadOnly, boolean inTransaction,
                               Function1 block) {
        return DBUtil.performBlocking(database, isReadOnly, inTransaction,
                connection -> block.invoke(new DatabaseConnection(connection)));
    }

    static long color(long argb) {
        return ColorKt.Color(argb);
    }

    static UiModifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return UiModifier.of(sx2.N(composer, modifier));
    }

    /** materializeModifier under StorageSizeContent's name. */
    static UiModifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return materializeModifier(composer, modifier);
    }
}
