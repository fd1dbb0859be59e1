/*
 * Value object naming the graph id chosen for a GraphStage and Target with its AdoptionReason; the
 * transport is not stored as a field, yet it still takes part in hashCode and toString as a fixed
 * constant.
 */
package mediatek.contract;

import ee.l_2;

/**
 * Selection of one graph for a stage and target; the transport is always
 * {@link TransportKind#LITERT_JIT}.
 */
public final class GraphSelection {
   public final String graphId;
   public final GraphStage stage;
   public final Target target;
   public final AdoptionReason reason;

   public GraphSelection(
      String graphId,
      GraphStage stage,
      Target target,
      AdoptionReason reason
   ) {
      TransportKind transport = TransportKind.LITERT_JIT;
      // Only graphId is checked; stage, target and reason are dereferenced in hashCode, so they
      // must be non-null for the object to be hashed.
      l_2.i("graphId", graphId);
      this.graphId = graphId;
      this.stage = stage;
      this.target = target;
      this.reason = reason;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GraphSelection)) {
         return false;
      } else {
         GraphSelection o = (GraphSelection)other;
         // Transport needs no comparison because every instance uses the same constant; stage,
         // target and reason compare by reference.
         if (l_2.e(this.graphId, o.graphId) && this.stage == o.stage) {
            TransportKind transport = TransportKind.LITERT_JIT;
            return this.target == o.target && this.reason == o.reason;
         }
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = this.graphId.hashCode();
      result = result * 31 + this.stage.hashCode();
      // Folding the constant transport's hash keeps the same field order as the printed form, so
      // it changes every hash by the same step and never splits equal selections.
      result = result * 31 + TransportKind.LITERT_JIT.hashCode();
      result = result * 31 + this.target.hashCode();
      return result * 31 + this.reason.hashCode();
   }

   @Override
   public String toString() {
      TransportKind transport = TransportKind.LITERT_JIT;
      return "MediaTekGraphSelection(graphId=" + this.graphId + ", stage=" + this.stage + ", transport=" + transport + ", target=" + this.target + ", reason=" + this.reason + ")";
   }
}
