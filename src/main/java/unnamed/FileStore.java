/*
 * Abstract origin supplier that holds stream settings: a writer operator, source and target
 * charsets that both start as the platform default, and open options fixed to the empty array from
 * PathUtils.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.file.OpenOption;
import java.util.function.IntUnaryOperator;
import org.apache.commons.io.file.PathUtils;

public abstract class FileStore extends org.apache.commons.io.build.AbstractOriginSupplier {
    public static final OpenOption[] DEFAULT_OPEN_OPTIONS = PathUtils.EMPTY_OPEN_OPTION_ARRAY;
    public IntUnaryOperator writer;
    public Charset sourceCharset = Charset.defaultCharset();
    public Charset targetCharset = Charset.defaultCharset();
    public final OpenOption[] openOptions = DEFAULT_OPEN_OPTIONS;
}
