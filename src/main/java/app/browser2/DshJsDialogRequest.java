/*
 * Immutable value for one page dialog request: an id, a kind, the message, an optional default
 * value and the confirm and cancel handlers. Equality and hashing cover all six fields. Two
 * requests with the same id but different handlers are therefore not equal.
 */
package app.browser2;

public final class DshJsDialogRequest {

   public DshJsDialogRequest(long requestId, JsDialogKind kind, String message, String defaultValue, de.k_2 onConfirm, de.a_2 onCancel) {
      this.requestId = requestId;
      this.kind = kind;
      this.message = message;
      this.defaultValue = defaultValue;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DshJsDialogRequest)) {
         return false;
      } else {
         DshJsDialogRequest slot = (DshJsDialogRequest)other;
         // The id and the kind are compared directly, because one is a primitive and the other is
         // compared by reference. The object fields are then compared through ee.l_2.e in
         // declaration order, and the first mismatch returns false.
         if (this.requestId != slot.requestId) {
            return false;
         } else if (this.kind != slot.kind) {
            return false;
         } else if (!ee.l_2.e(this.message, slot.message)) {
            return false;
         } else if (!ee.l_2.e(this.defaultValue, slot.defaultValue)) {
            return false;
         } else if (!ee.l_2.e(this.onConfirm, slot.onConfirm)) {
            return false;
         } else {
            return ee.l_2.e(this.onCancel, slot.onCancel);
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes all six fields in declaration order with multiplier 31. Only defaultValue is
      // null-checked, and a null hashes to 0. Kind, message, onConfirm and onCancel are
      // dereferenced directly, so hashCode requires them to be non-null.
      int result = Long.hashCode(this.requestId) * 31;
      result = (this.kind.hashCode() + result) * 31;
      result = (this.message.hashCode() + result) * 31;
      String defaultValue = this.defaultValue;
      int defaultHash;
      if (defaultValue == null) {
         defaultHash = 0;
      } else {
         defaultHash = defaultValue.hashCode();
      }

      result = (result + defaultHash) * 31;
      result = (this.onConfirm.hashCode() + result) * 31;
      return this.onCancel.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DshJsDialogRequest(id=");
      builder.append(this.requestId);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", defaultValue=");
      builder.append(this.defaultValue);
      builder.append(", onConfirm=");
      builder.append(this.onConfirm);
      builder.append(", onCancel=");
      builder.append(this.onCancel);
      builder.append(')');
      return builder.toString();
   }

   public final long requestId;
   public final JsDialogKind kind;
   public final String message;
   /**
    * May be null. hashCode treats null as 0, and toString prints it as null.
    */
   public final String defaultValue;
   public final de.k_2 onConfirm;
   public final de.a_2 onCancel;
}
