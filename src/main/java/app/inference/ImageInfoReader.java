/*
 * Inspects image files for format, pixel width and height without decoding pixels. readFileInfo
 * streams the whole file to get its length and SHA-256 digest while keeping the first 64 KiB, and
 * readHeaderFromFile reads only those 64 KiB. Both hand the header to parseImageHeader, which
 * recognises PNG, GIF, BMP, WebP and JPEG by signature. It reads the size from fixed offsets or,
 * for JPEG, by walking segments. decodeBounds instead asks the platform decoder for bounds only,
 * and the byte readers return 0 past the array end.
 */
package app.inference;

import android.graphics.BitmapFactory;

import app.util2.NativeSupport;
import app.task.SetFactory;
import failures.ResultUtils;
import je.IndexIterator;
import ranges.IndexRange;
import nd.m_2;
import runtime.Intrinsics;
import text.KnownCharsets;
import text.StringUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class ImageInfoReader {

   /** JPEG start-of-frame marker codes, whose segments carry the image size. */
   public static final Set<Integer> jpegSofMarkers = SetFactory.setOf(
      new Integer[]{192, 193, 194, 195, 197, 198, 199, 201, 202, 203, 205, 206, 207}
   );

   /**
    * Reads the whole file, hashing it with SHA-256 and probing the image format and size
    * from its first 64 KiB.
    */
   public static final ImageInspection readFileInfo(File file) throws IOException, NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      // Only the first 65536 bytes are kept for probing; the digest and the length still cover the
      // entire file.
      byte[] headerBytes = new byte[65536];
      FileInputStream fileInput = new FileInputStream(file);
      BufferedInputStream bufferedInput = new BufferedInputStream(fileInput, 8192);
      long fileLength;
      int headerLength;
      try {
         byte[] buffer = new byte[8192];
         fileLength = 0L;
         headerLength = 0;
         while (true) {
            int bytesRead = bufferedInput.read(buffer);
            if (bytesRead < 0) {
               break;
            }
            digest.update(buffer, 0, bytesRead);
            fileLength += (long) bytesRead;
            if (headerLength < 65536) {
               // The copy is clipped to the room left in the header. Example: with 65000 bytes
               // already stored and 8192 read, only 536 are copied, and later reads are hashed but
               // not kept.
               int bytesToCopy = Math.min(bytesRead, 65536 - headerLength);
               SetFactory.copyInto(headerLength, 0, bytesToCopy, buffer, headerBytes);
               headerLength += bytesToCopy;
            }
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            // On failure the stream is closed before the caught error propagates; on success it is
            // closed after the loop instead.
            NativeSupport.closeWithSuppressed(bufferedInput, e);
         }
      }
      bufferedInput.close();
      // Trims the buffer to the bytes actually read, so a file under 64 KiB gives a short header
      // whose length the format checks depend on.
      byte[] header = Arrays.copyOf(headerBytes, headerLength);
      Intrinsics.checkNotNullExpressionValue("copyOf(...)", header);
      ImageProbe probe = parseImageHeader(header);
      byte[] hash = digest.digest();
      Intrinsics.checkNotNullExpressionValue("digest(...)", hash);
      String sha256 = SetFactory.joinToString(hash, new OrdinalDispatcher(1));
      String format = probe.format;
      int width = probe.width;
      int height = probe.height;
      // Argument order here is width, height, file length, digest text, format.
      return new ImageInspection(width, height, fileLength, sha256, format);
   }

   /**
    * Detects PNG, GIF, BMP, WebP and JPEG from the leading bytes and reads the size;
    * non-positive sizes become 0.
    */
   public static final ImageProbe parseImageHeader(byte[] bytes) {
      int length = bytes.length;
      Integer positiveHeight = null;
      int zero = 0;
      ImageProbe probe;
      parse: {
         // PNG needs 24 bytes: the signature, then the big-endian width at 16 and height at 20.
         if (length >= 24 && bytes[0] == -119 && bytes[1] == 80 && bytes[2] == 78 && bytes[3] == 71 && bytes[4] == 13 && bytes[5] == 10
               && bytes[6] == 26 && bytes[7] == 10) {
            probe = new ImageProbe("png", readBigEndianInt(16, bytes), readBigEndianInt(20, bytes));
         } else if (bytes.length >= 10
               && SetFactory.setOf(new String[]{"GIF87a", "GIF89a"}).contains(new String(bytes, 0, 6, KnownCharsets.TEXT))) {
            probe = new ImageProbe("gif", readLittleEndianShort(6, bytes), readLittleEndianShort(8, bytes));
         } else if (bytes.length >= 26 && bytes[0] == 66 && bytes[1] == 77) {
            // The height is stored signed, so its absolute value is used. Example: a stored height
            // of -480 gives 480.
            probe = new ImageProbe("bmp", readLittleEndianInt(18, bytes), Math.abs(readLittleEndianInt(22, bytes)));
         } else {
            Charset charset;
            if (bytes.length >= 30 && new String(bytes, 0, 4, charset = KnownCharsets.TEXT).equals("RIFF")
                  && new String(bytes, 8, 4, charset).equals("WEBP")) {
               // The chunk type at offset 12 decides how the size is read. The hash comparisons
               // only preselect a branch, and each branch confirms the type with equals.
               String chunkType = new String(bytes, 12, 4, charset);
               int chunkTypeHash = chunkType.hashCode();
               if (chunkTypeHash != 2640674) {
                  if (chunkTypeHash != 2640718) {
                     if (chunkTypeHash == 2640730 && chunkType.equals("VP8X")) {
                        // These sizes are stored minus one in 24 bits. Example: bytes 7F 07 00 at
                        // offset 24 read 1919, giving width 1920.
                        probe = new ImageProbe("webp", readLittleEndian24(24, bytes) + 1, readLittleEndian24(27, bytes) + 1);
                        break parse;
                     }
                  } else if (chunkType.equals("VP8L")) {
                     if (bytes.length >= 25 && bytes[20] == 47) {
                        // Four little-endian bytes from offset 21 hold width and height minus one
                        // in 14 bits each. Example: low 14 bits of 799 give width 800, and the
                        // next 14 bits give the height.
                        int lowBits = bytes[21] & 0xff | (bytes[22] & 0xff) << 8 | (bytes[23] & 0xff) << 16;
                        int bits = (bytes[24] & 0xff) << 24 | lowBits;
                        probe = new ImageProbe("webp", (bits & 0x3fff) + 1, (bits >>> 14 & 0x3fff) + 1);
                        break parse;
                     }
                     // Without the expected byte at offset 20, the format is still reported as
                     // webp but no size is read from the bytes.
                     probe = new ImageProbe("webp", 6);
                     break parse;
                  }
               } else if (chunkType.equals("VP8 ")) {
                  if (bytes.length >= 30 && bytes[23] == -99 && bytes[24] == 1 && bytes[25] == 42) {
                     // Only the low 14 bits of each 16-bit field hold the size, so the top two
                     // bits are masked off.
                     probe = new ImageProbe("webp", readLittleEndianShort(26, bytes) & 0x3fff, readLittleEndianShort(28, bytes) & 0x3fff);
                     break parse;
                  }
                  probe = new ImageProbe("webp", 6);
                  break parse;
               }
               // An unrecognised chunk type also reports webp with no size read.
               probe = new ImageProbe("webp", 6);
            } else if (bytes.length >= 4 && bytes[0] == -1 && bytes[1] == -40) {
               // Walk the JPEG segments until a start-of-frame marker is found.
               int next;
               for (int position = 2; position + 3 < bytes.length; position = next) {
                  // Skips to the next 0xFF byte, then over any run of 0xFF fill bytes, so position
                  // lands on the marker code.
                  for (; position < bytes.length && bytes[position] != -1; position++) {}
                  for (; position < bytes.length && bytes[position] == -1; position++) {}
                  if (position >= bytes.length) {
                     break;
                  }
                  int marker = bytes[position] & 0xff;
                  next = position + 1;
                  // Markers 216, 217 and 208 to 215 carry no length, so the walk moves one byte
                  // past them. Every other marker is followed by a big-endian length that counts
                  // its own two bytes.
                  if (marker != 216 && marker != 217 && (208 > marker || marker >= 216)) {
                     if (position + 2 >= bytes.length) {
                        break;
                     }
                     int segmentLength = readBigEndianShort(next, bytes);
                     // A length below 2, or one that runs past the buffer, ends the walk and
                     // leaves the jpeg format with no size read.
                     if (segmentLength < 2) {
                        break;
                     }
                     next += segmentLength;
                     if (next > bytes.length) {
                        break;
                     }
                     if (jpegSofMarkers.contains(marker) && segmentLength >= 7) {
                        // The height sits at position+4 and the width at position+6. Example: a
                        // marker at 100 takes the height from bytes 104-105 and the width from
                        // 106-107.
                        probe = new ImageProbe("jpeg", readBigEndianShort(position + 6, bytes), readBigEndianShort(position + 4, bytes));
                        break parse;
                     }
                  }
               }
               probe = new ImageProbe("jpeg", 6);
            } else {
               probe = new ImageProbe(null, 7);
            }
         }
      }
      int width = probe.width;
      Integer positiveWidth = width;
      // Example: a BMP whose width field reads -640 returns width 0, while its height of -480 was
      // already turned into 480 above.
      if (width <= 0) {
         positiveWidth = null;
      }
      int safeWidth = positiveWidth != null ? positiveWidth.intValue() : 0;
      int height = probe.height;
      Integer boxedHeight = height;
      if (height > 0) {
         positiveHeight = boxedHeight;
      }
      int safeHeight = positiveHeight != null ? positiveHeight.intValue() : zero;
      String format = probe.format;
      Intrinsics.checkNotNullParameter("format", format);
      return new ImageProbe(format, safeWidth, safeHeight);
   }

   /**
    * Reads only the image bounds through {@link BitmapFactory}; returns {@code null} when
    * decoding fails or yields no size.
    */
   public static final ImageProbe decodeBounds(File file) {
      Object fallback = null;
      Object outcome;
      try {
         BitmapFactory.Options options = new BitmapFactory.Options();
         // With inJustDecodeBounds set, BitmapFactory fills only outWidth, outHeight and
         // outMimeType and allocates no pixels.
         options.inJustDecodeBounds = true;
         BitmapFactory.decodeFile(file.getAbsolutePath(), options);
         if (options.outWidth > 0 && options.outHeight > 0) {
            String outMimeType = options.outMimeType;
            String format;
            if (outMimeType != null) {
               // Keeps the part after the last slash and lower-cases it with Locale.US. Example:
               // "image/JPEG" gives "jpeg", and "image/heic" becomes "unknown".
               String subtype = StringUtils.substringAfterLast('/', outMimeType, "");
               Locale locale = Locale.US;
               Intrinsics.checkNotNullExpressionValue("US", locale);
               format = subtype.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", format);
               if (!SetFactory.setOf(new String[]{"jpeg", "jpg", "png", "webp", "gif", "bmp"}).contains(format)) {
                  format = null;
               }
               if (format == null) {
                  format = "unknown";
               }
            } else {
               format = "unknown";
            }
            outcome = new ImageProbe(format, options.outWidth, options.outHeight);
         } else {
            outcome = null;
         }
      } catch (Throwable e) {
         outcome = ResultUtils.createFailure(e);
      }
      return (ImageProbe) (!(outcome instanceof m_2) ? outcome : fallback);
   }

   /** Probes the image format and size from the first 64 KiB of the file. */
   public static final ImageProbe readHeaderFromFile(File file) {
      try {
         byte[] headerBytes = new byte[65536];
         FileInputStream fileInput = new FileInputStream(file);
         BufferedInputStream bufferedInput = new BufferedInputStream(fileInput, 8192);
         int headerLength;
         int bytesRead;
         // A single read may return fewer bytes than requested, so the loop keeps reading into the
         // remaining space until 64 KiB are stored or the stream ends.
         for (headerLength = 0; headerLength < 65536; headerLength += bytesRead) {
            int remaining = 65536 - headerLength;
            try {
               bytesRead = bufferedInput.read(headerBytes, headerLength, remaining);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  NativeSupport.closeWithSuppressed(bufferedInput, e);
               }
            }
            if (bytesRead < 0) {
               break;
            }
         }
         bufferedInput.close();
         byte[] header = Arrays.copyOf(headerBytes, headerLength);
         Intrinsics.checkNotNullExpressionValue("copyOf(...)", header);
         return parseImageHeader(header);
      } catch (Throwable thrown) {
         // Any failure, including checked IO errors, is rethrown unchanged, so callers see the
         // original exception even though none is declared.
         throw rethrowUnchecked(thrown);
      }
   }

   public static final int readBigEndianInt(int offset, byte[] bytes) {
      int length = bytes.length;
      int value = 0;
      // Returns 0 unless four bytes are available from offset; otherwise it shifts the bytes in
      // most significant first.
      if (offset + 3 < length) {
         Iterator iterator = new IndexRange(0, 3, 1).iterator();
         while (true) {
            IndexIterator indices = (IndexIterator) iterator;
            if (!indices.hasNext) {
               return value;
            }
            value = value << 8 | bytes[indices.nextInt() + offset] & 0xff;
         }
      }
      return value;
   }

   public static final int readLittleEndianInt(int offset, byte[] bytes) {
      int length = bytes.length;
      int value = 0;
      if (offset + 3 < length) {
         Iterator iterator = new IndexRange(0, 3, 1).iterator();
         while (true) {
            IndexIterator indices = (IndexIterator) iterator;
            if (!indices.hasNext) {
               return value;
            }
            int index = indices.nextInt();
            // The byte at index i lands at bit 8*i, so the first byte is the least significant.
            value |= (bytes[offset + index] & 0xff) << index * 8;
         }
      }
      return value;
   }

   public static final int readLittleEndian24(int offset, byte[] bytes) {
      return offset + 2 < bytes.length
         ? (bytes[offset + 1] & 255) << 8 | (bytes[offset] & 255) | (bytes[offset + 2] & 255) << 16
         : 0;
   }

   public static final int readBigEndianShort(int offset, byte[] bytes) {
      // Example: bytes 01 2C read 300 here, while readLittleEndianShort below reads 300 from 2C
      // 01. Both return 0 when fewer than two bytes remain.
      return offset + 1 < bytes.length ? (bytes[offset] & 255) << 8 | bytes[offset + 1] & 255 : 0;
   }

   public static final int readLittleEndianShort(int offset, byte[] bytes) {
      return offset + 1 < bytes.length ? (bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8 : 0;
   }

   /** Throws {@code thrown} without declaring it. */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked, so any Throwable, checked or not, is thrown
      // as it is. The RuntimeException return type only lets callers write it as a throw
      // expression.
      throw (T) thrown;
   }
}
