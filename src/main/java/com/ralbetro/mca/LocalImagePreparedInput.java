/*
 * Describes one image file already prepared as generation input, and the constructor refuses any
 * value outside fixed limits. The limits cover the path, the MIME type, a lowercase SHA-256 hex
 * digest, the byte size, the raw and oriented pixel sizes, and an EXIF orientation whose oriented
 * size must match ImageGenerationSupportKt.orientationSize. Checks run in a fixed order and the
 * first failing one throws IllegalArgumentException, so any instance that exists has passed them
 * all. toJson serializes the same fields, with the path optional.
 */
package com.ralbetro.mca;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalImagePreparedInput {
   public final String path;
   public final String mimeType;
   public final String sha256;
   public final long sizeBytes;
   public final int width;
   public final int height;
   public final int orientedWidth;
   public final int orientedHeight;
   /**
    * EXIF orientation code. The constructor accepts only 1 to 8.
    */
   public final int exifOrientation;
   /**
    * Built once in the static block and shared by every instance for the digest check.
    */
   public static final ah.o_2 SHA256_PATTERN;

   public LocalImagePreparedInput(String path, String mimeType, String sha256, long sizeBytes, int width, int height, int orientedWidth, int orientedHeight, int exifOrientation) {
      this.path = path;
      this.mimeType = mimeType;
      this.sha256 = sha256;
      this.sizeBytes = sizeBytes;
      this.width = width;
      this.height = height;
      this.orientedWidth = orientedWidth;
      this.orientedHeight = orientedHeight;
      this.exifOrientation = exifOrientation;
      // Fields are assigned before validation, but a failing check throws, so the constructor
      // never hands back a half-checked object.
      boolean pathBlank = ah.q_2.J0(this.path);
      if (pathBlank) {
         throw new IllegalArgumentException("Prepared image input path must not be blank.".toString());
      } else if (!ah.x_2.m0(mimeType, "image/", false) || mimeType.length() > 128) {
         throw new IllegalArgumentException("Prepared image input MIME type must use image/*.".toString());
      } else if (!SHA256_PATTERN.f(sha256)) {
         throw new IllegalArgumentException("Prepared image input sha256 must be a lowercase 64-character digest.".toString());
      } else if (1L > sizeBytes || sizeBytes >= 33554433L) {
         throw new IllegalArgumentException("Prepared image input size must be between 1 byte and 33554432 bytes.".toString());
      } else if (1 > width || width >= 8193 || 1 > height || height >= 8193) {
         throw new IllegalArgumentException("Prepared image input dimensions must be between 1 and 8192 pixels per side.".toString());
      } else if ((long)width * (long)height > 67108864L) {
         throw new IllegalArgumentException("Prepared image input exceeds the 67108864 pixel limit.".toString());
      } else if (1 <= orientedWidth && orientedWidth < 8193 && 1 <= orientedHeight && orientedHeight < 8193 && (long)orientedWidth * (long)orientedHeight <= 67108864L) {
         if (1 > exifOrientation || exifOrientation >= 9) {
            throw new IllegalArgumentException("Prepared image input EXIF orientation must be between 1 and 8.".toString());
         } else if (!(new Pair(orientedWidth, orientedHeight)).equals(ImageGenerationSupportKt.orientationSize(width, height, exifOrientation))) {
            throw new IllegalArgumentException("Prepared image input dimensions do not match its EXIF orientation.".toString());
         }
      } else {
         throw new IllegalArgumentException("Prepared image input oriented dimensions are invalid.".toString());
      }
   }

   public final int getHeight() {
      return this.height;
   }

   public final String getPath() {
      return this.path;
   }

   public final int getWidth() {
      return this.width;
   }

   /**
    * With includePath false the path key is left out entirely, while the other eight fields are
    * still written. Each put returns the same object, which allows the chain.
    */
   public final JSONObject toJson(boolean includePath) throws JSONException {
      JSONObject json = new JSONObject();
      if (includePath) {
         json.put("path", this.path);
      }

      return json.put("mimeType", this.mimeType).put("sha256", this.sha256).put("sizeBytes", this.sizeBytes).put("width", this.width).put("height", this.height).put("orientedWidth", this.orientedWidth).put("orientedHeight", this.orientedHeight).put("exifOrientation", this.exifOrientation);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalImagePreparedInput)) {
         return false;
      } else {
         LocalImagePreparedInput that = (LocalImagePreparedInput)other;
         if (!ee.l_2.e(this.path, that.path)) {
            return false;
         } else if (!ee.l_2.e(this.mimeType, that.mimeType)) {
            return false;
         } else if (!ee.l_2.e(this.sha256, that.sha256)) {
            return false;
         } else if (this.sizeBytes != that.sizeBytes) {
            return false;
         } else if (this.width != that.width) {
            return false;
         } else if (this.height != that.height) {
            return false;
         } else if (this.orientedWidth != that.orientedWidth) {
            return false;
         } else if (this.orientedHeight != that.orientedHeight) {
            return false;
         } else {
            return this.exifOrientation == that.exifOrientation;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds all nine fields with multiplier 31, the same fields that equals compares.
      var result = this.path.hashCode();
      result = (((result * 31 + this.mimeType.hashCode()) * 31 + this.sha256.hashCode()) * 31 + Long.hashCode(this.sizeBytes)) * 31 + this.width;
      result = result * 31 + this.height;
      result = result * 31 + this.orientedWidth;
      result = result * 31 + this.orientedHeight;
      return result * 31 + Integer.hashCode(this.exifOrientation);
   }

   @Override
   public final String toString() {
      StringBuilder builder = l.e0_2.v("LocalImagePreparedInput(path=", this.path, ", mimeType=", this.mimeType, ", sha256=");
      j9.g.r(this.sizeBytes, this.sha256, ", sizeBytes=", builder);
      s.z_2.B(builder, ", width=", this.width, ", height=", this.height);
      s.z_2.B(builder, ", orientedWidth=", this.orientedWidth, ", orientedHeight=", this.orientedHeight);
      return s.z_2.m(builder, ", exifOrientation=", this.exifOrientation, ")");
   }

   static {
      // The pattern text accepts only the characters a to f and 0 to 9, exactly 64 of them.
      SHA256_PATTERN = new ah.o_2("[a-f0-9]{64}");
   }
}
