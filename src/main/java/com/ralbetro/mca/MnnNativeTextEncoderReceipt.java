/*
 * Value holder for an assets list and two strings, closureSha256 and bindingStage, with
 * field-by-field equals, hashCode and toString.
 */
package com.ralbetro.mca;

import java.util.List;

public final class MnnNativeTextEncoderReceipt {
   public final List assets;
   public final String closureSha256;
   public final String bindingStage;

   public MnnNativeTextEncoderReceipt(String closureSha256, String bindingStage, pd.b_2 assets) {
      // The assets argument goes through ee.l_2.i under the name "assets" before being stored; the
      // two strings are stored without such a call.
      ee.l_2.i("assets", assets);
      this.assets = assets;
      this.closureSha256 = closureSha256;
      this.bindingStage = bindingStage;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("MnnNativeTextEncoderReceipt(assets=")).append(this.assets).append(", closureSha256=").append(this.closureSha256).append(", bindingStage=");
      String stage = this.bindingStage;
      builder.append(stage).append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Combines the hashes as (assets * 31 + closureSha256) * 31 + bindingStage; both strings are
      // dereferenced directly, so a null in either makes this throw.
      int result = (this.assets.hashCode() * 31 + this.closureSha256.hashCode()) * 31;
      return this.bindingStage.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MnnNativeTextEncoderReceipt)) {
         return false;
      } else {
         MnnNativeTextEncoderReceipt receipt = (MnnNativeTextEncoderReceipt)other;
         if (!ee.l_2.e(this.assets, receipt.assets)) {
            return false;
         } else if (!ee.l_2.e(this.closureSha256, receipt.closureSha256)) {
            return false;
         } else {
            return ee.l_2.e(this.bindingStage, receipt.bindingStage);
         }
      }
   }
}
