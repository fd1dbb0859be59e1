/*
 * Checked exception carrying a code and a message meant for display; the message is also what
 * getMessage returns. The constructor throws IllegalArgumentException when q_2.J0 holds for either
 * value, checking code first.
 */
package app.agent4;

import ah.q_2;
import ee.l_2;

public final class PackageError extends Exception {
   public final String code;
   public final String safeMessage;

   public PackageError(String code, String safeMessage) {
      super(safeMessage);
      l_2.i("code", code);
      l_2.i("safeMessage", safeMessage);
      this.code = code;
      this.safeMessage = safeMessage;
      if (q_2.J0(code)) {
         throw new IllegalArgumentException("package error code must not be blank");
      } else if (q_2.J0(safeMessage)) {
         throw new IllegalArgumentException("package error message must not be blank");
      }
   }
}
