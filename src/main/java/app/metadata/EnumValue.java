/*
 * Annotation value that names an enum entry by its class name and entry name. Equality, hash and
 * string form all cover both names.
 */
package app.metadata;

public final class EnumValue extends KAnnotationValue {
   public final String enumClassName;
   public final String enumEntryName;

   public EnumValue(String enumClassName, String enumEntryName) {
      super();
      ee.l_2.i("enumClassName", enumClassName);
      ee.l_2.i("enumEntryName", enumEntryName);
      this.enumClassName = enumClassName;
      this.enumEntryName = enumEntryName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EnumValue)) {
         return false;
      } else {
         EnumValue value = (EnumValue)other;
         if (!ee.l_2.e(this.enumClassName, value.enumClassName)) {
            return false;
         } else {
            return ee.l_2.e(this.enumEntryName, value.enumEntryName);
         }
      }
   }

   @Override
   public int hashCode() {
      // Order matters: swapping the two names gives a different hash, because only the class name
      // is multiplied by 31.
      return this.enumClassName.hashCode() * 31 + this.enumEntryName.hashCode();
   }

   @Override
   public String toString() {
      // Joins the names with a dot, so class x.Y and entry Z print as EnumValue(x.Y.Z).
      String className = this.enumClassName;
      String entryName = this.enumEntryName;
      CharSequence text = (CharSequence)"EnumValue(";
      text = (CharSequence)(new StringBuilder(text)).append(className);
      text = (CharSequence)(new StringBuilder(text)).append('.');
      text = (CharSequence)(new StringBuilder(text)).append(entryName);
      text = (CharSequence)(new StringBuilder(text)).append(')');
      return text.toString();
   }
}
