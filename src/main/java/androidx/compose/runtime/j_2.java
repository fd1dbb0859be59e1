/*
 * Exception for a failed operation that keeps two IntArrayStacks, the operation list and the
 * failing operation's number, with the original error as its cause. Its message is built lazily,
 * only when getMessage is called.
 */
package androidx.compose.runtime;

import coll.CollectionUtils;
import containers.IntArrayStack;
import containers.ItemList;
import sequences.SequenceUtils;
import sequences.LazySequence;
import sequences.MarginText;

public final class j_2 extends RuntimeException {
   public final IntArrayStack a;
   public final IntArrayStack s;
   public final ItemList X;
   public final int Y;

   public j_2(IntArrayStack first, IntArrayStack second, ItemList ops, int opNumber, Exception cause) {
      super(cause);
      this.a = first;
      this.s = second;
      this.X = ops;
      this.Y = opNumber;
   }

   @Override
   public final String getMessage() {
      int opNumber = this.Y;
      i_2 lines = new i_2(this, null);
      // Lines from i_2 are cut to the first 50 and joined with newlines. The | markers set the
      // margin for trimMargin, so the result starts with "Failed to execute op number N:".
      return MarginText.trimMargin(
         "\n            |Failed to execute op number "
            + opNumber
            + ":\n            |"
            + CollectionUtils.joinToString(CollectionUtils.take(SequenceUtils.toList(new LazySequence(lines)), 50), "\n", null, null, null, 62)
            + "\n            "
      );
   }
}
