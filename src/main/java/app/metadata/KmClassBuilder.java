/*
 * Starts a class description with its flags and three empty lists, for type parameters, supertypes
 * and members.
 */
package app.metadata;

import java.util.ArrayList;

public final class KmClassBuilder {
   public final int flags;
   public final ArrayList typeParameters;
   public final ArrayList supertypes;
   public final ArrayList members;

   public KmClassBuilder(int flags, String name) {
      super();
      // name is passed to ee.l_2.i but is not kept in any field.
      ee.l_2.i("name", name);
      this.flags = flags;
      this.typeParameters = new ArrayList(0);
      this.supertypes = new ArrayList(0);
      this.members = new ArrayList(0);
      ef.k_2.a.getClass();
      Iterable extensions = ef.j_2.a();
      new ArrayList();

      // Touches every registered extension entry.
      for (ef.k_2 extension : (Iterable<ef.k_2>) extensions) {
         // getClass is called on each element, so a null element throws NullPointerException and
         // stops construction.
         extension.getClass();
      }
   }
}
