/*
 * Immutable record of what the local image UI may offer for a model. It holds the supported task
 * modes, flags for optional features, the preview mode and interval, batch limits, execution
 * defaults and an optional readiness error. The constructor stores every argument as given without
 * checks, and toString, hashCode and equals all cover the same sixteen fields. Only previewMode
 * and readinessError are treated as possibly null in hashCode, while supportedTaskModes and
 * executionDefaults are dereferenced there directly.
 */
package com.ralbetro.mca;

import java.util.Set;

public final class LocalImageUiCapabilitiesSnapshot {
   public final Set supportedTaskModes;
   public final boolean isQwenImage21Gguf;
   public final boolean supportsNegativePrompt;
   public final boolean supportsClipSkip;
   public final boolean supportsVaeTiling;
   public final boolean supportsTextualInversion;
   public final Set supportedTextualInversionFormats;
   public final boolean supportsUltraFix;
   public final boolean supportsLivePreview;
   /**
    * May be null. hashCode maps null to 0, and equals compares this field by reference.
    */
   public final LocalImagePreviewMode previewMode;
   public final int defaultPreviewInterval;
   public final boolean supportsLora;
   public final int nativeMaxBatchCount;
   public final int maxBatchCount;
   public final LocalImageUiExecutionDefaults executionDefaults;
   /**
    * May be null. hashCode maps null to 0, and toString prints it as the text null.
    */
   public final String readinessError;

   /**
    * Assigns the arguments as passed. Nothing validates ranges or relations, such as
    * nativeMaxBatchCount against maxBatchCount.
    */
   public LocalImageUiCapabilitiesSnapshot(Set supportedTaskModes, boolean isQwenImage21Gguf, boolean supportsNegativePrompt, boolean supportsClipSkip, boolean supportsVaeTiling, boolean supportsTextualInversion, Set supportedTextualInversionFormats, boolean supportsUltraFix, boolean supportsLivePreview, LocalImagePreviewMode previewMode, int defaultPreviewInterval, boolean supportsLora, int nativeMaxBatchCount, int maxBatchCount, LocalImageUiExecutionDefaults executionDefaults, String readinessError) {
      this.supportedTaskModes = supportedTaskModes;
      this.isQwenImage21Gguf = isQwenImage21Gguf;
      this.supportsNegativePrompt = supportsNegativePrompt;
      this.supportsClipSkip = supportsClipSkip;
      this.supportsVaeTiling = supportsVaeTiling;
      this.supportsTextualInversion = supportsTextualInversion;
      this.supportedTextualInversionFormats = supportedTextualInversionFormats;
      this.supportsUltraFix = supportsUltraFix;
      this.supportsLivePreview = supportsLivePreview;
      this.previewMode = previewMode;
      this.defaultPreviewInterval = defaultPreviewInterval;
      this.supportsLora = supportsLora;
      this.nativeMaxBatchCount = nativeMaxBatchCount;
      this.maxBatchCount = maxBatchCount;
      this.executionDefaults = executionDefaults;
      this.readinessError = readinessError;
   }

