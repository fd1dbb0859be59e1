/*
 * Carries a PackageError as an IllegalStateException, so failures can be thrown and the structured
 * error read back from the error field.
 */
package agent.toolpackage;

public final class PackageException extends IllegalStateException {
   public final PackageError error;

   public PackageException(PackageError error) {
      super(messageOf(error), null);
      this.error = error;
   }

   /**
    * Builds "CODE: message", then appends " [path=…]" and " [line=…]" only when they are set; for
    * example MANIFEST_MALFORMED, "bad", "a.json", 3 gives "MANIFEST_MALFORMED: bad [path=a.json]
    * [line=3]".
    */
   private static final String messageOf(PackageError error) {
      StringBuilder builder = new StringBuilder();
      builder.append(error.code.name());
      builder.append(": ");
      builder.append(error.message);
      String entryPath = error.entryPath;
      if (entryPath != null) {
         builder.append(" [path=");
         builder.append(entryPath);
         builder.append(']');
      }

      Number line = error.line;
      if (line != null) {
         int lineNumber = line.intValue();
         builder.append(" [line=");
         builder.append(lineNumber);
         builder.append(']');
      }

      return builder.toString();
   }
}
