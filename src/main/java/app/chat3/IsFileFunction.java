/*
 * Exposes File.isFile() as a function object, IS_FILE, which describes itself to ee.j_2 as a
 * one-argument method of File named isFile.
 */
package app.chat3;

import java.io.File;

public final class IsFileFunction extends ee.j_2 implements app.callbacks.UnaryFunction {
   public static final IsFileFunction IS_FILE = new IsFileFunction(1, File.class, "isFile", "isFile()Z", 0);

   public IsFileFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object c(Object value) {
      File file = (File)value;
      ee.l_2.i("p0", file);
      // The boolean result is returned boxed.
      return file.isFile();
   }
}
