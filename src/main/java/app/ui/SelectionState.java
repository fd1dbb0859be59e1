package app.ui;

import androidx.compose.runtime.s2_2;

public final class SelectionState {
   public Object key;
   public Object config;
   public Object target;
   public long startTime;
   public Object style;
   public Object lastValue;
   public Object dirtyFlag;

   /**
    * Acts only when config yields true and lastValue is not already CompareKey, so calls after the
    * first switch do nothing.
    */
   public void begin() {
      if ((Boolean)((de.a_2)this.config).b()) {
         Object current = this.lastValue;
         if (!(current instanceof app.overlay.CompareKey)) {
            ee.l_2.i("current", current);
            this.lastValue = app.overlay.CompareKey.INSTANCE;
            this.startTime = ((Number)((de.a_2)this.target).b()).longValue();
            app.reader.LineReader screen = (app.reader.LineReader)this.style;
            // The reader's pending and count are cleared before key is told about the new state.
            screen.pending = null;
            screen.count = 0;
            ((app.action.OverlayFunction)this.key).c(this.lastValue);
         }
      }
   }

   /**
    * Mask bits 1, 2 and 8 make state's own key, config and style replace the arguments. Target is
    * always read from state.
    */
   public static void updateIfChanged$default(SelectionState state, g3.m_2 key, g3.c_2 config, u2.m0_2 style, int mask) {
      if ((mask & 1) != 0) {
         key = (g3.m_2)state.key;
      }

      if ((mask & 2) != 0) {
         config = (g3.c_2)state.config;
      }

      y2.d_2 target = (y2.d_2)state.target;
      if ((mask & 8) != 0) {
         style = (u2.m0_2)state.style;
      }

      Object lastValue = state.lastValue;
      g3.m_2 currentKey = (g3.m_2)state.key;
      androidx.compose.runtime.e1_2 dirtyFlag = (androidx.compose.runtime.e1_2)state.dirtyFlag;
      // The key is compared by identity and the other three through ee.l_2.e.
      if (key == currentKey && ee.l_2.e(config, (g3.c_2)state.config) && ee.l_2.e(target, (y2.d_2)state.target) && ee.l_2.e(style, (u2.m0_2)state.style)) {
         if (!ee.l_2.e(lastValue, state.lastValue)) {
            state.lastValue = lastValue;
            Boolean changed = Boolean.TRUE;
            ((s2_2)dirtyFlag).setValue(changed);
         }

         return;
      }

      // Any mismatch stores all four values and marks the state dirty.
      state.key = key;
      state.config = config;
      state.target = target;
      state.style = style;
      Boolean changed = Boolean.TRUE;
      ((s2_2)dirtyFlag).setValue(changed);
   }
}
