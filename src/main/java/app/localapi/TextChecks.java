/*
 * Provides small text tests, namely whether any code point falls in a character class and whether
 * a string uses only plain ASCII and listed punctuation, plus a helper that throws
 * LocalApiArgumentException.
 */
package app.localapi;

import com.ralbetro.mca.CharacterClassPredicate;
import ee.Intrinsics;

import java.util.Set;

public abstract class TextChecks {
   public static final Set fullWidthPunctuation = od.l_2.p1(new Integer[]{Integer.valueOf(65292), Integer.valueOf(65307), Integer.valueOf(12290), Integer.valueOf(65281), Integer.valueOf(65311), Integer.valueOf(65288), Integer.valueOf(65289), Integer.valueOf(65339), Integer.valueOf(65341), Integer.valueOf(65371), Integer.valueOf(65373), Integer.valueOf(65308), Integer.valueOf(65310), Integer.valueOf(65306)});

   public static final boolean hasCjkPunctuation(String text) {
      // Works on code points, so a character outside the basic plane counts as one unit; an empty
      // string gives false.
      return text.codePoints().anyMatch(new CharacterClassPredicate(5));
   }

   // True when every character is an ASCII letter, digit, space, line break or listed punctuation.
   public static final boolean isSimpleText(String text) {
      // Starts true, so an empty string passes, and the loop stops at the first character that is
      // not allowed.
      boolean allAllowed = true;
      int index = 0;

      boolean result;
      while (true) {
         if (index >= text.length()) {
            result = allAllowed;
            break;
         }

         char ch = text.charAt(index);
         boolean allowed;
         // Each range's upper bound is the next character, so '[' ends A–Z, '{' ends a–z and ':'
         // ends 0–9.
         if (ch != ' ' && ch != '\n' && ch != '\r' && (ch < 'A' || ch >= '[') && (ch < 'a' || ch >= '{') && (ch < '0' || ch >= ':')) {
            allowed = ah.q_2.t0("_,.;:!?\"'+-*/\\()[]{}<>|=@#%&", ch);
         } else {
            allowed = true;
         }

         if (!allowed) {
            result = false;
            break;
         }

         ++index;
      }

      return result;
   }

   public static final void fail(String code, String message) {
      Intrinsics.i("code", code);
      Intrinsics.i("message", message);
      // Always throws, so a call ends the caller's path.
      throw new LocalApiArgumentException(code, message);
   }
}
