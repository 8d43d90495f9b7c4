/*
 * Contract for building a Request from a type mapping and call factory.
 */
package unnamed;

public interface RequestFactory {
    public okhttp3.Request createRequest(TypeMapping typeMapping, okhttp3.Call.Factory callFactory);
}
