/*
 * Turns an image reference string into a ModelEntry verdict. validateUri decides data URIs
 * directly from their declared MIME type and payload length. Content URIs, file URIs and absolute
 * paths become an ImageAssetProbe holding existence, readability, byte size, up to 16 header bytes
 * and decoded bounds. validate then checks these in a fixed order, and the first failure decides
 * the result.
 */
package app.chat3;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

public abstract class ImageValidator {

    static {
        ah.p_2 ignoreCase = ah.p_2.IGNORE_CASE;
        // Group 1 captures the image MIME type and group 2 the base64 body; the body admits CR and
        // LF, and its star allows an empty body.
        dataUriPattern = new ah.o_2("^data:(image/[A-Za-z0-9.+-]+);base64,([A-Za-z0-9+/=\\r\\n]*)$", ignoreCase);
    }

    public static final ah.o_2 dataUriPattern;

    public static final ModelEntry validate(ImageAssetProbe probe, ImageAssetPreflightLimits limits) {
        // The first failing check wins, so a probe that is both unreadable and oversized reports
        // NOT_READABLE; sizes from 1 through 33554432 bytes pass.
        if (!probe.exists) {
            return ModelEntry.MISSING;
        } else if (!probe.canRead) {
            return ModelEntry.NOT_READABLE;
        } else if (probe.sizeBytes <= 0L) {
            return ModelEntry.EMPTY;
        } else if (probe.sizeBytes > 33554432L) {
            // More than 32 MiB.
            return ModelEntry.TOO_LARGE;
        }

        byte[] header = probe.header;
        MessageMedia format;
        // Each signature branch tests the header length before reading, and byteAt gives -1 and
        // bytesToAscii null outside the array; a header of 0 to 2 bytes matches no branch and
        // yields UNSUPPORTED_FORMAT.
        if (header.length >= 3
                && byteAt(0, header) == 255
                && byteAt(1, header) == 216
                && byteAt(2, header) == 255) {
            format = MessageMedia.JPEG;
        } else if (header.length >= 8
                && byteAt(0, header) == 137
                && ee.l_2.e(bytesToAscii(header, 1, 3), "PNG")
                && byteAt(4, header) == 13
                && byteAt(5, header) == 10
                && byteAt(6, header) == 26
                && byteAt(7, header) == 10) {
            format = MessageMedia.PNG;
        } else if (header.length >= 12
                && ee.l_2.e(bytesToAscii(header, 0, 4), "RIFF")
                && ee.l_2.e(bytesToAscii(header, 8, 4), "WEBP")) {
            format = MessageMedia.WEBP;
        } else if (header.length >= 6
                && (ee.l_2.e(bytesToAscii(header, 0, 6), "GIF87a")
                    || ee.l_2.e(bytesToAscii(header, 0, 6), "GIF89a"))) {
            format = MessageMedia.GIF;
        } else if (header.length >= 12 && ee.l_2.e(bytesToAscii(header, 4, 4), "ftyp")) {
            // ISO base media file: the major brand tells HEIF/AVIF apart from other containers.
            String brand = bytesToAscii(header, 8, 4);
            String lowerBrand;
            if (brand != null) {
                lowerBrand = brand.toLowerCase(Locale.US);
            } else {
                lowerBrand = null;
            }

            if (od.p_2.G0((Iterable) od.l_2.p1(new String[]{"heic", "heix", "hevc", "hevx", "mif1", "msf1", "avif", "avis"}), lowerBrand)) {
                format = MessageMedia.HEIF;
            } else {
                format = null;
            }
        } else {
            format = null;
        }

        if (format == null) {
            return ModelEntry.UNSUPPORTED_FORMAT;
        }

        // Bounds are checked only when known, so an undecodable image of a supported format still
        // returns OK; 8192 x 100 passes, 8193 x 100 returns INVALID_DIMENSIONS.
        if (probe.dimensionsKnown) {
            if (probe.width <= 0) {
                return ModelEntry.INVALID_DIMENSIONS;
            }

            if (probe.height <= 0) {
                return ModelEntry.INVALID_DIMENSIONS;
            }

            if (probe.width > 8192 || probe.height > 8192) {
                return ModelEntry.INVALID_DIMENSIONS;
            }
        }
        return ModelEntry.OK;
    }

