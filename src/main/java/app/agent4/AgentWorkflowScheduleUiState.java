/*
 * Immutable snapshot of a workflow schedule panel: whether it is shown, which recipe it targets,
 * loading and busy flags, the current schedule, an edit draft, an error and a notice. Changes are
 * made by building a new instance, either through the full constructor or through copy, which
 * keeps the panel's identity fields fixed and replaces the rest. equals, hashCode and toString
 * each walk all nine fields in declaration order.
 */
package app.agent4;

import ee.l_2;

public final class AgentWorkflowScheduleUiState {
   public final boolean visible;
   public final String recipeId;
   public final String recipeName;
   public final boolean loading;
   public final boolean busy;
   public final AgentWorkflowScheduleUi schedule;
   public final AgentWorkflowScheduleDraftUi draft;
   public final AgentWorkflowErrorUi error;
   public final String notice;

   /**
    * Default state: hidden, no recipe, not loading or busy, and every object field null.
    */
   public AgentWorkflowScheduleUiState() {
      this(false, (String)null, (String)null, false, false, (AgentWorkflowScheduleUi)null, (AgentWorkflowScheduleDraftUi)null, (AgentWorkflowErrorUi)null, (String)null);
   }

   public AgentWorkflowScheduleUiState(boolean visible, String recipeId, String recipeName, boolean loading, boolean busy, AgentWorkflowScheduleUi schedule, AgentWorkflowScheduleDraftUi draft, AgentWorkflowErrorUi error, String notice) {
      super();
      this.visible = visible;
      this.recipeId = recipeId;
      this.recipeName = recipeName;
      this.loading = loading;
      this.busy = busy;
      this.schedule = schedule;
      this.draft = draft;
      this.error = error;
      this.notice = notice;
   }

   // visible, recipeId and recipeName always come from state; a set bit in mask keeps the state's value instead of the given one.
   public static AgentWorkflowScheduleUiState copy(AgentWorkflowScheduleUiState state, boolean loading, boolean busy, AgentWorkflowScheduleUi schedule, AgentWorkflowScheduleDraftUi draft, AgentWorkflowErrorUi error, String notice, int mask) {
      // Only bits 8 through 256 are read, one per copyable field; for example mask 8 | 32 = 40
      // keeps the old loading and schedule and takes busy, draft, error and notice from the
      // arguments.
      if ((mask & 8) != 0) {
         loading = state.loading;
      }

      if ((mask & 16) != 0) {
         busy = state.busy;
      }

      if ((mask & 32) != 0) {
         schedule = state.schedule;
      }

      if ((mask & 64) != 0) {
         draft = state.draft;
      }

      if ((mask & 128) != 0) {
         error = state.error;
      }

      if ((mask & 256) != 0) {
         notice = state.notice;
      }

      // copy never changes visible, recipeId or recipeName, so showing the panel or pointing it at
      // another recipe needs the full constructor.
      return new AgentWorkflowScheduleUiState(state.visible, state.recipeId, state.recipeName, loading, busy, schedule, draft, error, notice);
   }

   @Override
   public final boolean equals(Object other) {
      // Checks stop at the first field that differs, starting with the boolean visible.
      if (this == other) {
         return true;
      } else if (!(other instanceof AgentWorkflowScheduleUiState)) {
         return false;
      } else {
         AgentWorkflowScheduleUiState state = (AgentWorkflowScheduleUiState)other;
         if (this.visible != state.visible) {
            return false;
         } else if (!l_2.e(this.recipeId, state.recipeId)) {
            return false;
         } else if (!l_2.e(this.recipeName, state.recipeName)) {
            return false;
         } else if (this.loading != state.loading) {
            return false;
         } else if (this.busy != state.busy) {
            return false;
         } else if (!l_2.e(this.schedule, state.schedule)) {
            return false;
         } else if (!l_2.e(this.draft, state.draft)) {
            return false;
         } else if (!l_2.e(this.error, state.error)) {
            return false;
         } else {
            return l_2.e(this.notice, state.notice);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash and then multiplies by 31, with null fields adding 0 and
      // booleans adding 1231 or 1237 as Boolean.hashCode gives; int overflow simply wraps.
      int result = Boolean.hashCode(this.visible) * 31;
      result = (result + (this.recipeId == null ? 0 : this.recipeId.hashCode())) * 31;
      result = (result + (this.recipeName == null ? 0 : this.recipeName.hashCode())) * 31;
      result = (result + Boolean.hashCode(this.loading)) * 31;
      result = (result + Boolean.hashCode(this.busy)) * 31;
      result = (result + (this.schedule == null ? 0 : this.schedule.hashCode())) * 31;
      result = (result + (this.draft == null ? 0 : this.draft.hashCode())) * 31;
      result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
      return result + (this.notice == null ? 0 : this.notice.hashCode());
   }

   @Override
   public final String toString() {
      // Output reads like AgentWorkflowScheduleUiState(visible=false, recipeId=null, ...), with
      // nested objects printed through their own toString.
      StringBuilder builder = new StringBuilder("AgentWorkflowScheduleUiState(visible=");
      builder.append(this.visible);
      builder.append(", recipeId=");
      builder.append(this.recipeId);
      builder.append(", recipeName=");
      builder.append(this.recipeName);
      builder.append(", loading=");
      builder.append(this.loading);
      builder.append(", busy=");
      builder.append(this.busy);
      builder.append(", schedule=");
      builder.append(this.schedule);
      builder.append(", draft=");
      builder.append(this.draft);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", notice=");
      builder.append(this.notice);
      builder.append(')');
      return builder.toString();
   }
}
