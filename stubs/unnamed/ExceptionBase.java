package unnamed;

import kotlinx.serialization.json.internal.JsonException;

/**
 * Adapter: kotlinx.serialization.json.internal.JsonException under its invented name (identified by
 * shape: an open serialization exception whose final subclasses take only a message).
 */
public class ExceptionBase extends JsonException {
    public ExceptionBase(String message) {
        super(message);
    }
}
