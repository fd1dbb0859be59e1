/*
 * Immutable value pairing a GraphContract with the names of its patch-token input and hidden
 * output, compared, hashed and printed over all three fields.
 */
package mediatek.contract;

import ee.l_2;

public final class AnimaPreludeContract {
   public final GraphContract graph;
   public final String patchTokensInput;
   public final String hiddenOutput;

   /**
    * Only the two names go through l_2.i, yet hashCode calls graph.hashCode() directly, so a null
    * graph makes hashing throw.
    */
   public AnimaPreludeContract(GraphContract graph, String patchTokensInput, String hiddenOutput) {
      l_2.i("patchTokensInput", patchTokensInput);
      l_2.i("hiddenOutput", hiddenOutput);
      this.graph = graph;
      this.patchTokensInput = patchTokensInput;
      this.hiddenOutput = hiddenOutput;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnimaPreludeContract)) {
         return false;
      } else {
         AnimaPreludeContract o = (AnimaPreludeContract)other;
         if (!l_2.e(this.graph, o.graph)) {
            return false;
         } else if (!l_2.e(this.patchTokensInput, o.patchTokensInput)) {
            return false;
         } else {
            return l_2.e(this.hiddenOutput, o.hiddenOutput);
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded with multiplier 31 in the same order equals compares them, so equal
      // contracts hash equally.
      int result = this.graph.hashCode();
      result = result * 31 + this.patchTokensInput.hashCode();
      return result * 31 + this.hiddenOutput.hashCode();
   }

   @Override
   public String toString() {
      // The printed name carries a MediaTek prefix that the class name lacks.
      return "MediaTekAnimaPreludeContract(graph=" + this.graph + ", patchTokensInput=" + this.patchTokensInput + ", hiddenOutput=" + this.hiddenOutput + ")";
   }
}
