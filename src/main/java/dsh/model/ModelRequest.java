/*
 * Immutable request for one model call. It holds ids for the call and the model, the message and
 * tool lists, a tool choice, an optional temperature and token cap, and a streaming flag. The
 * model id is stored twice, as modelId and model. equals, hashCode and toString cover every field
 * except the duplicate model, and hashCode chains the fields in declaration order.
 */
package dsh.model;

import appenders.BooleanLabelAppender;
import checks.Checks;
import hashing.HashUtils;
import app.localapi.Utils;

import java.util.List;

public final class ModelRequest {
   public final String callId;
   public final String modelId;
   public final String model; // modelId under the name StateReducer reads
   public final List messages;
   public final List tools;
   public final ToolChoice toolChoice;
   public final Double temperature;
   public final Integer maxTokens;
   public final boolean stream;

   public ModelRequest(String callId, String modelId, List messages, List tools, ToolChoice toolChoice, Double temperature, Integer maxTokens, boolean stream) {
      // Only modelId is checked; callId, the lists, toolChoice and the optional numbers are stored
      // as passed.
      Checks.checkNotNull("modelId", modelId);
      this.callId = callId;
      this.modelId = modelId;
      // model is assigned from the same argument as modelId, so the two always hold the same
      // string and equals needs to compare only modelId.
      this.model = modelId;
      this.messages = messages;
      this.tools = tools;
      this.toolChoice = toolChoice;
      this.temperature = temperature;
      this.maxTokens = maxTokens;
      this.stream = stream;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ModelRequest)) {
         return false;
      } else {
         ModelRequest o1 = (ModelRequest)o;
         if(!Checks.areEqual(this.callId, o1.callId)) {
            return false;
         } else if(!Checks.areEqual(this.modelId, o1.modelId)) {
            return false;
         } else if(!Checks.areEqual(this.messages, o1.messages)) {
            return false;
         } else if(!Checks.areEqual(this.tools, o1.tools)) {
            return false;
         } else if(this.toolChoice != o1.toolChoice) {
            return false;
         } else if(!Checks.areEqual(this.temperature, o1.temperature)) {
            return false;
         } else if(!Checks.areEqual(this.maxTokens, o1.maxTokens)) {
            return false;
         } else if(this.stream != o1.stream) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int hash = this.callId.hashCode();
      int acc = HashUtils.hashString(hash * 31, 31, this.modelId);
      int partHash = BooleanLabelAppender.hashWith(acc, 31, this.messages);
      hash = BooleanLabelAppender.hashWith(partHash, 31, this.tools);
      // hash and partHash are reused: partHash now holds the toolChoice hash, and hash below holds
      // the temperature hash, or 0 when temperature is null.
      partHash = this.toolChoice.hashCode();
      acc = (hash + partHash) * 31;
      Double temperature = this.temperature;
      int maxTokensHash = 0;
      if(temperature == null) {
         hash = 0;
      } else {
         hash = this.temperature.hashCode();
      }

      acc = (acc + hash) * 31;
      Integer maxTokens = this.maxTokens;
      if(maxTokens != null) {
         maxTokensHash = this.maxTokens.hashCode();
      }

      // stream comes last, so the result is Boolean.hashCode(stream) + running * 31. A null
      // maxTokens adds 0 before that multiplication.
      return Boolean.hashCode(this.stream) + (acc + maxTokensHash) * 31;
   }

   public final String toString() {
      StringBuilder builder = HashUtils.builderOf("DshModelRequest(callId=", this.callId, ", modelId=", this.modelId, ", messages=");
      Utils.appendPair(builder, this.messages, ", tools=", this.tools, ", toolChoice=");
      builder.append(this.toolChoice);
      builder.append(", temperature=");
      builder.append(this.temperature);
      builder.append(", maxTokens=");
      builder.append(this.maxTokens);
      builder.append(", stream=");
      builder.append(this.stream);
      builder.append(")");
      return builder.toString();
   }
}
