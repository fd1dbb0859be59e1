/*
 * Immutable record of one image upscale job, with equals, hashCode and toString covering all six
 * fields. copy builds a new record that keeps id, spec and start time and always takes the given
 * message. Bits of its mask decide whether status and result asset id come from the old record or
 * from the arguments.
 */
package com.ralbetro.mca;

public final class ImageUpscaleJobRecord {
   public final String id;
   public final ImageUpscaleJobSpec spec;
   public final TaskStatus status;
   public final String resultImageAssetId;
   public final String message;
   public final long startedAtMillis;

   public ImageUpscaleJobRecord(String id, ImageUpscaleJobSpec spec, TaskStatus status, String resultImageAssetId, String message, long startedAtMillis) {
      super();
      this.id = id;
      this.spec = spec;
      this.status = status;
      this.resultImageAssetId = resultImageAssetId;
      this.message = message;
      this.startedAtMillis = startedAtMillis;
   }

   /**
    * Copies the record with a new message; bit 4 of {@code mask} keeps the old status, bit 8 the old result asset id.
    */
   public static ImageUpscaleJobRecord copy(ImageUpscaleJobRecord record, TaskStatus status, String resultImageAssetId, String message, int mask) {
      // id, spec and startedAtMillis always come from record; no mask bit lets a caller replace
      // them.
      String id = record.id;
      ImageUpscaleJobSpec spec = record.spec;
      // With mask 12 both status and result asset id are kept from record and only message
      // changes. With mask 4, status is kept and resultImageAssetId comes from the argument, even
      // if that is null. With mask 0, all three come from the arguments.
      TaskStatus newStatus = (mask & 4) != 0 ? record.status : status;
      String newResultImageAssetId = (mask & 8) != 0 ? record.resultImageAssetId : resultImageAssetId;
      long startedAtMillis = record.startedAtMillis;
      return new ImageUpscaleJobRecord(id, spec, newStatus, newResultImageAssetId, message, startedAtMillis);
   }

   public final String getId() {
      return this.id;
   }

   public final String getResultImageAssetId() {
      return this.resultImageAssetId;
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageUpscaleJobRecord)) {
         return false;
      } else {
         ImageUpscaleJobRecord record = (ImageUpscaleJobRecord)other;
         if (!ee.l_2.e(this.id, record.id)) {
            return false;
         } else if (!ee.l_2.e(this.spec, record.spec)) {
            return false;
         } else if (this.status != record.status) {
            return false;
         } else if (!ee.l_2.e(this.resultImageAssetId, record.resultImageAssetId)) {
            return false;
         } else if (!ee.l_2.e(this.message, record.message)) {
            return false;
         } else {
            return this.startedAtMillis == record.startedAtMillis;
         }
      }
   }

   @Override
   public int hashCode() {
      // id, spec and status are dereferenced directly, so a null in any of them throws
      // NullPointerException here. Only resultImageAssetId falls back to 0 when null.
      int hash = this.id.hashCode();
      hash = ((hash * 31 + this.spec.hashCode()) * 31 + this.status.hashCode()) * 31;
      int resultHash;
      if (this.resultImageAssetId == null) {
         resultHash = 0;
      } else {
         resultHash = this.resultImageAssetId.hashCode();
      }

      // The fields are folded in the same order as equals checks them: id, spec, status, result
      // id, message and start time. The running value is multiplied by 31 between steps, and
      // startedAtMillis is added last.
      return (Long.hashCode(this.startedAtMillis) + l.e0_2.d((hash + resultHash) * 31, 31, this.message));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ImageUpscaleJobRecord(id=");
      builder.append(this.id);
      builder.append(", spec=");
      builder.append(this.spec);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", resultImageAssetId=");
      builder.append(this.resultImageAssetId);
      builder.append(", message=");
      j9.g.r(this.startedAtMillis, this.message, ", startedAtMillis=", builder);
      builder.append(")");
      return builder.toString();
   }
}
