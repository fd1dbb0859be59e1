/*
 * Immutable value that ties an image backend to one model's id and name, its local generation
 * options, a fingerprint string and a supplier of the authorization identity. All fields are fixed
 * at construction, and equality and hashing cover every field.
 */
package com.ralbetro.mca;

public final class AssistantImageToolModelBinding {
   public final ImageBackend backend;
   public final String modelId;
   public final String modelName;
   public final LocalImageGenerationOptions options;
   public final String fingerprint;
   public final app.callbacks.ValueSupplier authorizationIdentity;

   public AssistantImageToolModelBinding(ImageBackend backend, String modelId, String modelName, LocalImageGenerationOptions options, String fingerprint, app.callbacks.ValueSupplier authorizationIdentity) {
      this.backend = backend;
      this.modelId = modelId;
      this.modelName = modelName;
      this.options = options;
      this.fingerprint = fingerprint;
      this.authorizationIdentity = authorizationIdentity;
   }

   @Override
   public final String toString() {
      return "AssistantImageToolModelBinding(backend=" + this.backend + ", modelId=" + this.modelId + ", modelName=" + this.modelName + ", options=" + this.options + ", fingerprint=" + this.fingerprint + ", authorizationIdentity=" + this.authorizationIdentity + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the six fields in declaration order with multiplier 31. Each field's hashCode is
      // called directly, so a null field makes this throw NullPointerException.
      var result = this.backend.hashCode();
      result = result * 31 + this.modelId.hashCode();
      result = result * 31 + this.modelName.hashCode();
      result = (result * 31 + this.options.hashCode()) * 31 + this.fingerprint.hashCode();
      return result * 31 + this.authorizationIdentity.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AssistantImageToolModelBinding)) {
         return false;
      } else {
         AssistantImageToolModelBinding that = (AssistantImageToolModelBinding)other;
         // The backend is compared by reference, so two distinct backend objects never match here,
         // even if they are equal by their own equals.
         if (this.backend != that.backend) {
            return false;
         } else if (!ee.l_2.e(this.modelId, that.modelId)) {
            return false;
         } else if (!ee.l_2.e(this.modelName, that.modelName)) {
            return false;
         } else if (!this.options.equals(that.options)) {
            return false;
         } else if (!ee.l_2.e(this.fingerprint, that.fingerprint)) {
            return false;
         } else {
            // This is the last check. The supplier is compared with its own equals, so two
            // separate supplier instances match only if their class defines equality that way.
            return this.authorizationIdentity.equals(that.authorizationIdentity);
         }
      }
   }
}
