/*
 * Immutable tool invocation requested by the model: a required id and tool name plus the arguments
 * as a JSON string. equals compares all three fields. hashCode and toString combine them in the
 * order id, name, argumentsJson.
 */
package dsh.model;

import checks.Checks;
import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class ModelToolCall {
   public final String id;
   public final String name;
   public final String argumentsJson;

   public ModelToolCall(String id, String name, String argumentsJson) {
      // id and name are checked here; argumentsJson is stored as passed.
      Checks.checkNotNull("id", id);
      Checks.checkNotNull("name", name);
      this.id = id;
      this.name = name;
      this.argumentsJson = argumentsJson;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ModelToolCall)) {
         return false;
      } else {
         ModelToolCall o1 = (ModelToolCall)o;
         if(!Checks.areEqual(this.id, o1.id)) {
            return false;
         } else if(!Checks.areEqual(this.name, o1.name)) {
            return false;
         } else if(!Checks.areEqual(this.argumentsJson, o1.argumentsJson)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int hash = this.id.hashCode();
      int acc = HashUtils.hashString(hash * 31, 31, this.name);
      // The argumentsJson hash is added to the combined id and name value without a further
      // multiplier.
      return this.argumentsJson.hashCode() + acc;
   }

   public final String toString() {
      StringBuilder builder = HashUtils.builderOf("DshModelToolCall(id=", this.id, ", name=", this.name, ", argumentsJson=");
      return MetadataUtils.appendTwo(builder, this.argumentsJson, ")");
   }
}
