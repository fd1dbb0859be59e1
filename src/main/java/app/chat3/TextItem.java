/*
 * A ContentBlock made of one text string; two items are equal and hash alike exactly when their
 * text matches.
 */
package app.chat3;

public final class TextItem implements ContentBlock {
   public final String text;

   public TextItem(String text) {
      ee.l_2.i("text", text);
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextItem)) {
         return false;
      } else {
         TextItem item = (TextItem)other;
         return ee.l_2.e(this.text, item.text);
      }
   }

   @Override
   public int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public String toString() {
      return s.z_2.j("Text(text=", this.text, ")");
   }
}
