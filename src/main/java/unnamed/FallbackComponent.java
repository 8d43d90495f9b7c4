/*
 * Concrete ComponentBase subclass that adds no members of its own.
 */
package unnamed;

public final class FallbackComponent extends ComponentBase {}
