/*
 * Immutable value grouping a VaeTransportKind, a BundleAsset and an input and output
 * VaeTensorContract, compared, hashed and printed field by field.
 */
package mediatek.contract;

import ee.l_2;

public final class AotVaeContract {
   public final VaeTransportKind transport;
   public final BundleAsset asset;
   public final VaeTensorContract input;
   public final VaeTensorContract output;

   /**
    * No argument is checked, but hashCode dereferences all four fields, so each must be non-null
    * for the object to be hashed.
    */
   public AotVaeContract(VaeTransportKind transport, BundleAsset asset, VaeTensorContract input, VaeTensorContract output) {
      this.transport = transport;
      this.asset = asset;
      this.input = input;
      this.output = output;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AotVaeContract)) {
         return false;
      } else {
         AotVaeContract o = (AotVaeContract)other;
         // transport is compared by reference with !=, while the other three fields go through
         // l_2.e.
         if (this.transport != o.transport) {
            return false;
         } else if (!l_2.e(this.asset, o.asset)) {
            return false;
         } else if (!l_2.e(this.input, o.input)) {
            return false;
         } else {
            return l_2.e(this.output, o.output);
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded with multiplier 31 in declaration order, matching the fields equals
      // compares.
      int result = this.transport.hashCode();
      result = result * 31 + this.asset.hashCode();
      result = result * 31 + this.input.hashCode();
      return result * 31 + this.output.hashCode();
   }

   @Override
   public String toString() {
      return "MediaTekAotVaeContract(transport=" + this.transport + ", asset=" + this.asset + ", input=" + this.input + ", output=" + this.output + ")";
   }
}
