/*
 * Describes one local API endpoint as an immutable value: a method string and path, an ActionSpec
 * for support, whether auth is required and whether it streams, a description, and lists of
 * accepted fields, notes and error codes. The nine-list-and-flag constructor stores every field,
 * and the shorter one forwards to it with defaulted lists. equals compares all nine fields, and
 * hashCode mixes the same nine in the same order, so equal capabilities hash alike.
 */
package app.localapi;

import ee.Intrinsics;
import format.BooleanLabelAppender;
import util.HashUtils;

import java.util.List;

public final class LocalApiEndpointCapability {
   public final String method;
   public final String path;
   public final ActionSpec support;
   public final boolean authRequired;
   public final boolean streaming;
   public final String description;
   public final List acceptedFields;
   public final List notes;
   public final List errorCodes;

   // Accepted fields always take the empty default; bit 0x80 of defaults selects the empty notes list.
   public LocalApiEndpointCapability(String method, String path, ActionSpec support, boolean authRequired, boolean streaming, String description, List notes, List errorCodes, int defaults) {
      // Example: defaults 0x80 replaces the notes argument, defaults 0 keeps it; errorCodes is
      // passed through either way and no other bit is read here.
      this(method, path, support, authRequired, streaming, description, kotlin.collections.EmptyList.INSTANCE, (defaults & 0x80) != 0 ? kotlin.collections.EmptyList.INSTANCE : notes, errorCodes);
   }

   public LocalApiEndpointCapability(String method, String path, ActionSpec support, boolean authRequired, boolean streaming, String description, List acceptedFields, List notes, List errorCodes) {
      Intrinsics.i("acceptedFields", acceptedFields);
      Intrinsics.i("notes", notes);
      this.method = method;
      this.path = path;
      this.support = support;
      this.authRequired = authRequired;
      this.streaming = streaming;
      this.description = description;
      this.acceptedFields = acceptedFields;
      this.notes = notes;
      this.errorCodes = errorCodes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalApiEndpointCapability)) {
         return false;
      } else {
         LocalApiEndpointCapability capability = (LocalApiEndpointCapability)other;
         return Intrinsics.areEqual(this.method, capability.method)
            && Intrinsics.areEqual(this.path, capability.path)
            && this.support == capability.support
            && this.authRequired == capability.authRequired
            && this.streaming == capability.streaming
            && Intrinsics.areEqual(this.description, capability.description)
            && Intrinsics.areEqual(this.acceptedFields, capability.acceptedFields)
            && Intrinsics.areEqual(this.notes, capability.notes)
            && Intrinsics.areEqual(this.errorCodes, capability.errorCodes);
      }
   }

   @Override
   public final int hashCode() {
      // The running hash starts from the method hash times 31, passed with path into hashString.
      int hash = HashUtils.hashString(this.method.hashCode() * 31, 31, this.path);
      // Adds the support hash, then threads the value through the boolean, string and list helpers
      // for authRequired, streaming, description, acceptedFields and notes, each given 31 as its
      // factor, in the order equals compares them.
      int combined = BooleanLabelAppender.hashList(BooleanLabelAppender.hashList(HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashBoolean((this.support.hashCode() + hash) * 31, 31, this.authRequired), 31, this.streaming), 31, this.description), 31, this.acceptedFields), 31, this.notes);
      // errorCodes is added last with no further multiply; method, support and errorCodes must be
      // non-null because hashCode is called on them directly.
      return this.errorCodes.hashCode() + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LocalApiEndpointCapability(method=");
      builder.append(this.method);
      builder.append(", path=");
      builder.append(this.path);
      builder.append(", support=");
      builder.append(this.support);
      builder.append(", authRequired=");
      builder.append(this.authRequired);
      builder.append(", streaming=");
      builder.append(this.streaming);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", acceptedFields=");
      builder.append(this.acceptedFields);
      builder.append(", notes=");
      builder.append(this.notes);
      builder.append(", errorCodes=");
      builder.append(this.errorCodes);
      builder.append(")");
      return builder.toString();
   }
}
