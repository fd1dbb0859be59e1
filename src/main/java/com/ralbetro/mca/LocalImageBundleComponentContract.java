/*
 * Describes one file of a local image bundle: a role, a relative path, whether it is required, and
 * an optional expected size and SHA-256 digest. The constructor stores the values with no checks,
 * and equals, hashCode and toString cover all five fields.
 */
package com.ralbetro.mca;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.metadata.MetadataUtils;

public final class LocalImageBundleComponentContract {
   public final String role;
   public final String relativePath;
   public final boolean required;
   /**
    * expectedSizeBytes and sha256 may be null. hashCode adds 0 for a null one, and equals compares
    * them with Kotlin's areEqual, which treats two nulls as equal.
    */
   public final Long expectedSizeBytes;
   public final String sha256;

   public LocalImageBundleComponentContract(String role, String relativePath, boolean required, Long expectedSizeBytes, String sha256) {
      this.role = role;
      this.relativePath = relativePath;
      this.required = required;
      this.expectedSizeBytes = expectedSizeBytes;
      this.sha256 = sha256;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof LocalImageBundleComponentContract)) {
         return false;
      } else {
         LocalImageBundleComponentContract other = (LocalImageBundleComponentContract)object;
         if (!Intrinsics.areEqual(this.role, other.role)) {
            return false;
         } else if (!Intrinsics.areEqual(this.relativePath, other.relativePath)) {
            return false;
         } else if (this.required != other.required) {
            return false;
         } else if (!Intrinsics.areEqual(this.expectedSizeBytes, other.expectedSizeBytes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sha256, other.sha256);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = HashUtils.mixBoolean(HashUtils.mixString(this.role.hashCode() * 31, 31, this.relativePath), 31, this.required);
      Long expectedSizeBytes = this.expectedSizeBytes;
      result = (result + (expectedSizeBytes == null ? 0 : expectedSizeBytes.hashCode())) * 31;
      String sha256 = this.sha256;
      return result + (sha256 != null ? sha256.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LocalImageBundleComponentContract(role=");
      builder.append(this.role);
      builder.append(", relativePath=");
      builder.append(this.relativePath);
      builder.append(", required=");
      builder.append(this.required);
      builder.append(", expectedSizeBytes=");
      builder.append(this.expectedSizeBytes);
      builder.append(", sha256=");
      return MetadataUtils.finishWithString(builder, this.sha256, ")");
   }
}
