/*
 * Holds one immutable row describing an agent run: run and task ids with an ordinal, a lifecycle
 * state and reason, JSON blobs for model binding, policy and budgets, the counters epoch,
 * lastSequence and revision, an optional successor run id, timestamps and a schema version. The
 * static copy derives a changed instance, and when bit 8 of its mask is clear it marks the run
 * SUPERSEDED while taking a new revision and updatedAt. equals, hashCode and toString each cover
 * all sixteen fields, so two instances compare equal only when every stored value matches.
 */
package app.agent2;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import app.tasks.Formatter;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;
import vk.BooleanLabelAppender;

public final class AgentRunEntity {
   public final String budgetJson;
   public final long createdAt;
   public final long epoch;
   public final long lastSequence;
   public final String modelBindingJson;
   public final String policyJson;
   public final String reason;
   public final long revision;
   public final int schemaVersion;
   public final String spentBudgetJson;
   public final String state;
   /**
    * The only string field the constructor leaves out of the ee.l_2.i calls, and the only one
    * hashCode checks for null, so it may be null.
    */
   public final String successorRunId;
   public final String taskId;
   public final long updatedAt;
   public final long runOrdinal;
   public final String runId;

   /**
    * Each of the eight other string fields is handed to ee.l_2.i with its name before any field is
    * assigned; the long and int fields and successorRunId are stored as given.
    */
   public AgentRunEntity(String runId, String taskId, long runOrdinal, String state, String reason, long epoch, String modelBindingJson, String policyJson, String budgetJson, String spentBudgetJson, long lastSequence, long revision, String successorRunId, long createdAt, long updatedAt, int schemaVersion) {
      ee.l_2.i("runId", runId);
      ee.l_2.i("taskId", taskId);
      ee.l_2.i("state", state);
      ee.l_2.i("reason", reason);
      ee.l_2.i("modelBindingJson", modelBindingJson);
      ee.l_2.i("policyJson", policyJson);
      ee.l_2.i("budgetJson", budgetJson);
      ee.l_2.i("spentBudgetJson", spentBudgetJson);
      this.runId = runId;
      this.taskId = taskId;
      this.runOrdinal = runOrdinal;
      this.state = state;
      this.reason = reason;
      this.epoch = epoch;
      this.modelBindingJson = modelBindingJson;
      this.policyJson = policyJson;
      this.budgetJson = budgetJson;
      this.spentBudgetJson = spentBudgetJson;
      this.lastSequence = lastSequence;
      this.revision = revision;
      this.successorRunId = successorRunId;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.schemaVersion = schemaVersion;
   }

   // A set bit in mask keeps the source value instead of the given one
   public static AgentRunEntity copy(AgentRunEntity source, long lastSequence, long revision, String successorRunId, long updatedAt, int mask) {
      String runId = source.runId;
      String taskId = source.taskId;
      long runOrdinal = source.runOrdinal;
      String state;
      // There is no state argument, so a clear bit 8 means the fixed value SUPERSEDED rather than
      // a caller-supplied state.
      if((mask & 8) != 0) {
         state = source.state;
      } else {
         state = "SUPERSEDED";
      }

      String reason = source.reason;
      long epoch = source.epoch;
      String modelBindingJson = source.modelBindingJson;
      String policyJson = source.policyJson;
      String budgetJson = source.budgetJson;
      String spentBudgetJson = source.spentBudgetJson;
      if((mask & 1024) != 0) {
         lastSequence = source.lastSequence;
      }

      if((mask & 4096) != 0) {
         successorRunId = source.successorRunId;
      }

      long createdAt = source.createdAt;
      int schemaVersion = source.schemaVersion;
      ee.l_2.i("runId", runId);
      ee.l_2.i("taskId", taskId);
      ee.l_2.i("state", state);
      ee.l_2.i("reason", reason);
      ee.l_2.i("modelBindingJson", modelBindingJson);
      ee.l_2.i("policyJson", policyJson);
      ee.l_2.i("budgetJson", budgetJson);
      ee.l_2.i("spentBudgetJson", spentBudgetJson);
      return new AgentRunEntity(runId, taskId, runOrdinal, state, reason, epoch, modelBindingJson, policyJson, budgetJson, spentBudgetJson, lastSequence, revision, successorRunId, createdAt, updatedAt, schemaVersion);
   }

