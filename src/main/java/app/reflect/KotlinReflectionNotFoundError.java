/*
 * Error raised when no reflection implementation is found, with four constructors for setting its
 * message and cause.
 */
package app.reflect;

public final class KotlinReflectionNotFoundError extends Error {
   public KotlinReflectionNotFoundError() {
      super("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
   }

   public KotlinReflectionNotFoundError(String message) {
      super(message);
      ee.l_2.i("message", message);
   }

   /**
    * marker is ignored, and unlike the single-argument form, the message is not passed to
    * ee.l_2.i.
    */
   public KotlinReflectionNotFoundError(String message, int marker) {
      super(message);
   }

   /**
    * Keeps the cause so it shows in the stack trace.
    */
   public KotlinReflectionNotFoundError(String message, Throwable cause) {
      super(message, cause);
   }
}
