/*
 * Returns the single shared ProvidedSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider {
	public final ResultSource serializer() {
		return ProvidedSerializer.INSTANCE;
	}
}
