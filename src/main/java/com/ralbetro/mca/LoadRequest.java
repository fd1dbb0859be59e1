/*
 * Describes one request to load a model bundle: its root, an optional fingerprint, the GPU flag,
 * the backend, an optional runtime path and a thread count. It is an immutable value whose equals,
 * hashCode and toString agree on all seven fields.
 */
package com.ralbetro.mca;

import appenders.BooleanLabelAppender;
import helpers.HashUtils;
import runtime.Intrinsics;

public final class LoadRequest {
   public final String requestId;
   public final String bundleRoot;
   public final String bundleFingerprint;
   public final boolean useGpu;
   public final BackendKind backend;
   public final String qnnRuntimePath;
   public final int threads;

   /**
    * Only bundleRoot is null-checked here. equals and hashCode call requestId directly and
    * hashCode calls backend.hashCode, so both must be non-null for those methods;
    * bundleFingerprint and qnnRuntimePath may be null.
    */
   public LoadRequest(String requestId, String bundleRoot, String bundleFingerprint, boolean useGpu, BackendKind backend, String qnnRuntimePath, int threads) {
      Intrinsics.checkParam("bundleRoot", bundleRoot);
      this.requestId = requestId;
      this.bundleRoot = bundleRoot;
      this.bundleFingerprint = bundleFingerprint;
      this.useGpu = useGpu;
      this.backend = backend;
      this.qnnRuntimePath = qnnRuntimePath;
      this.threads = threads;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LoadRequest) {
            LoadRequest that = (LoadRequest)other;
            // Any other type returns false. Fields are checked in declaration order and the first
            // difference returns false.
            if(!this.requestId.equals(that.requestId)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.bundleRoot, that.bundleRoot)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.bundleFingerprint, that.bundleFingerprint)) {
               return false;
            }

            if(this.useGpu != that.useGpu) {
               return false;
            }

            // backend is compared by identity, not with equals.
            if(this.backend != that.backend) {
               return false;
            }

            if(!Intrinsics.areEqual(this.qnnRuntimePath, that.qnnRuntimePath)) {
               return false;
            }

            if(this.threads != that.threads) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded with multiplier 31 in the order requestId, bundleRoot,
      // bundleFingerprint, useGpu, backend, qnnRuntimePath, threads. A null fingerprint or runtime
      // path contributes 0 at its step.
      int hash = this.requestId.hashCode();
      String text = this.bundleFingerprint;
      int textHash;
      if(text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      hash = HashUtils.mixBoolean((HashUtils.mixString(hash * 31, 31, this.bundleRoot) + textHash) * 31, 31, this.useGpu);
      // textHash is reused for the runtime path after the fingerprint's value has already been
      // folded in.
      text = this.qnnRuntimePath;
      if(text != null) {
         textHash = text.hashCode();
      } else {
         textHash = 0;
      }

      hash = (this.backend.hashCode() + hash) * 31;
      return Integer.hashCode(this.threads) + (hash + textHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtils.startFields("LoadRequest(requestId=", this.requestId, ", bundleRoot=", this.bundleRoot, ", bundleFingerprint=");
      // One helper appends the fingerprint, the useGpu label and value, and the backend label,
      // which is why the backend value follows directly.
      BooleanLabelAppender.appendStringBoolean(this.bundleFingerprint, ", useGpu=", ", backend=", builder, this.useGpu);
      builder.append(this.backend);
      builder.append(", qnnRuntimePath=");
      builder.append(this.qnnRuntimePath);
      builder.append(", threads=");
      return BooleanLabelAppender.appendIntAndClose(this.threads, ")", builder);
   }
}
