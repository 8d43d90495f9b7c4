/*
 * Resolves a host name through InetAddress.getAllByName and returns every address found as a List.
 * b builds a d91 from fixed values and the given input, and toString names it Dns.SYSTEM.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class SystemDns implements u30 {
    @Override // unnamed.u30
    public final List a(String host) {
        try {
            // A null host throws NullPointerException here, before the lookup, so it is never
            // wrapped as UnknownHostException.
            host.getClass();
            up1 platform = up1.a;
            platform.getClass();
            try {
                InetAddress[] allByName = InetAddress.getAllByName(host);
                allByName.getClass();
                return ArraysKt.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(host));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Every Throwable, including the checked UnknownHostException, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.u30
    public final d91 b(t30 input) {
        up1 platform = up1.a;
        platform.getClass();
        // The platform object is only null-checked and the returned d91 is built from ti2.l, ls0.b
        // and input.
        return new d91(ti2.l, ls0.b, input);
    }

    public final String toString() {
        return "Dns.SYSTEM";
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
