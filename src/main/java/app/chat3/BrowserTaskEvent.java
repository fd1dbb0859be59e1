/*
 * Immutable value record for one browser task step. It is keyed by taskId and navigationId and
 * carries an action, an optional url, message and query, and the userInitiated flag. equals and
 * hashCode cover the same seven fields, so two events are equal exactly when every field matches.
 * toString prints the fields in constructor order.
 */
package app.chat3;

import hashing.HashUtils;
import jvm.Intrinsics;
import pointer.icon.StringBuilderUtils;
import app.localapi.Utils;

public final class BrowserTaskEvent {
   public final NavigationError action;
   public final String message;
   public final String query;
   public final long navigationId;
   public final String taskId;
   public final String url;
   public final boolean userInitiated;

   public BrowserTaskEvent(String taskId, long navigationId, NavigationError action, String url, String message, String query, boolean userInitiated) {
      // taskId is passed to Intrinsics.i before it is stored. hashCode later calls
      // taskId.hashCode() directly, so it relies on taskId being non-null.
      Intrinsics.i("taskId", taskId);
      this.taskId = taskId;
      this.navigationId = navigationId;
      this.action = action;
      this.url = url;
      this.message = message;
      this.query = query;
      this.userInitiated = userInitiated;
   }

   // Bit 8 of the mask drops the url, bit 64 clears userInitiated; message and query are always empty.
   public BrowserTaskEvent(String taskId, long navigationId, NavigationError action, String url, int mask) {
      this(taskId, navigationId, action, (mask & 8) != 0 ? null : url, null, null, (mask & 64) == 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrowserTaskEvent)) {
         return false;
      } else {
         BrowserTaskEvent event = (BrowserTaskEvent)other;
         if (!Intrinsics.e(this.taskId, event.taskId)) {
            return false;
         } else if (this.navigationId != event.navigationId) {
            return false;
         } else if (this.action != event.action) {
            return false;
         } else if (!Intrinsics.e(this.url, event.url)) {
            return false;
         } else if (!Intrinsics.e(this.message, event.message)) {
            return false;
         } else if (!Intrinsics.e(this.query, event.query)) {
            return false;
         } else {
            return this.userInitiated == event.userInitiated;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses a 31-multiplier chain: each field's hash is added and the sum is multiplied by 31.
      // The long is folded in by HashUtils.combineLong, and null strings count as 0.
      // action.hashCode() is called directly, so hashCode needs a non-null action, whereas equals
      // accepts null.
      int result = this.taskId.hashCode() * 31;
      int combined = HashUtils.combineLong(this.navigationId, result, 31);
      result = (this.action.hashCode() + combined) * 31;
      String text = this.url;
      int textHash;
      if (text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      result = (result + textHash) * 31;
      text = this.message;
      if (text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      result = (result + textHash) * 31;
      text = this.query;
      if (text != null) {
         textHash = text.hashCode();
      } else {
         textHash = 0;
      }

      // userInitiated enters last, through Boolean.hashCode, and is not multiplied.
      return Boolean.hashCode(this.userInitiated) + (result + textHash) * 31;
   }

   @Override
   public String toString() {
      // The helper receives the opening text, taskId and navigationId. The remaining fields are
      // appended in constructor order, and appendBoolean adds the closing parenthesis and returns
      // the finished string.
      StringBuilder builder = ComposeUtilsKt.newStringBuilderWith(this.navigationId, "BrowserTaskEvent(taskId=", this.taskId, ", navigationId=");
      builder.append(", action=");
      builder.append(this.action);
      builder.append(", url=");
      builder.append(this.url);
      StringBuilderUtils.appendPairs(builder, ", message=", this.message, ", query=", this.query);
      return Utils.appendBoolean(builder, ", userInitiated=", this.userInitiated, ")");
   }
}
