package unnamed;

/** Own type: one HTTP/2 stream (as OkHttp's Http2Stream): its connection, and closeLater to close it with an error. */
public abstract class HttpStream {
    public final HttpConnection owner;

    protected HttpStream(HttpConnection owner) {
        this.owner = owner;
    }

    public abstract void closeLater(StreamError error);
}
