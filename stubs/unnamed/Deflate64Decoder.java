package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import org.apache.commons.compress.compressors.deflate64.Deflate64CompressorInputStream;

/**
 * Own type: the Deflate64 decoder Deflate64InputStream drives (commons-compress's HuffmanDecoder is
 * package-private), handing on to the real Deflate64CompressorInputStream: state.available() is its
 * decoded bytes ready, reader.input.bytesRead() its compressed byte count.
 */
public final class Deflate64Decoder implements Closeable {
    /** The bit reader's view of the compressed input. */
    public final class BitReader {
        public final BitReader input = this;

        public long bytesRead() {
            return state.getCompressedCount();
        }
    }

    public final Deflate64CompressorInputStream state;
    public final BitReader reader = new BitReader();

    public Deflate64Decoder(InputStream in) {
        this.state = new Deflate64CompressorInputStream(in);
    }

    public int decompress(byte[] b, int off, int len) throws IOException {
        return state.read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        state.close();
    }
}
