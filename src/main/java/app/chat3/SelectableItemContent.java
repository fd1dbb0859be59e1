/*
 * Draws one chip for a list position. It reads a page number from items at that index, marks the
 * chip selected when the number equals pageCount passed through MathUtils.clamp with bounds 1 and
 * 10, and uses a remembered SelectIndexAction as the click action.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.feedback.ui.McaControlsKt;
import app.ranges.MathUtils;
import java.util.List;

public final class SelectableItemContent implements QuaternaryFunction {
   public final List items;
   public final int pageCount;
   public final UnaryFunction onSelect;

   public SelectableItemContent(List items, int pageCount, UnaryFunction onSelect) {
      this.items = items;
      this.pageCount = pageCount;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      y.b_2 $this$items = (y.b_2)p0;
      int index = ((Number)p1).intValue();
      Composer $composer = (Composer)p2;
      int $changed = ((Number)p3).intValue();
      int it;
      // Bits 6 describe the first argument and bits 48 describe the index; when the caller left
      // them unset, they are filled in here as 4 or 2 and as 32 or 16.
      if (($changed & 6) == 0) {
         it = (((ComposerImpl)$composer).g($this$items) ? 4 : 2) | $changed;
      } else {
         it = $changed;
      }

      if (($changed & 48) == 0) {
         it |= ((ComposerImpl)$composer).e(index) ? 32 : 16;
      }

      // The body runs only when the tracked inputs changed or skipping is not allowed
      boolean shouldRun = (it & 147) != 146;
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      if (composerImpl.U(it & 1, shouldRun)) {
         // An index outside items, or a non-Number element, throws here.
         int pageNumber = ((Number)this.items.get(index)).intValue();
         composerImpl.d0(1701748033);
         boolean selected = pageNumber == MathUtils.clamp(this.pageCount, 1, 10);
         UnaryFunction onSelect = this.onSelect;
         boolean invalid = composerImpl.g(onSelect) | composerImpl.e(pageNumber);
         Object action = composerImpl.R();
         // The action is rebuilt only when onSelect or pageNumber is flagged or the slot holds
         // l_2.a; otherwise the remembered one is reused.
         if (invalid || action == androidx.compose.runtime.l_2.a) {
            action = new SelectIndexAction(onSelect, pageNumber, 0);
            composerImpl.n0(action);
         }

         McaControlsKt.SelectableChip(selected, (ValueSupplier)action, e1.l_2.d(778005771, new LabelContent(pageNumber, 0), $composer), null, false, null, null, null, false, false, $composer, 384, 8184);
         composerImpl.q(false);
      } else {
         composerImpl.X();
      }

      return nd.a0_2.a;
   }
}
