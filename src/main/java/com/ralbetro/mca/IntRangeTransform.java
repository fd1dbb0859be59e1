/*
 * Applies a fixed selection range to editor state. invoke copies the given EditorState, with its
 * selection replaced by one that spans the stored start to end.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;

public final class IntRangeTransform implements UnaryFunction {
   public final int variant;
   public final int start;
   public final int end;

   public IntRangeTransform(int start, int end, int variant) {
      this.variant = variant;
      this.start = start;
      this.end = end;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      EditorState state = (EditorState) value;
      // Both branches build the same result, so the variant has no effect on behaviour.
      switch (variant) {
         case 0:
            return EditorState.withSelection(state, TextSelection.withRange(state.selection, start, end, 51), null, null, 13);
         default:
            return EditorState.withSelection(state, TextSelection.withRange(state.selection, start, end, 51), null, null, 13);
      }
   }
}
