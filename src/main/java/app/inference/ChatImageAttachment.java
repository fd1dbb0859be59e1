/*
 * Immutable image attachment holding a name, a source URI string, a MIME type and the image data,
 * plus pixel size and byte size. The data can be a bare base64 string or a complete data URI. The
 * mask constructor and copy fill in defaults or existing values field by field, and both end in
 * the checking constructor. toDataUri and base64Payload convert between the bare payload and the
 * data-URI form, so callers may store either form in dataBase64. Equality, hashing and text cover
 * the seven constructor fields; description is set from name and left out of them.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import pointer.icon.StringBuilderUtils;
import runtime.Intrinsics;
import text.StringMatching;
import text.StringUtils;
import util.HashUtils;

public class ChatImageAttachment {

   public final String name;

   public final String uriString;

   public final String mimeType;

   /**
    * May hold either bare base64 text or an entire data: URI; toDataUri and base64Payload each
    * accept both shapes.
    */
   public final String dataBase64;

   public final int width;

   public final int height;

   public final long sizeBytes;

   /** name under the name the attachment preview (ProgressCallback kind 11) gives the image as its content description. */
   public final String description;

   public ChatImageAttachment(
      String name, 
      String uriString, 
      String mimeType, 
      String dataBase64, 
      int width, 
      int height, 
      long sizeBytes) {
      // The four string arguments must be non-null. Width, height and size are stored without any
      // range check, so zero is possible.
      Intrinsics.checkNotNullParameter("name", name);
      Intrinsics.checkNotNullParameter("uriString", uriString);
      Intrinsics.checkNotNullParameter("mimeType", mimeType);
      Intrinsics.checkNotNullParameter("dataBase64", dataBase64);
      this.name = name;
      // description always receives the same string as name, so the two can never differ.
      this.description = name;
      this.uriString = uriString;
      this.mimeType = mimeType;
      this.dataBase64 = dataBase64;
      this.width = width;
      this.height = height;
      this.sizeBytes = sizeBytes;
   }

   /**
    * Uses the default value for every argument whose bit is set in {@code mask}.
    */
   public ChatImageAttachment(
      String name, 
      String uriString, 
      String mimeType, 
      String dataBase64, 
      int width, 
      int height, 
      long sizeBytes, 
      int mask) {
      // Defaults replace the arguments before the checking constructor runs, so a null passed for
      // a masked argument is never checked. Example: mask 0x0C with a null mimeType gives
      // "image/jpeg" and an empty payload.
      this(
         (mask & 1) != 0 ? "" : name, 
         uriString, 
         (mask & 4) != 0 ? "image/jpeg" : mimeType, 
         (mask & 8) != 0 ? "" : dataBase64, 
         (mask & 0x10) != 0 ? 0 : width, 
         (mask & 0x20) != 0 ? 0 : height, 
         (mask & 0x40) != 0 ? 0L : sizeBytes
      );
   }

   /**
    * Copies {@code attachment}, keeping its values for the fields whose bit is set in {@code mask}.
    * The name is always kept.
    */
   public static ChatImageAttachment copy(
      ChatImageAttachment attachment, 
      String uriString, 
      String mimeType, 
      String dataBase64, 
      int width, 
      int height, 
      long sizeBytes, 
      int mask) {
      // Bit 2 keeps the source's URI, 4 its MIME type, 8 its data, and 0x10, 0x20 and 0x40 its
      // width, height and size. Example: mask 0x30 keeps the source's width and height and takes
      // everything else from the arguments.
      String newUriString = uriString;
      String name = attachment.name;
      if ((mask & 2) != 0) {
         newUriString = attachment.uriString;
      }
      if ((mask & 4) != 0) {
         mimeType = attachment.mimeType;
      }
      if ((mask & 8) != 0) {
         dataBase64 = attachment.dataBase64;
      }
      int newWidth = (mask & 0x10) != 0 ? attachment.width : width;
      int newHeight = (mask & 0x20) != 0 ? attachment.height : height;
      long newSizeBytes = (mask & 0x40) != 0 ? attachment.sizeBytes : sizeBytes;
      // The null checks run after substitution, so a null argument is rejected only when its bit
      // did not select the source value.
      Intrinsics.checkNotNullParameter("name", name);
      Intrinsics.checkNotNullParameter("uriString", newUriString);
      Intrinsics.checkNotNullParameter("mimeType", mimeType);
      Intrinsics.checkNotNullParameter("dataBase64", dataBase64);
      return new ChatImageAttachment(name, newUriString, mimeType, dataBase64, newWidth, newHeight, newSizeBytes);
   }

   public final String toDataUri() {
      String data = this.dataBase64;
      // Data that already starts with the data: prefix is returned untouched, so a stored data URI
      // is not wrapped a second time.
      if (StringMatching.startsWith(data, "data:", true)) {
         return data;
      } else {
         String mimeType = this.mimeType;
         boolean blank = StringUtils.isBlank(mimeType);
         // A blank MIME type falls back to image/jpeg. Example: mimeType "image/png" with data
         // "abc" gives "data:image/png;base64,abc".
         if (blank) {
            mimeType = "image/jpeg";
         }

         return "data:" + mimeType + ";base64," + data;
      }
   }

   public final boolean hasData() {
      // Blank data counts as absent.
      return !StringUtils.isBlank(this.dataBase64);
   }

   public final String base64Payload() {
      String data = this.dataBase64;
      String payload = data;
      // Only a data URI is stripped; any other string is returned whole as the payload.
      if (StringMatching.startsWith(data, "data:", true)) {
         int markerIndex = StringUtils.indexOf(data, "base64,", 0, true, 2);
         payload = data;
         // Without a base64, marker, the whole data URI is returned. Example: in
         // "data:image/png;base64,abc" the marker is at index 15, so the substring from 22 gives
         // "abc".
         if (markerIndex >= 0) {
            data = data.substring(markerIndex + "base64,".length());
            Intrinsics.checkNotNullExpressionValue("substring(...)", data);
            payload = data;
         }
      }

      return payload;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtils.startWithTwoStrings(
         "ChatImageAttachment(name=", this.name, ", uriString=", this.uriString, ", mimeType="
      );
      StringBuilderUtils.appendTwoStrings(builder, this.mimeType, ", dataBase64=", this.dataBase64, ", width=");
      StringFormatter.appendTwoInts(builder, this.width, ", height=", this.height, ", sizeBytes=");
      return HashUtils.finishWithLong(this.sizeBytes, ")", builder);
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration order with multiplier 31. Leaving description out stays
      // consistent with equals, because description always equals name.
      int hash = HashUtils.combineString(
         HashUtils.combineString(
            HashUtils.combineString(this.name.hashCode() * 31, 31, this.uriString), 31, this.mimeType
         ),
         31,
         this.dataBase64
      );
      int hash1 = ComposeUtilsKt.combineInt(this.width, hash, 31);
      int hash2 = ComposeUtilsKt.combineInt(this.height, hash1, 31);
      return Long.hashCode(this.sizeBytes) + hash2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatImageAttachment)) {
         return false;
      } else {
         ChatImageAttachment attachment = (ChatImageAttachment) other;
         if (!Intrinsics.areEqual(this.name, attachment.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uriString, attachment.uriString)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mimeType, attachment.mimeType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dataBase64, attachment.dataBase64)) {
            return false;
         } else if (this.width != attachment.width) {
            return false;
         } else if (this.height != attachment.height) {
            return false;
         } else {
            return this.sizeBytes == attachment.sizeBytes;
         }
      }
   }
}
