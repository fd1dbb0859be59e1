/*
 * Immutable description of a model offered by the gateway. It holds a required id and display
 * name, an optional context window and output limit, a native tool-calling flag and an optional
 * tool protocol label. equals compares these six fields. hashCode and toString also include a
 * fixed supportsTools value of true that has no field, so that value never tells two models apart.
 */
package dsh.model;

import checks.Checks;
import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class GatewayModel {
   public final String id;
   public final String displayName;
   public final Integer contextWindow;
   public final Integer maxOutputTokens;
   public final boolean nativeToolCalling;
   public final String toolProtocolLabel;

   public GatewayModel(String id, String displayName, Integer contextWindow, Integer maxOutputTokens, boolean nativeToolCalling, String toolProtocolLabel) {
      Checks.checkNotNull("id", id);
      Checks.checkNotNull("displayName", displayName);
      this.id = id;
      this.displayName = displayName;
      this.contextWindow = contextWindow;
      this.maxOutputTokens = maxOutputTokens;
      this.nativeToolCalling = nativeToolCalling;
      this.toolProtocolLabel = toolProtocolLabel;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof GatewayModel)) {
         return false;
      } else {
         GatewayModel o1 = (GatewayModel)o;
         if(!Checks.areEqual(this.id, o1.id)) {
            return false;
         } else if(!Checks.areEqual(this.displayName, o1.displayName)) {
            return false;
         } else if(!Checks.areEqual(this.contextWindow, o1.contextWindow)) {
            return false;
         } else if(!Checks.areEqual(this.maxOutputTokens, o1.maxOutputTokens)) {
            return false;
         } else if(this.nativeToolCalling != o1.nativeToolCalling) {
            return false;
         } else if(!Checks.areEqual(this.toolProtocolLabel, o1.toolProtocolLabel)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int hash = this.id.hashCode();
      int acc = HashUtils.hashString(hash * 31, 31, this.displayName);
      Integer contextWindow = this.contextWindow;
      int labelHash = 0;
      // hash is reused here: after seeding the running value, it now holds the context window's
      // hash, or 0 when the window is absent.
      if(contextWindow == null) {
         hash = 0;
      } else {
         hash = this.contextWindow.hashCode();
      }

      int withContext = acc + hash;
      Integer maxOutputTokens = this.maxOutputTokens;
      // acc is likewise reused to hold the output-limit hash, 0 when null; its earlier value
      // already lives in withContext.
      if(maxOutputTokens == null) {
         acc = 0;
      } else {
         acc = this.maxOutputTokens.hashCode();
      }

      // supportsTools is always true and is hashed as a constant.
      int withFlags = HashUtils.hashBoolean((withContext * 31 + acc) * 31, 31, true);
      // nativeToolCalling is folded in after the constant. The field order is id, displayName,
      // contextWindow, maxOutputTokens, supportsTools, nativeToolCalling, toolProtocolLabel.
      withFlags = HashUtils.hashBoolean(withFlags, 31, this.nativeToolCalling);
      String toolProtocolLabel = this.toolProtocolLabel;
      if(toolProtocolLabel != null) {
         labelHash = this.toolProtocolLabel.hashCode();
      }

      return withFlags + labelHash;
   }

   public final String toString() {
      StringBuilder builder = HashUtils.builderOf("DshGatewayModel(id=", this.id, ", displayName=", this.displayName, ", contextWindow=");
      // The literal supportsTools=true is printed between the token limits and nativeToolCalling,
      // in the same place the constant takes in hashCode.
      MetadataUtils.appendIntegers(builder, this.contextWindow, ", maxOutputTokens=", this.maxOutputTokens, ", supportsTools=true, nativeToolCalling=");
      return MetadataUtils.appendBoolAndStrings(", toolProtocolLabel=", this.toolProtocolLabel, ")", builder, this.nativeToolCalling);
   }
}
