package unnamed;

import java.net.UnknownHostException;
import java.util.List;

/**
 * Adapter: okhttp3.Dns under its shrunk name; a is lookup. b is a second member R8 merged into the
 * same interface (SystemDns), whose library class is not identified.
 */
public interface u30 extends okhttp3.Dns {
    List a(String host);

    d91 b(t30 input);

    @Override
    default List lookup(String host) throws UnknownHostException {
        return a(host);
    }
}