   @Override
   public final String toString() {
      // The output lists all sixteen fields in constructor order, each as name=value.
      StringBuilder builder = new StringBuilder("LocalImageUiCapabilitiesSnapshot(supportedTaskModes=");
      builder.append(this.supportedTaskModes);
      builder.append(", isQwenImage21Gguf=");
      builder.append(this.isQwenImage21Gguf);
      builder.append(", supportsNegativePrompt=");
      d2.y_2.r(", supportsClipSkip=", ", supportsVaeTiling=", builder, this.supportsNegativePrompt, this.supportsClipSkip);
      d2.y_2.r(", supportsTextualInversion=", ", supportedTextualInversionFormats=", builder, this.supportsVaeTiling, this.supportsTextualInversion);
      builder.append(this.supportedTextualInversionFormats);
      builder.append(", supportsUltraFix=");
      builder.append(this.supportsUltraFix);
      builder.append(", supportsLivePreview=");
      builder.append(this.supportsLivePreview);
      builder.append(", previewMode=");
      builder.append(this.previewMode);
      builder.append(", defaultPreviewInterval=");
      vk.x_2.o(builder, this.defaultPreviewInterval, ", supportsLora=", this.supportsLora, ", nativeMaxBatchCount=");
      s.z_2.y(builder, this.nativeMaxBatchCount, ", maxBatchCount=", this.maxBatchCount, ", executionDefaults=");
      builder.append(this.executionDefaults);
      builder.append(", readinessError=");
      builder.append(this.readinessError);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Starts from supportedTaskModes.hashCode() times 31, so a null task-mode set throws
      // NullPointerException here. The five booleans are then fed in field order into l.e0_2.e
      // with 31.
      var result = l.e0_2.e(l.e0_2.e(l.e0_2.e(l.e0_2.e(l.e0_2.e(this.supportedTaskModes.hashCode() * 31, 31, this.isQwenImage21Gguf), 31, this.supportsNegativePrompt), 31, this.supportsClipSkip), 31, this.supportsVaeTiling), 31, this.supportsTextualInversion);
      result = l.e0_2.e(l.e0_2.e(a7.e_2.a(this.supportedTextualInversionFormats, result, 31), 31, this.supportsUltraFix), 31, this.supportsLivePreview);
      LocalImagePreviewMode mode = this.previewMode;
      int part;
      // A null preview mode contributes 0 instead of throwing.
      if (mode == null) {
         part = 0;
      } else {
         part = mode.hashCode();
      }

      // The running value is multiplied by 31 after each null-safe part is added, so the order of
      // the fields changes the result.
      result = (result + part) * 31;
      result = l.e0_2.e(nb.i_2.a(this.defaultPreviewInterval, result, 31), 31, this.supportsLora);
      result = nb.i_2.a(this.nativeMaxBatchCount, result, 31);
      result = nb.i_2.a(this.maxBatchCount, result, 31);
      // executionDefaults is dereferenced directly, so a null value throws NullPointerException
      // here.
      result = (this.executionDefaults.hashCode() + result) * 31;
      String error = this.readinessError;
      // readinessError is the last part and is added without a further multiply. A null error
      // contributes 0.
      if (error != null) {
         part = error.hashCode();
      } else {
         part = 0;
      }

      return result + part;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalImageUiCapabilitiesSnapshot)) {
         return false;
      } else {
         LocalImageUiCapabilitiesSnapshot that = (LocalImageUiCapabilitiesSnapshot)other;
         // Fields are compared in declaration order and the first mismatch returns false.
         // Primitives and previewMode use !=, and the other object fields go through ee.l_2.e.
         if (!ee.l_2.e(this.supportedTaskModes, that.supportedTaskModes)) {
            return false;
         } else if (this.isQwenImage21Gguf != that.isQwenImage21Gguf) {
            return false;
         } else if (this.supportsNegativePrompt != that.supportsNegativePrompt) {
            return false;
         } else if (this.supportsClipSkip != that.supportsClipSkip) {
            return false;
         } else if (this.supportsVaeTiling != that.supportsVaeTiling) {
            return false;
         } else if (this.supportsTextualInversion != that.supportsTextualInversion) {
            return false;
         } else if (!ee.l_2.e(this.supportedTextualInversionFormats, that.supportedTextualInversionFormats)) {
            return false;
         } else if (this.supportsUltraFix != that.supportsUltraFix) {
            return false;
         } else if (this.supportsLivePreview != that.supportsLivePreview) {
            return false;
         } else if (this.previewMode != that.previewMode) {
            return false;
         } else if (this.defaultPreviewInterval != that.defaultPreviewInterval) {
            return false;
         } else if (this.supportsLora != that.supportsLora) {
            return false;
         } else if (this.nativeMaxBatchCount != that.nativeMaxBatchCount) {
            return false;
         } else if (this.maxBatchCount != that.maxBatchCount) {
            return false;
         } else if (!ee.l_2.e(this.executionDefaults, that.executionDefaults)) {
            return false;
         } else {
            return ee.l_2.e(this.readinessError, that.readinessError);
         }
      }
   }
}
