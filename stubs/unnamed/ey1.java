package unnamed;

import java.nio.charset.StandardCharsets;
import okhttp3.MediaType;

/** Adapter: okhttp3.RequestBody.Companion under its shrunk name; d is create(String, MediaType), in UTF-8. */
public final class ey1 {
    private ey1() {
    }

    public static dy1 d(String content, MediaType contentType) {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        return new dy1(contentType, bytes.length, bytes);
    }
}
