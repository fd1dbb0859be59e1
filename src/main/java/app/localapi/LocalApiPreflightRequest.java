/*
 * Bundles a route string, a streaming flag, an optional requested model name and a ChatRequest
 * into an immutable value. equals compares the four fields in order and hashCode mixes them in the
 * same order, so equal requests hash alike.
 */
package app.localapi;

import app.inference.ChatRequest;
import ee.Intrinsics;
import util.HashUtils;

public final class LocalApiPreflightRequest {
   public final String route;
   public final boolean streaming;
   public final String requestedModel;
   public final ChatRequest chatRequest;

   public LocalApiPreflightRequest(String route, boolean streaming, String requestedModel, ChatRequest chatRequest) {
      this.route = route;
      this.streaming = streaming;
      this.requestedModel = requestedModel;
      this.chatRequest = chatRequest;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalApiPreflightRequest)) {
         return false;
      } else {
         LocalApiPreflightRequest request = (LocalApiPreflightRequest)other;
         if (!Intrinsics.areEqual(this.route, request.route)) {
            return false;
         } else if (this.streaming != request.streaming) {
            return false;
         } else if (!Intrinsics.areEqual(this.requestedModel, request.requestedModel)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.chatRequest, request.chatRequest);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = HashUtils.hashBoolean(this.route.hashCode() * 31, 31, this.streaming);
      // requestedModel is the one field allowed to be null when hashing; null contributes 0, so a
      // request without a model still hashes.
      String model = this.requestedModel;
      // Example: a model "m" (hash 109) makes the running value (hash + 109) * 31, and the
      // chatRequest hash is then added without a further multiply.
      int combined = (hash + (model == null ? 0 : model.hashCode())) * 31;
      return this.chatRequest.hashCode() + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LocalApiPreflightRequest(route=");
      builder.append(this.route);
      builder.append(", streaming=");
      builder.append(this.streaming);
      builder.append(", requestedModel=");
      builder.append(this.requestedModel);
      builder.append(", chatRequest=");
      builder.append(this.chatRequest);
      builder.append(")");
      return builder.toString();
   }
}
