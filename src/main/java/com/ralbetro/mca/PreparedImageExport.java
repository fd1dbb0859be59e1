/*
 * Bundles what is needed to write one image into an export: the asset record, its source file, the
 * entry path inside the export, the byte size, the SHA-256 string and the manifest JSON. It is an
 * immutable value that is compared, hashed and printed over all six fields.
 */
package com.ralbetro.mca;

import java.io.File;

import org.json.JSONObject;

import app.localapi.Utils;
import appenders.BooleanLabelAppender;
import helpers.HashUtils;
import runtime.Intrinsics;

public final class PreparedImageExport {
   public final ImageAssetRecord record;
   public final File file;
   public final String entryPath;
   public final long byteSize;
   public final String sha256;
   public final JSONObject manifestJson;

   /**
    * No argument is null-checked, but hashCode calls record.hashCode and manifestJson.hashCode
    * directly, so both must be non-null before the value is hashed.
    */
   public PreparedImageExport(ImageAssetRecord record, File file, String entryPath, long byteSize, String sha256, JSONObject manifestJson) {
      this.record = record;
      this.file = file;
      this.entryPath = entryPath;
      this.byteSize = byteSize;
      this.sha256 = sha256;
      this.manifestJson = manifestJson;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof PreparedImageExport)) {
            return false;
         }

         PreparedImageExport that = (PreparedImageExport)other;
         if(!Intrinsics.areEqual(this.record, that.record)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.file, that.file)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.entryPath, that.entryPath)) {
            return false;
         }

         if(this.byteSize != that.byteSize) {
            return false;
         }

         if(!Intrinsics.areEqual(this.sha256, that.sha256)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.manifestJson, that.manifestJson)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int recordHash = this.record.hashCode();
      return this.manifestJson.hashCode() + HashUtils.mixString(HashUtils.mixLong(this.byteSize, HashUtils.mixString(BooleanLabelAppender.mixFile(this.file, recordHash * 31, 31), 31, this.entryPath), 31), 31, this.sha256);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PreparedImageExport(record=");
      builder.append(this.record);
      builder.append(", file=");
      builder.append(this.file);
      builder.append(", entryPath=");
      // The helper appends entryPath, the byteSize label and the size, so only the sha256 and
      // manifest parts are appended here.
      Utils.appendLong(this.byteSize, this.entryPath, ", byteSize=", builder);
      builder.append(", sha256=");
      builder.append(this.sha256);
      builder.append(", manifestJson=");
      builder.append(this.manifestJson);
      builder.append(")");
      return builder.toString();
   }
}
