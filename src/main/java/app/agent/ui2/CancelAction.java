/*
 * Wraps a click callback that opens an artifact: get passes request.artifactId to the owner's
 * onOpenArtifact handler and returns Unit. Both kind values, taken from the index argument, do the
 * same thing.
 */
package app.agent.ui2;

import app.agent4.AgentArtifactUi;
import app.agent4.AgentWorkspaceActions;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class CancelAction implements ValueSupplier {
   public final int kind;
   public final AgentWorkspaceActions owner;
   public final AgentArtifactUi request;
   public CancelAction(final AgentWorkspaceActions owner, final AgentArtifactUi request, final int index) {
      this.kind = index;
      this.owner = owner;
      this.request = request;
   }
   @Override
   public final Object get() {
      switch(this.kind) {
         case 0:
            this.owner.onOpenArtifact.invoke(this.request.artifactId);
            return Unit.INSTANCE;
         default:
            this.owner.onOpenArtifact.invoke(this.request.artifactId);
            return Unit.INSTANCE;
      }
   }
}
