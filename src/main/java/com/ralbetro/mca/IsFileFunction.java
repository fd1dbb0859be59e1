/*
 * Exposes File.isFile as a shared one-argument function reference, IS_FILE, for passing File
 * values through UnaryFunction.
 */
package com.ralbetro.mca;

import java.io.File;

import app.callbacks.UnaryFunction;
import runtime.FunctionReferenceBase;
import runtime.Intrinsics;

@SuppressWarnings("unchecked")
public final class IsFileFunction extends FunctionReferenceBase implements UnaryFunction {
   public static final IsFileFunction IS_FILE = new IsFileFunction(1, File.class, "isFile", "isFile()Z", 0);

   @Override
   public final Object invoke(Object p0) {
      File file = (File)p0;
      Intrinsics.checkParam("p0", file);
      return file.isFile();
   }

   public IsFileFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
