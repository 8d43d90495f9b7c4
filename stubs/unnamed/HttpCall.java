package unnamed;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RealCall;

/** Adapter: okhttp3.internal.connection.RealCall under an invented name (pv1 is its shrunk name). */
public final class HttpCall {
    private final RealCall call;

    public HttpCall(OkHttpClient client, HttpRequest request) {
        this.call = new RealCall(client, request.request, false);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
