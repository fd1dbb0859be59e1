/*
 * Clears a boolean UI state and then hands a new ClickAction to the dispatcher. The stored
 * repository and list item go into that action, together with a code derived from kind, and the
 * call returns Unit.INSTANCE.
 */
package app.agent.ui2;

import androidx.compose.runtime.MutableState;

import app.agent4.AgentTaskListItem;
import app.agent4.AgentWorkspaceActions;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class DismissAction implements ValueSupplier {
   public final UnaryFunction dispatcher;
   public final int kind;
   public final AgentWorkspaceActions repository;
   public final MutableState session;
   public final AgentTaskListItem visibleState;

   public DismissAction(UnaryFunction unaryFunction, MutableState mutableState, AgentWorkspaceActions agentWorkspaceActions, AgentTaskListItem agentTaskListItem, int i) {
      this.kind = i;
      this.dispatcher = unaryFunction;
      this.session = mutableState;
      this.repository = agentWorkspaceActions;
      this.visibleState = agentTaskListItem;
   }

   @Override // app.callbacks.ValueSupplier
   public final Object invoke() {
      // kind 0 builds the ClickAction with code 2, and every other kind uses code 1. In both
      // branches the shared state is set to false first, before the dispatcher is invoked.
      switch (this.kind) {
         case 0:
            Boolean bool = Boolean.FALSE;
            this.session.setValue(bool);
            this.dispatcher.invoke(new ClickAction(this.repository, this.visibleState, 2));
            return Unit.INSTANCE;
         default:
            Boolean bool2 = Boolean.FALSE;
            this.session.setValue(bool2);
            this.dispatcher.invoke(new ClickAction(this.repository, this.visibleState, 1));
            return Unit.INSTANCE;
      }
   }
}
