/*
 * Annotation value that names a class by its name string, compared and hashed by that name.
 */
package app.metadata;

public final class KClassValue extends KAnnotationValue {
   public final String className;

   public KClassValue(String className) {
      super();
      ee.l_2.i("className", className);
      this.className = className;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KClassValue)) {
         return false;
      } else {
         return ee.l_2.e(this.className, ((KClassValue)other).className);
      }
   }

   @Override
   public int hashCode() {
      // Equal names give equal hashes, matching equals.
      return this.className.hashCode();
   }

   @Override
   public String toString() {
      // Prints the name as it is, so name x.Y gives KClassValue(x.Y).
      String className = this.className;
      CharSequence text = (CharSequence)"KClassValue(";
      text = (CharSequence)(new StringBuilder(text)).append(className);
      text = (CharSequence)(new StringBuilder(text)).append(')');
      return text.toString();
   }
}
