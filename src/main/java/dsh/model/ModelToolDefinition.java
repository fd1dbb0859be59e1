/*
 * Immutable declaration of a tool offered to the model: a required name, an optional description
 * and a required JSON string for its parameters. equals compares all three fields. hashCode and
 * toString combine them in the order name, description, parametersJson.
 */
package dsh.model;

import checks.Checks;
import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class ModelToolDefinition {
   public final String name;
   public final String description;
   public final String parametersJson;

   public ModelToolDefinition(String name, String description, String parametersJson) {
      Checks.checkNotNull("name", name);
      // Both required fields are checked before any assignment, so hashCode can call hashCode on
      // name and parametersJson directly.
      Checks.checkNotNull("parametersJson", parametersJson);
      this.name = name;
      this.description = description;
      this.parametersJson = parametersJson;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ModelToolDefinition)) {
         return false;
      } else {
         ModelToolDefinition o1 = (ModelToolDefinition)o;
         if(!Checks.areEqual(this.name, o1.name)) {
            return false;
         } else if(!Checks.areEqual(this.description, o1.description)) {
            return false;
         } else if(!Checks.areEqual(this.parametersJson, o1.parametersJson)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int hash = this.name.hashCode();
      int acc = HashUtils.hashString(hash * 31, 31, this.description);
      return this.parametersJson.hashCode() + acc;
   }

   public final String toString() {
      StringBuilder builder = HashUtils.builderOf("DshModelToolDefinition(name=", this.name, ", description=", this.description, ", parametersJson=");
      return MetadataUtils.appendTwo(builder, this.parametersJson, ")");
   }
}
