/*
 * Exposes RepositoryIdentity.normalizeRepositoryIdentity as a one-argument callback object, usable
 * wherever a UnaryFunction is expected. invoke checks that the string is non-null before
 * delegating.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import ee.FunctionReferenceImpl;
import runtime.NullChecks;

public final class RepositoryIdentityNormalizer extends FunctionReferenceImpl implements UnaryFunction {
   /**
    * The arguments describe the referenced method: one parameter, its owning class, its name, and
    * a JVM descriptor that takes and returns a String.
    */
   public static final RepositoryIdentityNormalizer INSTANCE = new RepositoryIdentityNormalizer(1, RepositoryIdentity.class, "normalizeRepositoryIdentity", "normalizeRepositoryIdentity(Ljava/lang/String;)Ljava/lang/String;", 1);

   @Override
   public final Object invoke(Object value) {
      String identity = (String)value;
      NullChecks.checkParameter("p0", identity);
      return RepositoryIdentity.normalizeRepositoryIdentity(identity);
   }

   public RepositoryIdentityNormalizer(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
