/*
 * Contract for reading a value by selector and reporting load state.
 */
package unnamed;

public interface ResultSource {
    Object fetchValue(kotlinx.serialization.encoding.Decoder selector);

    kotlinx.serialization.descriptors.SerialDescriptor getLoadState();
}
