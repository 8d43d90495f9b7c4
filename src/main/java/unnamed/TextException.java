/*
 * Exception carrying only a message, passed unchanged to ExceptionBase.
 */
package unnamed;

public final class TextException extends ExceptionBase {
   public TextException(String message) {
      super(message);
   }
}
