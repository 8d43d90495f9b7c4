package unnamed;

import okio.ByteString;

/** Adapter: okio.ByteString under an invented name; of is encodeUtf8, data is its bytes. */
public class ByteData extends ByteString {
    public final byte[] data;

    private ByteData(byte[] data) {
        super(data);
        this.data = data;
    }

    public static ByteData of(String text) {
        return new ByteData(ByteString.encodeUtf8(text).toByteArray());
    }
}
