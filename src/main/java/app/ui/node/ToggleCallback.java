package app.ui.node;

import kotlin.Unit;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

/**
 * No-argument click handler that reports the flipped checked value to onCheckedChange.
 */
public final class ToggleCallback implements ValueSupplier {
   public final int classId;
   public final UnaryFunction $onCheckedChange;
   public final boolean $checked;

   /**
    * checked is fixed here, so later changes to the owner's flag are not seen by this callback.
    */
   public ToggleCallback(int classId, UnaryFunction onCheckedChange, boolean checked) {
      this.classId = classId;
      this.$onCheckedChange = onCheckedChange;
      this.$checked = checked;
   }

   @Override
   public final Object invoke() {
      // Every classId, including unknown values through default, behaves the same. For example,
      // checked true always passes false.
      switch(this.classId) {
      case 0:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      case 1:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      case 2:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      case 3:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      case 4:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      case 5:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      case 6:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      case 7:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      case 8:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      case 9:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      case 10:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      default:
         this.$onCheckedChange.invoke(this.$checked ^ true);
         return Unit.INSTANCE;
      }
   }
}
