/*
 * Supplies three small composable bodies, chosen by kind, over a shared AgentWorkspaceUiState.
 * Kinds 0 and 1 are lazy-list items showing a count row for active ("进行中", in progress) or recent
 * ("最近") tasks. Any other kind is the content of an McaButton whose label follows the loading
 * state. Each body checks its receiver, then either draws or calls skipToGroupEnd.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.agent4.AgentWorkspaceUiState;
import app.checks.Intrinsics;
import kotlin.Unit;
import w.McaButtonScope;
import app.vscreen.LazyItemScope;

public final class ListSectionRenderer implements TernaryFunction {
   public final int kind;
   public final AgentWorkspaceUiState model;
   public ListSectionRenderer(final AgentWorkspaceUiState model, final int index) {
      this.kind = index;
      this.model = model;
   }
   @Override
   public final Object apply(Object var1, Object var2, Object var3) {
      switch(this.kind) {
         case 0: {
            LazyItemScope $this$item = (LazyItemScope)var1;
            Composer composer = (Composer)var2;
            int $changed = (Integer)var3;
            Intrinsics.checkNotNullParameter("$this$item", $this$item);
            // Mask 17 keeps bits 0 and 4. Any $changed with bit 4 set and bit 0 clear, such as 16
            // or 18, makes changedArgs false; 0 or 17 make it true. forceFlag is bit 0.
            boolean changedArgs = ($changed & 17) != 16;
            int forceFlag = $changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(forceFlag, changedArgs)) {
               // size() is read each time this body runs rather than being stored.
               AgentScreens.countRow("进行中", this.model.home.activeTasks.size(), composer, 6);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            LazyItemScope $this$item = (LazyItemScope)var1;
            Composer composer = (Composer)var2;
            int $changed = (Integer)var3;
            Intrinsics.checkNotNullParameter("$this$item", $this$item);
            boolean changedArgs = ($changed & 17) != 16;
            int forceFlag = $changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(forceFlag, changedArgs)) {
               AgentScreens.countRow("最近", this.model.home.recentTasks.size(), composer, 6);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            McaButtonScope $this$McaButton = (McaButtonScope)var1;
            Composer composer = (Composer)var2;
            int $changed = (Integer)var3;
            Intrinsics.checkNotNullParameter("$this$McaButton", $this$McaButton);
            boolean changedArgs = ($changed & 17) != 16;
            int forceFlag = $changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(forceFlag, changedArgs)) {
               // The label reads "正在载入…" (loading) while home.loadingMore is true and "加载更多" (load
               // more) otherwise.
               TextComposables.Text(this.model.home.loadingMore ? "正在载入…" : "加载更多", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
