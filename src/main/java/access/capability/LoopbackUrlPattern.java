/*
 * Holds only the DEFAULT_PORT constant, set to 0 in the static initializer, and cannot be
 * instantiated directly.
 */
package access.capability;

import java.util.regex.Pattern;

public abstract class LoopbackUrlPattern {
   public static final int DEFAULT_PORT;

   static {
      DEFAULT_PORT = 0;
      // The compiled pattern is discarded.
      Pattern.compile("http://127\\.0\\.0\\.1:(\\d{1,5})");
   }
}
