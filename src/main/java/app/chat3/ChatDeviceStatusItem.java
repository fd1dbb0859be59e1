/*
 * Holds one row of device status as seven immutable fields, with equals, hashCode and toString
 * written out by hand over all of them. The constructor passes value and detail to ee.l_2.i with
 * their parameter names before any field is set, while key, label and tone are stored without that
 * call.
 */
package app.chat3;

import com.ralbetro.mca.StatusLevel;
import ee.l_2;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class ChatDeviceStatusItem {
   public final String key;
   public final String label;
   public final String value;
   public final String detail;
   public final boolean active;
   public final boolean known;
   public final StatusLevel tone;

   public ChatDeviceStatusItem(String key, String label, String value, String detail, boolean active, boolean known, StatusLevel tone) {
      l_2.i("value", value);
      l_2.i("detail", detail);
      this.key = key;
      this.label = label;
      this.value = value;
      this.detail = detail;
      this.active = active;
      this.known = known;
      this.tone = tone;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChatDeviceStatusItem)) {
         return false;
      } else {
         // Fields are compared in declaration order and the first mismatch returns false; tone is
         // compared by reference with ==.
         ChatDeviceStatusItem item = (ChatDeviceStatusItem)other;
         if(!l_2.e(this.key, item.key)) {
            return false;
         } else if(!l_2.e(this.label, item.label)) {
            return false;
         } else if(!l_2.e(this.value, item.value)) {
            return false;
         } else if(!l_2.e(this.detail, item.detail)) {
            return false;
         } else if(this.active != item.active) {
            return false;
         } else if(this.known != item.known) {
            return false;
         } else {
            return this.tone == item.tone;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from key.hashCode() * 31 and folds in label, value, detail, active and known in
      // that order, each step with multiplier 31, so key must be non-null to hash.
      int partial = HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(this.key.hashCode() * 31, 31, this.label), 31, this.value), 31, this.detail), 31, this.active), 31, this.known);
      // tone.hashCode() is added last rather than multiplied, so tone must also be non-null here.
      return this.tone.hashCode() + partial;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtils.startBuilder("ChatDeviceStatusItem(key=", this.key, ", label=", this.label, ", value=");
      StringBuilderUtils.appendParts(builder, this.value, ", detail=", this.detail, ", active=");
      StringBuilderUtils.appendFlags(", known=", ", tone=", builder, this.active, this.known);
      builder.append(this.tone);
      builder.append(")");
      return builder.toString();
   }
}