    /**
     * Maps each byte to the char with its unsigned value, one per byte; a range past the end
     * returns null, e.g. offset 8 and count 4 on an 8-byte array, since 12 > 8.
     */
    public static final String bytesToAscii(byte[] bytes, int offset, int count) {
        int length = bytes.length;
        if (length < offset + count) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder(count);
            int index = offset;

            for (int end = offset + count; index < end; ++index) {
                int value = bytes[index] & 255;
                builder.append((char) value);
            }

            return builder.toString();
        }
    }

    /**
     * Java bytes are signed, so masking makes a stored -1 read as 255; an out-of-range index gives
     * -1, which never equals a byte value, so short headers fail comparisons without throwing.
     */
    public static final int byteAt(int index, byte[] bytes) {
        Byte value;
        if (index >= 0 && index < bytes.length) {
            value = bytes[index];
        } else {
            value = null;
        }

        int result;
        if (value != null) {
            result = value & 255;
        } else {
            result = -1;
        }

        return result;
    }

    /**
     * Data URIs and empty input are decided here; other references become a probe for validate,
     * with open, query and decode failures caught along the way.
     */
    public static ModelEntry validateUri(Context context, String _uri) {
        ImageAssetPreflightLimits limits = new ImageAssetPreflightLimits();
        String uri = _uri;
        String trimmed;
        if (uri != null) {
            trimmed = ah.q_2.l1(uri).toString();
        } else {
            trimmed = "";
        }
        // A null or empty reference means no image was supplied and counts as OK, not MISSING.
        if (trimmed.length() == 0) {
            return ModelEntry.OK;
        }

        // Data URIs are judged without decoding or sniffing the payload bytes.
        if (dataUriPattern.f(trimmed)) {
            ah.k_2 match = dataUriPattern.e(ah.q_2.l1(trimmed).toString());
            if (match == null) return ModelEntry.UNSUPPORTED_FORMAT;
            Locale US = Locale.US;
            // Lowercasing lets IMAGE/PNG match the lowercase allow-list; image/jpg is accepted
            // alongside image/jpeg.
            String mime = match.a().get(1).toLowerCase(US);
            if (!od.l_2.p1(new String[] {
                    "image/jpeg","image/jpg","image/png","image/webp","image/gif",
                    "image/heic","image/heif","image/avif"
            }).contains(mime)) return ModelEntry.UNSUPPORTED_FORMAT;
            String payload = match.a().get(2);
            String compact = payload;
            if (ah.q_2.J0(compact)) return ModelEntry.EMPTY;
            // Decoded base64 size is about three quarters of the encoded length.
            long estimated = compact.length() * 3L / 4L;
            if (estimated > 33554432L) return ModelEntry.TOO_LARGE;
            return ModelEntry.OK;
        }

        Uri uri1;
        try {
            uri1 = Uri.parse(trimmed);
        } catch (Throwable e) {
            uri1 = null;
        }
        if (uri1 == null) {
            return ModelEntry.UNSUPPORTED_FORMAT;
        }

        Context appContext = context.getApplicationContext();
        String scheme = uri1.getScheme();
        String lowerScheme;
        if (scheme != null) {
            lowerScheme = scheme.toLowerCase(Locale.US);
        } else {
            lowerScheme = null;
        }

        // Only content and file schemes are handled; any other, such as http, returns
        // UNSUPPORTED_FORMAT, while scheme-less input falls through to the absolute-path check.
        if (lowerScheme != null && !lowerScheme.equals("")) {
            if (lowerScheme.equals("content")) {
                ContentResolver resolver = appContext.getContentResolver();

                byte[] header;
                try (InputStream stream = resolver.openInputStream(uri1)) {
                    if (stream == null) {
                        header = null;
                    } else {
                        byte[] buffer = new byte[16];
                        int read = 0;
                        // A read may return fewer bytes than asked, so the loop fills until 16
                        // bytes or end of stream; copyOf trims to what was read, so a 5-byte
                        // stream yields a 5-byte header.
                        while (read < 16) {
                            int next = stream.read(buffer, read, 16 - read);
                            if (next <= 0) break;
                            read += next;
                        }
                        header = Arrays.copyOf(buffer, read);
                    }
                } catch (Throwable e) {
                    header = null;
                }

                ImageAssetProbe probe;
                // If the stream could not be opened or read, only the single-argument probe is
                // built and no size or bounds lookups run.
                if (header == null) {
                    probe = new ImageAssetProbe(true);
                } else {
                    Long size;
                    // Size comes from the first of three sources that answers: the provider's
                    // _size column, the asset descriptor length, then counting the stream.
                    try (Cursor cursor = appContext.getContentResolver()
                            .query(uri1, new String[]{"_size"}, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            int idx = cursor.getColumnIndex("_size");
                            if (idx >= 0 && !cursor.isNull(idx)) {
                                size = cursor.getLong(idx);
                            } else {
                                size = null;
                            }
                        } else {
                            size = null;
                        }
                    } catch (Throwable e) {
                        size = null;
                    }

                    long sizeBytes = 0L;
                    if (size == null) {
                        try (AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri1, "r")) {
                            if (descriptor != null) {
                                size = descriptor.getLength();
                            } else {
                                size = null;
                            }
                        } catch (Throwable e) {
                            size = null;
                        }
                        // A length of zero or below, including the unknown-length value -1, counts
                        // as no answer, so the stream is counted instead.
                        if (size == null || size <= 0L) {
                            size = null;
                        }
                    }

                    if (size == null) {
                        // Count the bytes, stopping once the stream is known to exceed the limit.
                        Long counted;
                        try (InputStream stream = resolver.openInputStream(uri1)) {
                            if (stream == null) {
                                counted = null;
                            } else {
                                byte[] chunk = new byte[65536];
                                long total = 0L;
                                // Counting stops once total passes 33554432 bytes, enough for
                                // TOO_LARGE; with 64 KiB reads the total may overshoot by up to
                                // one chunk, and if counting fails sizeBytes stays 0.
                                while (total < 33554433L) {
                                    int read = stream.read(chunk);
                                    if (read < 0) break;
                                    total += (long) read;
                                }
                                counted = total;
                            }
                        } catch (Throwable e) {
                            counted = null;
                        }
                        if (counted != null) {
                            sizeBytes = counted;
                        }
                    } else {
                        sizeBytes = size;
                    }

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds decoding reads only dimensions and needs a fresh stream because the
                    // earlier ones were consumed; on failure the out fields stay non-positive and
                    // dimensionsKnown is false.
                    options.inJustDecodeBounds = true;
                    try (InputStream stream = resolver.openInputStream(uri1)) {
                        if (stream != null) {
                            BitmapFactory.decodeStream(stream, null, options);
                        }
                    } catch (Throwable e) {
                        // Bounds stay unknown when the stream cannot be decoded.
                    }

                    probe = new ImageAssetProbe(true, true, sizeBytes, header, options.outWidth, options.outHeight,
                            options.outWidth > 0 && options.outHeight > 0);
                }
                return validate(probe, limits);
            } else if (lowerScheme.equals("file")) {
                String path = uri1.getPath();
                File file = new File(path != null ? path : "");

                return validate(probeFile(file), limits);
            }
            return ModelEntry.UNSUPPORTED_FORMAT;
        }

        // Without a scheme, only absolute file paths are accepted.
        File file = new File(trimmed);
        // A relative path would resolve against the process working directory, so it is rejected.
        if (!file.isAbsolute()) {
            return ModelEntry.UNSUPPORTED_FORMAT;
        }
        return validate(probeFile(file), limits);
    }

    /**
     * Only a regular, readable file gets the full probe with length, header and bounds;
     * directories and unreadable files get the single-argument probe carrying just exists.
     */
    public static final ImageAssetProbe probeFile(File file) {
        boolean exists = file.exists();
        if (exists && file.isFile() && file.canRead()) {
            byte[] bytes;
            try (FileInputStream stream = new FileInputStream(file)) {
                byte[] chunk = new byte[16];
                int total = 0;

                while (true) {
                    if (total >= 16) {
                        break;
                    }

                    int read = stream.read(chunk, total, 16 - total);
                    if (read <= 0) {
                        break;
                    }

                    total += read;
                }
                bytes = Arrays.copyOf(chunk, total);
            } catch (Throwable e) {
                bytes = null;
            }

            // A failed header read leaves an empty header, which validate reports as
            // UNSUPPORTED_FORMAT once the size checks pass.
            byte[] header = bytes != null ? bytes : new byte[0];

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try {
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            } catch (Throwable e) {
                // Bounds stay unknown when the file cannot be decoded.
            }

            return new ImageAssetProbe(true, true, file.length(), header, options.outWidth, options.outHeight,
                    options.outWidth > 0 && options.outHeight > 0);
        }
        return new ImageAssetProbe(exists);
    }
}
