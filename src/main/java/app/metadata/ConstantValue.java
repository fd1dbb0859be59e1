/*
 * Base for constant annotation values. Its toString wraps the result of getValue in the simple
 * name of the concrete class.
 */
package app.metadata;

public abstract class ConstantValue extends KAnnotationValue {
   public abstract Object getValue();

   @Override
   public String toString() {
      CharSequence text = (CharSequence)(new StringBuilder(String.valueOf(this.getClass().getSimpleName()))).append('(');
      String content;
      // Strings are quoted, so StringValue("ab") prints with quotes around ab, while IntValue(5)
      // prints as IntValue(5).
      if (this instanceof StringValue) {
         content = (new StringBuilder("\"")).append(((StringValue)this).value).append("\"").toString();
      } else {
         content = this.getValue().toString();
      }

      text = (CharSequence)(new StringBuilder(text)).append(content);
      text = (CharSequence)(new StringBuilder(text)).append(')');
      return text.toString();
   }
}
