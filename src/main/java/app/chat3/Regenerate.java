/*
 * Wraps a ChatMessageIdentity as a DataSourceProvider whose source is that identity. Two
 * Regenerate values are equal when ee.l_2.e accepts their targets. The hash is the target's own
 * hash, so hashCode needs a non-null target.
 */
package app.chat3;

public final class Regenerate implements DataSourceProvider {
   public final ChatMessageIdentity target;

   public Regenerate(ChatMessageIdentity target) {
      this.target = target;
   }

   @Override
   public final ChatMessageIdentity getSource() {
      return this.target;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Regenerate)) {
         return false;
      } else {
         Regenerate that = (Regenerate)other;
         return ee.l_2.e(this.target, that.target);
      }
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }

   @Override
   public final String toString() {
      return "Regenerate(target=" + this.target + ")";
   }
}
