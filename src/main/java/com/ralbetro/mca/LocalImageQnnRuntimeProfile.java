/*
 * Immutable value of three fields: a qnnSdk string, an htpArch number and a completeBundleRuntime
 * flag. equals, hashCode and toString cover all of them.
 */
package com.ralbetro.mca;

public final class LocalImageQnnRuntimeProfile {
   public final String qnnSdk;
   public final int htpArch;
   public final boolean completeBundleRuntime;

   public LocalImageQnnRuntimeProfile(String qnnSdk, int htpArch, boolean completeBundleRuntime) {
      this.qnnSdk = qnnSdk;
      this.htpArch = htpArch;
      this.completeBundleRuntime = completeBundleRuntime;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LocalImageQnnRuntimeProfile)) {
         return false;
      }
      LocalImageQnnRuntimeProfile profile = (LocalImageQnnRuntimeProfile) other;
      // Fields are checked in the order qnnSdk, htpArch, completeBundleRuntime, and the first
      // difference returns false.
      if (!ee.l_2.e(this.qnnSdk, profile.qnnSdk)) {
         return false;
      }
      if (this.htpArch != profile.htpArch) {
         return false;
      }
      return this.completeBundleRuntime == profile.completeBundleRuntime;
   }

   @Override
   public int hashCode() {
      // qnnSdk is dereferenced directly, so hashing a profile with a null qnnSdk throws
      // NullPointerException. Boolean.hashCode then adds 1231 for true or 1237 for false.
      int hash = this.qnnSdk.hashCode() * 31;
      hash = nb.i_2.a(this.htpArch, hash, 31);
      return Boolean.hashCode(this.completeBundleRuntime) + hash;
   }

   @Override
   public String toString() {
      return a7.e_2.m(")",
            s.z_2.o(this.htpArch, "LocalImageQnnRuntimeProfile(qnnSdk=", this.qnnSdk, ", htpArch=", ", completeBundleRuntime="),
            this.completeBundleRuntime);
   }
}
