/*
 * Checked exception that carries only a message, with two constructors that both pass it to
 * Exception.
 */
package app.tools;

public final class ToolException extends Exception {
   public ToolException(String message) {
      super(message);
      ee.l_2.i("message", message);
   }

   public ToolException(String message, int flags) {
      super(message);
   }
}