   /**
    * Compares the fields one by one in constructor order and returns false at the first mismatch;
    * longs and ints use ==, while every string, successorRunId included, goes through ee.l_2.e.
    */
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AgentRunEntity)) {
         return false;
      } else {
         AgentRunEntity entity = (AgentRunEntity)other;
         if(!ee.l_2.e(this.runId, entity.runId)) {
            return false;
         } else if(!ee.l_2.e(this.taskId, entity.taskId)) {
            return false;
         } else if(this.runOrdinal != entity.runOrdinal) {
            return false;
         } else if(!ee.l_2.e(this.state, entity.state)) {
            return false;
         } else if(!ee.l_2.e(this.reason, entity.reason)) {
            return false;
         } else if(this.epoch != entity.epoch) {
            return false;
         } else if(!ee.l_2.e(this.modelBindingJson, entity.modelBindingJson)) {
            return false;
         } else if(!ee.l_2.e(this.policyJson, entity.policyJson)) {
            return false;
         } else if(!ee.l_2.e(this.budgetJson, entity.budgetJson)) {
            return false;
         } else if(!ee.l_2.e(this.spentBudgetJson, entity.spentBudgetJson)) {
            return false;
         } else if(this.lastSequence != entity.lastSequence) {
            return false;
         } else if(this.revision != entity.revision) {
            return false;
         } else if(!ee.l_2.e(this.successorRunId, entity.successorRunId)) {
            return false;
         } else if(this.createdAt != entity.createdAt) {
            return false;
         } else if(this.updatedAt != entity.updatedAt) {
            return false;
         } else if(this.schemaVersion != entity.schemaVersion) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // runId.hashCode() is called directly, so hashCode throws NullPointerException if runId is
      // null; each later step folds one more field into the running value, passing 31 each time.
      int hash = HashUtils.combine(this.runId.hashCode() * 31, 31, this.taskId);
      int withReason = HashUtils.combine(HashUtils.combine(HashUtils.combineLong(this.runOrdinal, hash, 31), 31, this.state), 31, this.reason);
      hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combineLong(this.epoch, withReason, 31), 31, this.modelBindingJson), 31, this.policyJson), 31, this.budgetJson), 31, this.spentBudgetJson);
      hash = HashUtils.combineLong(this.revision, HashUtils.combineLong(this.lastSequence, hash, 31), 31);
      // successorRunId is the one field given a null case, contributing 0 when absent.
      String successor = this.successorRunId;
      int successorHash;
      if(successor == null) {
         successorHash = 0;
      } else {
         successorHash = successor.hashCode();
      }

      // schemaVersion is added last without a further multiply, after createdAt and updatedAt have
      // been folded into the running hash.
      return Integer.hashCode(this.schemaVersion) + HashUtils.combineLong(this.updatedAt, HashUtils.combineLong(this.createdAt, (hash + successorHash) * 31, 31), 31);
   }

   public final String toString() {
      // Builds AgentRunEntity(runId=..., ..., schemaVersion=...) with fields in constructor order;
      // each helper call takes a value together with the label of the field after it, and the
      // closing parenthesis arrives with schemaVersion.
      StringBuilder builder = HashUtils.startBuilder("AgentRunEntity(runId=", this.runId, ", taskId=", this.taskId, ", runOrdinal=");
      ComposeUtilsKt.appendLong(this.runOrdinal, ", state=", this.state, builder);
      HashUtils.appendAll(builder, ", reason=", this.reason, ", epoch=");
      ComposeUtilsKt.appendLong(this.epoch, ", modelBindingJson=", this.modelBindingJson, builder);
      StringBuilderUtils.appendFields(builder, ", policyJson=", this.policyJson, ", budgetJson=", this.budgetJson);
      HashUtils.appendAll(builder, ", spentBudgetJson=", this.spentBudgetJson, ", lastSequence=");
      builder.append(this.lastSequence);
      Formatter.appendLabeledLong(this.revision, ", revision=", ", successorRunId=", builder);
      Utils.appendLong(this.createdAt, this.successorRunId, ", createdAt=", builder);
      Formatter.appendLabeledLong(this.updatedAt, ", updatedAt=", ", schemaVersion=", builder);
      return BooleanLabelAppender.finish(this.schemaVersion, ")", builder);
   }
}
