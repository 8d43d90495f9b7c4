/*
 * Contract for reading a value by selector and reporting load state.
 */
package unnamed;

public interface ResultSource {
    Object fetchValue(Selector selector);

    LoadState getLoadState();
}
