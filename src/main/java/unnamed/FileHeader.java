/*
 * A fixed 24-byte record of two ints and two longs. write saves it to a file and read loads it
 * back in the same field order through Java's big-endian data streams. equals and hashCode compare
 * all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
   public final int version;
   public final int flags;
   public final long timestamp;
   public final long size;

   public FileHeader(int version, int flags, long timestamp, long size) {
      this.version = version;
      this.flags = flags;
      this.timestamp = timestamp;
      this.size = size;
   }

   /**
    * Reads version, flags, timestamp, then size. A file shorter than 24 bytes throws EOFException,
    * and the stream closes either way.
    */
   public static FileHeader read(File file) throws IOException {
      try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
         return new FileHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
      }
   }

   public final void write(File file) throws IOException {
      // The boolean returned by delete is not checked. Opening the output stream then creates the
      // file fresh.
      file.delete();
      try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
         stream.writeInt(this.version);
         stream.writeInt(this.flags);
         stream.writeLong(this.timestamp);
         stream.writeLong(this.size);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && other instanceof FileHeader) {
         FileHeader header = (FileHeader)other;
         if (this.flags == header.flags && this.timestamp == header.timestamp && this.version == header.version && this.size == header.size) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Uses the same four fields as equals, so equal headers hash alike.
      return Objects.hash(this.flags, this.timestamp, this.version, this.size);
   }
}
