/*
 * Immutable load configuration naming a backend, a maximum token count, an optional cache
 * directory and a thread count. Equality, hashing and text cover all four fields.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import runtime.Intrinsics;
import util.HashUtils;

public final class LiteRtLoadConfig {

   public final String backend;

   public final int maxNumTokens;

   public final String cacheDir;

   public final int nThreads;

   /**
    * The constructor takes maxNumTokens before backend, unlike the field order, so positional
    * callers must follow this order. Nothing is validated here.
    */
   public LiteRtLoadConfig(int maxNumTokens, String backend, String cacheDir, int nThreads) {
      this.backend = backend;
      this.maxNumTokens = maxNumTokens;
      this.cacheDir = cacheDir;
      this.nThreads = nThreads;
   }

   @Override
   public final String toString() {
      // The start helper writes backend, maxNumTokens and the cacheDir label; the finish helper
      // adds cacheDir, nThreads and the closing parenthesis.
      return HashUtils.finishWithStringAndInt(
         StringFormatter.startWithStringAndInt(
            this.maxNumTokens, "LiteRtLoadConfig(backend=", this.backend, ", maxNumTokens=", ", cacheDir="
         ),
         this.nThreads,
         this.cacheDir,
         ", nThreads=",
         ")"
      );
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier chain in field order; a null cacheDir adds 0, so configurations
      // without a cache directory still hash and compare.
      int hash = this.backend.hashCode() * 31;
      hash = ComposeUtilsKt.combineInt(this.maxNumTokens, hash, 31);
      String cacheDir = this.cacheDir;
      int hash1 = (hash + (cacheDir == null ? 0 : cacheDir.hashCode())) * 31;
      return Integer.hashCode(this.nThreads) + hash1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LiteRtLoadConfig)) {
         return false;
      } else {
         LiteRtLoadConfig config = (LiteRtLoadConfig) other;
         if (!Intrinsics.areEqual(this.backend, config.backend)) {
            return false;
         } else if (this.maxNumTokens != config.maxNumTokens) {
            return false;
         } else if (!Intrinsics.areEqual(this.cacheDir, config.cacheDir)) {
            return false;
         } else {
            return this.nThreads == config.nThreads;
         }
      }
   }
}
