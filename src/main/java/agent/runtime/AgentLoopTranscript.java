/*
 * Immutable snapshot of an agent loop's progress: its entry list, the index of the next step and
 * how many repairs have been spent. The constructor rejects negative counters, and equals,
 * hashCode and toString all cover the same three fields.
 */
package agent.runtime;

import app.chat3.ComposeUtilsKt;
import app.strings.LabelAppender;
import java.util.List;

/**
 * The persisted transcript: the loop's entries plus where to continue.
 * [nextStepIndex] and [repairsUsed] must not be negative.
 */
public final class AgentLoopTranscript {
   public final List entries;
   public final int nextStepIndex;
   public final int repairsUsed;

   public AgentLoopTranscript(int nextStepIndex, int repairsUsed, List entries) {
      this.entries = entries;
      this.nextStepIndex = nextStepIndex;
      this.repairsUsed = repairsUsed;
      // Fields are assigned before the checks, but a failed check throws out of the constructor,
      // so no instance with a negative value is returned. Example: nextStepIndex = 0 with
      // repairsUsed = -1 passes the first check and fails the second.
      if (nextStepIndex < 0) {
         throw new IllegalArgumentException("nextStepIndex must not be negative");
      } else if (repairsUsed < 0) {
         throw new IllegalArgumentException("repairsUsed must not be negative");
      }
   }

   public final List getEntries() {
      return this.entries;
   }

   public final int getNextStepIndex() {
      return this.nextStepIndex;
   }

   public final int getRepairsUsed() {
      return this.repairsUsed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AgentLoopTranscript)) {
         return false;
      } else {
         AgentLoopTranscript that = (AgentLoopTranscript)other;
         if (!ee.l_2.e(this.entries, that.entries)) {
            return false;
         } else if (this.nextStepIndex != that.nextStepIndex) {
            return false;
         } else {
            return this.repairsUsed == that.repairsUsed;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the entries list's hash times 31, folds nextStepIndex in with hashCombine,
      // then adds repairsUsed as it is, since Integer.hashCode returns the int itself.
      int hash = this.entries.hashCode() * 31;
      int combined = ComposeUtilsKt.hashCombine(this.nextStepIndex, hash, 31);
      return Integer.hashCode(this.repairsUsed) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AgentLoopTranscript(entries=");
      builder.append(this.entries);
      builder.append(", nextStepIndex=");
      builder.append(this.nextStepIndex);
      builder.append(", repairsUsed=");
      return LabelAppender.append(this.repairsUsed, ")", builder);
   }

}
