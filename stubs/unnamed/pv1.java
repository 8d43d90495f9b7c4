package unnamed;

import java.io.IOException;
import okhttp3.internal.connection.RealCall;

/** Adapter: okhttp3.internal.connection.RealCall under its shrunk name; d is execute. */
public final class pv1 {
    private final RealCall call;

    public pv1(okhttp3.OkHttpClient client, by1 request) {
        this.call = new RealCall(client, request.request, false);
    }

    public ty1 d() throws IOException {
        return new ty1(call.execute());
    }
}
