package unnamed;

/** Own type: the error a stream is closed with (as OkHttp's HTTP/2 ErrorCode); ConnectionTimeout uses CANCEL. */
public enum StreamError {
    CANCEL
}
