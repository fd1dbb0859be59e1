/*
 * Holds one release-note line as a kind plus its text in final fields. withText builds a fresh
 * line with the old line's kind and new text rather than changing the old one. equals, hashCode
 * and toString all read both fields.
 */
package app.settings2;

public final class ReleaseNoteLine {
   public final ReleaseNoteKind kind;
   public final String text;

   public ReleaseNoteLine(ReleaseNoteKind kind, String text) {
      ee.l_2.i("text", text);
      this.kind = kind;
      this.text = text;
   }

   public static ReleaseNoteLine withText(ReleaseNoteLine line, String text) {
      ReleaseNoteKind kind = line.kind;
      ee.l_2.i("text", text);
      return new ReleaseNoteLine(kind, text);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReleaseNoteLine)) {
         return false;
      } else {
         ReleaseNoteLine line = (ReleaseNoteLine) other;
         // Kinds are compared by reference with != rather than through equals.
         if (this.kind != line.kind) {
            return false;
         } else if (!ee.l_2.e(this.text, line.text)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.kind.hashCode();
      // Combines as the kind hash times 31 plus the text hash, wrapping on int overflow; for
      // example, hashes 2 and 5 give 2 * 31 + 5 = 67.
      return result * 31 + this.text.hashCode();
   }

   @Override
   public final String toString() {
      return "ReleaseNoteLine(kind=" + this.kind + ", text=" + this.text + ")";
   }
}
