/*
 * A one-argument function whose behaviour is picked by opcode. Each branch of invoke casts the
 * argument to the type it expects, so callers must pass that type or get a ClassCastException.
 * Opcodes 4 to 13 run fixed SQL against the downloads table on a DatabaseConnection, each opening
 * a statement, stepping it and closing it in finally. The other opcodes format values, hash,
 * broadcast to a shared listener list, release or flag an object, or test a Character. The
 * constructors fix the opcode once, and anything thrown inside invoke leaves unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Objects;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

public final class DatabaseQuery implements Function1 {
   /**
    * Values above 28 and negative values reach the default branch, which tests for ':'.
    */
   public final byte opcode;

   /**
    * Always opcode 20 whatever i is, so this instance calls refreshNode on a Cacheable.
    */
   public DatabaseQuery(int i) {
      this.opcode = 20;
   }

   @Override
   public final Object invoke(Object o) {
      // One try around the whole switch lets checked exceptions from the statement calls escape
      // without a throws clause.
      try {
         switch(this.opcode) {
         case 0: {
            Wrapper wrapper = (Wrapper)o;
            // Unwraps Wrapper.value and hands it to ValueConverter.convert.
            return ValueConverter.convert(wrapper.value);
         }
         case 1: {
            String text = (String)o;
            // Null becomes the empty string; any other string is returned as is.
            return text == null ? "" : text;
         }
         case 2: {
            Map.Entry entry = (Map.Entry)o;
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            // Only Object[] values are expanded. For a key tags holding {"a", "b"} this yields
            // "tags : [a, b]", a null value prints as "tags : null", and primitive arrays keep
            // their default toString.
            if (value instanceof Object[]) {
               value = Arrays.toString((Object[])value);
            }
            return key + " : " + value;
         }
         case 3:
            // Objects.hashCode returns 0 for null, and the int comes back boxed.
            return Objects.hashCode(o);
         case 4: {
            DatabaseConnection connection = (DatabaseConnection)o;
            // Moves every queued or downloading row to PAUSED. The row count is not read.
            DatabaseStatement statement = connection.query("UPDATE downloads SET state = 'PAUSED' WHERE state IN ('QUEUED', 'DOWNLOADING')");
            try {
               statement.step();
            } finally {
               // Closing in finally releases the statement even when step throws. Every SQL branch
               // here follows this pattern.
               statement.close();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            DatabaseConnection connection = (DatabaseConnection)o;
            // There is no ORDER BY, so ids come in whatever order SQLite scans them. An empty
            // table yields an empty list, not null.
            DatabaseStatement statement = connection.query("SELECT romId FROM downloads WHERE state != 'FAILED'");
            ArrayList list;
            try {
               list = new ArrayList<>();
               while (statement.step()) {
                  // romId is read as a long and narrowed to int, which keeps only its low 32 bits.
                  list.add(Integer.valueOf((int)statement.getLong(0)));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 6: {
            DatabaseConnection connection = (DatabaseConnection)o;
            // Only failures whose reason is MISSING_ON_SERVER are returned; other failed rows are
            // excluded.
            DatabaseStatement statement = connection.query("SELECT romId FROM downloads WHERE state = 'FAILED' AND reason = 'MISSING_ON_SERVER'");
            ArrayList list;
            try {
               list = new ArrayList<>();
               while (statement.step()) {
                  list.add(Integer.valueOf((int)statement.getLong(0)));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 7: {
            DatabaseConnection connection = (DatabaseConnection)o;
            // Requeues paused and failed rows, and also queued rows that still carry a reason such
            // as the SIGNED_OUT one opcode 13 writes, clearing the reason in each. DOWNLOADING
            // rows are left alone.
            DatabaseStatement statement = connection.query("UPDATE downloads SET state = 'QUEUED', reason = NULL WHERE state IN ('PAUSED', 'FAILED') OR (state = 'QUEUED' AND reason IS NOT NULL)");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         case 8: {
            DatabaseConnection connection = (DatabaseConnection)o;
            // The boolean state = 'DOWNLOADING' sorts as 1 or 0, so with DESC an active download
            // wins over queued ones, and the oldest addedAt comes next. Example: a queued row at
            // addedAt 100 and a downloading row at 500 returns the downloading row.
            DatabaseStatement statement = connection.query("SELECT * FROM downloads WHERE state IN ('DOWNLOADING', 'QUEUED') ORDER BY state = 'DOWNLOADING' DESC, addedAt LIMIT 1");
            DownloadItem item;
            try {
               // Column indexes are looked up by name before the first step. A missing column
               // throws here, and finally still closes the statement.
               int romIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "romId");
               int systemIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systemId");
               int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
               int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
               int bytesTotalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bytesTotal");
               int bytesDoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bytesDone");
               int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
               int reasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reason");
               int etagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etag");
               int tempNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tempName");
               int addedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
               int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
               int rootUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rootUri");
               // Returns null when no row is downloading or queued.
               if (statement.step()) {
                  int romId = (int)statement.getLong(romIdColumn);
                  String systemId = statement.getText(systemIdColumn);
                  String title = statement.getText(titleColumn);
                  // Only fileName, reason, etag, tempName and rootUri are null-checked; the other
                  // columns are read directly.
                  String fileName = statement.isNull(fileNameColumn) ? null : statement.getText(fileNameColumn);
                  long bytesTotal = statement.getLong(bytesTotalColumn);
                  long bytesDone = statement.getLong(bytesDoneColumn);
                  String state = statement.getText(stateColumn);
                  String reason = statement.isNull(reasonColumn) ? null : statement.getText(reasonColumn);
                  String etag = statement.isNull(etagColumn) ? null : statement.getText(etagColumn);
                  String tempName = statement.isNull(tempNameColumn) ? null : statement.getText(tempNameColumn);
                  long addedAt = statement.getLong(addedAtColumn);
                  long updatedAt = statement.getLong(updatedAtColumn);
                  String rootUri = statement.isNull(rootUriColumn) ? null : statement.getText(rootUriColumn);
                  item = new DownloadItem(romId, systemId, title, fileName, bytesTotal, bytesDone, state, reason, etag, tempName, addedAt, updatedAt, rootUri);
               } else {
                  item = null;
               }
            } finally {
               statement.close();
            }
            return item;
         }
         case 9: {
            DatabaseConnection connection = (DatabaseConnection)o;
            DatabaseStatement statement = connection.query("SELECT COUNT(*) FROM downloads WHERE state IN ('QUEUED', 'DOWNLOADING')");
            int count;
            try {
               // COUNT(*) yields a single row, so the 0 fallback applies only if step reports no
               // row.
               count = statement.step() ? (int)statement.getLong(0) : 0;
            } finally {
               statement.close();
            }
            return count;
         }
         case 10: {
            DatabaseConnection connection = (DatabaseConnection)o;
            // State ranks DOWNLOADING 0, QUEUED 1, PAUSED 2, FAILED 3 and anything else 4, and
            // addedAt breaks ties oldest first.
            DatabaseStatement statement = connection.query("SELECT * FROM downloads ORDER BY CASE state WHEN 'DOWNLOADING' THEN 0 WHEN 'QUEUED' THEN 1 WHEN 'PAUSED' THEN 2 WHEN 'FAILED' THEN 3 ELSE 4 END, addedAt");
            ArrayList list;
            try {
               int romIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "romId");
               int systemIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systemId");
               int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
               int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
               int bytesTotalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bytesTotal");
               int bytesDoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bytesDone");
               int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
               int reasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reason");
               int etagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etag");
               int tempNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tempName");
               int addedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
               int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
               int rootUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rootUri");
               list = new ArrayList<>();
               while (statement.step()) {
                  int romId = (int)statement.getLong(romIdColumn);
                  String systemId = statement.getText(systemIdColumn);
                  String title = statement.getText(titleColumn);
                  String fileName = statement.isNull(fileNameColumn) ? null : statement.getText(fileNameColumn);
                  long bytesTotal = statement.getLong(bytesTotalColumn);
                  long bytesDone = statement.getLong(bytesDoneColumn);
                  String state = statement.getText(stateColumn);
                  String reason = statement.isNull(reasonColumn) ? null : statement.getText(reasonColumn);
                  String etag = statement.isNull(etagColumn) ? null : statement.getText(etagColumn);
                  String tempName = statement.isNull(tempNameColumn) ? null : statement.getText(tempNameColumn);
                  long addedAt = statement.getLong(addedAtColumn);
                  long updatedAt = statement.getLong(updatedAtColumn);
                  String rootUri = statement.isNull(rootUriColumn) ? null : statement.getText(rootUriColumn);
                  list.add(new DownloadItem(romId, systemId, title, fileName, bytesTotal, bytesDone, state, reason, etag, tempName, addedAt, updatedAt, rootUri));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 11: {
            DatabaseConnection connection = (DatabaseConnection)o;
            // Every row, unordered, mapped the same way as in opcode 10.
            DatabaseStatement statement = connection.query("SELECT * FROM downloads");
            ArrayList list;
            try {
               int romIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "romId");
               int systemIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systemId");
               int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
               int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
               int bytesTotalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bytesTotal");
               int bytesDoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bytesDone");
               int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
               int reasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reason");
               int etagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etag");
               int tempNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tempName");
               int addedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
               int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
               int rootUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rootUri");
               list = new ArrayList<>();
               while (statement.step()) {
                  int romId = (int)statement.getLong(romIdColumn);
                  String systemId = statement.getText(systemIdColumn);
                  String title = statement.getText(titleColumn);
                  String fileName = statement.isNull(fileNameColumn) ? null : statement.getText(fileNameColumn);
                  long bytesTotal = statement.getLong(bytesTotalColumn);
                  long bytesDone = statement.getLong(bytesDoneColumn);
                  String state = statement.getText(stateColumn);
                  String reason = statement.isNull(reasonColumn) ? null : statement.getText(reasonColumn);
                  String etag = statement.isNull(etagColumn) ? null : statement.getText(etagColumn);
                  String tempName = statement.isNull(tempNameColumn) ? null : statement.getText(tempNameColumn);
                  long addedAt = statement.getLong(addedAtColumn);
                  long updatedAt = statement.getLong(updatedAtColumn);
                  String rootUri = statement.isNull(rootUriColumn) ? null : statement.getText(rootUriColumn);
                  list.add(new DownloadItem(romId, systemId, title, fileName, bytesTotal, bytesDone, state, reason, etag, tempName, addedAt, updatedAt, rootUri));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 12: {
            DatabaseConnection connection = (DatabaseConnection)o;
            // Same query and row mapping as opcode 10.
            DatabaseStatement statement = connection.query("SELECT * FROM downloads ORDER BY CASE state WHEN 'DOWNLOADING' THEN 0 WHEN 'QUEUED' THEN 1 WHEN 'PAUSED' THEN 2 WHEN 'FAILED' THEN 3 ELSE 4 END, addedAt");
            ArrayList list;
            try {
               int romIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "romId");
               int systemIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systemId");
               int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
               int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
               int bytesTotalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bytesTotal");
               int bytesDoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bytesDone");
               int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
               int reasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reason");
               int etagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etag");
               int tempNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tempName");
               int addedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
               int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
               int rootUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rootUri");
               list = new ArrayList<>();
               while (statement.step()) {
                  int romId = (int)statement.getLong(romIdColumn);
                  String systemId = statement.getText(systemIdColumn);
                  String title = statement.getText(titleColumn);
                  String fileName = statement.isNull(fileNameColumn) ? null : statement.getText(fileNameColumn);
                  long bytesTotal = statement.getLong(bytesTotalColumn);
                  long bytesDone = statement.getLong(bytesDoneColumn);
                  String state = statement.getText(stateColumn);
                  String reason = statement.isNull(reasonColumn) ? null : statement.getText(reasonColumn);
                  String etag = statement.isNull(etagColumn) ? null : statement.getText(etagColumn);
                  String tempName = statement.isNull(tempNameColumn) ? null : statement.getText(tempNameColumn);
                  long addedAt = statement.getLong(addedAtColumn);
                  long updatedAt = statement.getLong(updatedAtColumn);
                  String rootUri = statement.isNull(rootUriColumn) ? null : statement.getText(rootUriColumn);
                  list.add(new DownloadItem(romId, systemId, title, fileName, bytesTotal, bytesDone, state, reason, etag, tempName, addedAt, updatedAt, rootUri));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 13: {
            DatabaseConnection connection = (DatabaseConnection)o;
            // Tags queued and downloading rows with a reason while putting them all in QUEUED.
            // Opcode 7 later clears that reason.
            DatabaseStatement statement = connection.query("UPDATE downloads SET state = 'QUEUED', reason = ? WHERE state IN ('QUEUED', 'DOWNLOADING')");
            int changes;
            try {
               // The value goes to placeholder 1, the only ? in the UPDATE; placeholders count
               // from 1.
               statement.bindText("SIGNED_OUT", 1);
               statement.step();
               // Read through the connection after step has run the UPDATE and before close, and
               // returned boxed as Integer.
               changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
               statement.close();
            }
            return changes;
         }
         // Opcodes 14 and 16 to 19 ignore the argument and return Unit; opcode 15 returns the
         // argument unchanged.
         case 14:
            return Unit.INSTANCE;
         case 15:
            return o;
         case 16:
            return Unit.INSTANCE;
         case 17:
            return Unit.INSTANCE;
         case 18:
            return Unit.INSTANCE;
         case 19:
            return Unit.INSTANCE;
         case 20:
            return ((Cacheable)o).refreshNode();
         case 21:
            // The shared list is read and iterated under ListenerRegistry.lock. size is taken
            // once, so a listener added during the loop is not called in this pass.
            synchronized(ListenerRegistry.lock) {
               List listeners = ListenerRegistry.listeners;
               int size = listeners.size();
               for (int i = 0; i < size; i++) {
                  ((Function1)listeners.get(i)).invoke(o);
               }
            }
            return Unit.INSTANCE;
         case 22: {
            Releasable releasable = (Releasable)o;
            // Releases the given object and returns Unit.
            releasable.release();
            return Unit.INSTANCE;
         }
         case 23:
            // Returns true for any argument. The FilterSource constructor selects this opcode.
            return Boolean.TRUE;
         case 24: {
            StateHolder holder = (StateHolder)o;
            // Sets the holder's isEnabled flag to true.
            holder.isEnabled = true;
            return Unit.INSTANCE;
         }
         case 25:
            // Opcodes 25 and 26 both test for '-', 27 tests for either case of 'T', and 28 and
            // default test for ':'. A null Character throws on unboxing.
            return ((Character)o).charValue() == '-';
         case 26:
            return ((Character)o).charValue() == '-';
         case 27: {
            char character = (Character)o;
            return character == 'T' || character == 't';
         }
         case 28:
            return ((Character)o).charValue() == ':';
         default:
            return ((Character)o).charValue() == ':';
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns. The throw here only satisfies the compiler, and the original
         // throwable reaches the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The byte is stored as given with no range check.
    */
   public DatabaseQuery(byte opcode) {
      this.opcode = opcode;
   }

   /**
    * The source is not stored; this constructor always builds opcode 23.
    */
   public DatabaseQuery(FilterSource source) {
      this((byte)23);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased and unchecked, and T is inferred as RuntimeException at the call,
      // so nothing is wrapped and no throws clause is required.
      throw (T)thrown;
   }
}
