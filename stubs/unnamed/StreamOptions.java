package unnamed;

import java.nio.file.OpenOption;
import org.apache.commons.io.file.PathUtils;

/**
 * Adapter: org.apache.commons.io.file.PathUtils under an invented name; defaults is
 * EMPTY_OPEN_OPTION_ARRAY (AbstractStreamBuilder's default open options).
 */
public final class StreamOptions {
    public static final OpenOption[] defaults = PathUtils.EMPTY_OPEN_OPTION_ARRAY;

    private StreamOptions() {
    }
}
