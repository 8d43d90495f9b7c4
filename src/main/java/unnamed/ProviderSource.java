/*
 * Single-method interface that exposes a Mapped source object.
 */
package unnamed;

public interface ProviderSource {
  Mapped getSource();
}
