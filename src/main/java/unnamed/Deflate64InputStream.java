package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import org.apache.commons.compress.compressors.CompressorInputStream;

/** {@link InputStream} that decompresses Deflate64-compressed data. */
public final class Deflate64InputStream extends CompressorInputStream {
  // Used in read() to fill single byte array
  public final byte[] singleByte = new byte[1];
  public Deflate64Decoder inflater;
  public BufferedInputStream input;

  /**
   * Constructs a new {@link Deflate64InputStream} that uses Deflate64 encoding to decompress the
   * provided {@link BufferedInputStream}.
   *
   * @param in The BufferedInputStream to decompress.
   */
  public Deflate64InputStream(BufferedInputStream in) {
    this.inflater = new Deflate64Decoder(in);
    this.input = in;
  }

  @Override
  public final int available() throws IOException {
    // Returns 0 once the stream is closed or the data has ended.
    return inflater != null ? inflater.state.available() : 0;
  }

  @Override
  public final void close() throws IOException {
    // The finally block closes the underlying input even if closing the decoder throws. Both are
    // nulled, so a second close does nothing.
    try {
      Deflate64Decoder decoder = inflater;
      ThreadLocal buffer = ThreadLocalHolder.BUFFER;
      if (decoder != null) {
        decoder.close();
      }
      inflater = null;
    } finally {
      InputStream in = input;
      if (in != null) {
        in.close();
        input = null;
      }
    }
  }

  /**
   * Reads and decompresses one or more bytes from the input stream.
   *
   * @param b The destination byte[] array for storing the decompressed bytes.
   * @param off The offset that indicates the location within the destination array for storing
   *     decompressed data.
   * @param len The maximum number of decompressed bytes to read.
   * @return The actual number of decompressed bytes read.
   * @throws IOException if an error occurs during the read operation.
   */
  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    // A zero-length read returns 0 without touching the decoder, even after the end of the data.
    if (len == 0) {
      return 0;
    }
    if (inflater != null) {
      int read;
      try {
        read = inflater.decompress(b, off, len);
      } catch (RuntimeException ex) {
        throw new IOException("Invalid Deflate64 input", ex);
      }

      inflater.reader.input.bytesRead();

      // At the end of the data the decoder is released, so every later read returns -1.
      if (read == -1) {
        Deflate64Decoder decoder = inflater;
        ThreadLocal buffer = ThreadLocalHolder.BUFFER;
        if (decoder != null) {
          decoder.close();
        }
        inflater = null;
      }

      return read;
    }

    return -1;
  }

  @Override
  public final int read() throws IOException {
    int ret = 0;
    // Repeats until a byte or the end of the data arrives; any count other than -1 or 1 fails.
    do {
      ret = read(singleByte);
    } while (ret == 0);

    if (ret == -1) {
      return -1;
    } else if (ret == 1) {
      return singleByte[0] & 0xFF;
    } else {
      Preconditions.fail("Invalid return value from read: " + ret);
      return 0;
    }
  }
}
