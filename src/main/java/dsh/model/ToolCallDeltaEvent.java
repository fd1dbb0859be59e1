/*
 * Immutable CommitCommitted event carrying one streamed piece of a tool call. It holds an int
 * position plus an optional id, name and arguments fragment. equals compares all four fields, and
 * hashCode combines them in declaration order, counting nulls as 0.
 */
package dsh.model;

import pointer.icon.StringBuilderUtils;
import checks.Checks;
import app.runtime3.StringFormatter;

public final class ToolCallDeltaEvent implements CommitCommitted {
   /**
    * This is the one field that cannot be null; equals compares it with !=.
    */
   public final int index;
   public final String id;
   public final String name;
   public final String argumentsFragment;

   public ToolCallDeltaEvent(int index, String id, String name, String argumentsFragment) {
      this.index = index;
      this.id = id;
      this.name = name;
      this.argumentsFragment = argumentsFragment;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ToolCallDeltaEvent)) {
         return false;
      } else {
         ToolCallDeltaEvent o1 = (ToolCallDeltaEvent)o;
         if(this.index != o1.index) {
            return false;
         } else if(!Checks.areEqual(this.id, o1.id)) {
            return false;
         } else if(!Checks.areEqual(this.name, o1.name)) {
            return false;
         } else if(!Checks.areEqual(this.argumentsFragment, o1.argumentsFragment)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // The hash is (((index * 31 + id) * 31 + name) * 31 + fragment). For index 2 with all
      // strings null it is 62, then 1922, then 59582.
      int hash = Integer.hashCode(this.index) * 31;
      String id = this.id;
      int fragmentHash = 0;
      int fieldHash;
      if(id == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.id.hashCode();
      }

      int acc = (hash + fieldHash) * 31;
      String name = this.name;
      // fieldHash is reused for the name term once the id term has been folded into acc.
      if(name == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.name.hashCode();
      }

      acc = (acc + fieldHash) * 31;
      String argumentsFragment = this.argumentsFragment;
      if(argumentsFragment != null) {
         fragmentHash = this.argumentsFragment.hashCode();
      }

      return acc + fragmentHash;
   }

   public final String toString() {
      // The index is printed first, followed by id, name and argumentsFragment in that order.
      StringBuilder builder = StringBuilderUtils.startWithInt(this.index, "ToolCallDelta(index=", ", id=", this.id, ", name=");
      return StringFormatter.appendAndClose(builder, this.name, ", argumentsFragment=", this.argumentsFragment, ")");
   }
}
