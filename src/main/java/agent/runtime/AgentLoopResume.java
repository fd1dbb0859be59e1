/*
 * Immutable value passed back to the agent loop when a run resumes: the transcript to continue
 * from, plus an optional question id, user answer and tool decision. The constructor can null out
 * the optional parts through a bit mask, and equality and hashing cover all four fields.
 */
package agent.runtime;

/**
 * Continuation state handed back to the agent loop on resume.
 */
public final class AgentLoopResume {
   public final AgentLoopTranscript transcript;
   public final String questionId;
   public final String userAnswer;
   public final ModelStage toolDecision;

   /** Bits 2, 4 and 8 of {@code defaults} reset the matching optional argument to null. */
   public AgentLoopResume(AgentLoopTranscript transcript, String questionId, String userAnswer, ModelStage toolDecision, int defaults) {
      // Bit 1 is ignored. For example, defaults = 6 clears questionId and userAnswer and keeps
      // toolDecision, while defaults = 0 keeps all three as passed.
      if ((defaults & 2) != 0) {
         questionId = null;
      }

      if ((defaults & 4) != 0) {
         userAnswer = null;
      }

      if ((defaults & 8) != 0) {
         toolDecision = null;
      }

      this.transcript = transcript;
      this.questionId = questionId;
      this.userAnswer = userAnswer;
      this.toolDecision = toolDecision;
   }

   public final String getQuestionId() {
      return this.questionId;
   }

   public final ModelStage getToolDecision() {
      return this.toolDecision;
   }

   public final String getUserAnswer() {
      return this.userAnswer;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AgentLoopResume)) {
         return false;
      } else {
         AgentLoopResume that = (AgentLoopResume)other;
         if (!ee.l_2.e(this.transcript, that.transcript)) {
            return false;
         } else if (!ee.l_2.e(this.questionId, that.questionId)) {
            return false;
         } else if (!ee.l_2.e(this.userAnswer, that.userAnswer)) {
            return false;
         } else {
            return ee.l_2.e(this.toolDecision, that.toolDecision);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Polynomial hash over the four fields in order, ((t*31 + q)*31 + u)*31 + d, where a null
      // optional field counts as 0 and transcript is hashed directly. With all three optional
      // fields null the result is t*29791.
      int hash = this.transcript.hashCode() * 31;
      String text = this.questionId;
      hash += text == null ? 0 : text.hashCode();
      hash *= 31;
      text = this.userAnswer;
      hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
      ModelStage decision = this.toolDecision;
      hash += decision == null ? 0 : decision.hashCode();
      return hash;
   }

   @Override
   public final String toString() {
      return "AgentLoopResume(transcript=" + this.transcript + ", questionId=" + this.questionId + ", userAnswer=" + this.userAnswer + ", toolDecision=" + this.toolDecision + ")";
   }
}
