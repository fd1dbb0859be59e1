/*
 * Emits one line of text for a ContextSummaryUiItem, chosen by kind. Kind 0 shows the item's text
 * in a theme text style. Any other kind shows a fixed prefix joined to the formatted
 * sourceMessageIds, tinted with a color read from the theme.
 */
package app.chat3;

import app.callbacks.BinaryFunction;

public final class ChatSourceLambda implements BinaryFunction {
   public final ContextSummaryUiItem source;
   public final int kind;

   /**
    * kind is stored as given; only 0 selects the plain-text branch.
    */
   public ChatSourceLambda(ContextSummaryUiItem source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      androidx.compose.runtime.m_2 $composer = (androidx.compose.runtime.m_2) composer;
      switch (kind) {
          case 0: {
              int flags = (Integer) changed;
              boolean shouldRun = (flags & 3) != 2;
              int skipFlag = flags & 1;
              androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) $composer;
              if (composerImpl.U(skipFlag, shouldRun)) {
                  s0.xa_2.b(this.source.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composerImpl.k(s0.nb_2.a)).k, $composer, 0, 0, 131070);
              } else {
                  composerImpl.X();
              }

              return nd.a0_2.a;
          }
          default: {
              int flags = (Integer) changed;
              boolean shouldRun = (flags & 3) != 2;
              int skipFlag = flags & 1;
              androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) $composer;
              if (composerImpl.U(skipFlag, shouldRun)) {
                  // The label is rebuilt on every pass that runs, from the current
                  // sourceMessageIds.
                  String label = j9.g.d("来源消息 ID：", od.p_2.T0(this.source.sourceMessageIds, null, null, null, null, 63));
                  u2.m0_2 textStyle = ((s0.mb_2) composerImpl.k(s0.nb_2.a)).l_3;
                  // Unlike kind 0, this call passes a color as its third argument, and its last
                  // flag value is 131066 rather than 131070.
                  s0.xa_2.b(label, null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0, 131066);
              } else {
                  composerImpl.X();
              }

              return nd.a0_2.a;
          }
      }
   }
}
