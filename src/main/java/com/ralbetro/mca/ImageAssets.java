/*
 * Manages a private directory of image files that records reference by file URI. importImage
 * streams caller bytes into a hidden staging file, enforces size, storage, dimension and format
 * limits, then moves the file to a unique timestamped name; writeGeneratedImage publishes given
 * bytes under a caller-chosen leaf name in the same way. resolveLocalFile and pruneDirectory
 * accept only files directly inside the directory. Both write paths keep a 64 MiB free-space
 * reserve and delete their staging file on every outcome.
 */
package com.ralbetro.mca;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public abstract class ImageAssets {
    /**
     * Fallback set for importImage when the decoder reports no MIME type; the caller's extension
     * must be in it after lower-casing.
     */
    public static final Set supportedExtensions = app.task.SetFactory.toSet(new String[]{"png", "jpg", "jpeg", "webp", "heic", "heif"});
    /**
     * Matches names of the form .delete-<36 hex digits or dashes>--<rest>; pruneDirectory takes
     * element 1 of a match as the name of the file the marker stands for.
     */
    public static final ah.o_2 deleteMarkerPattern = new ah.o_2("\\.delete-[0-9a-fA-F-]{36}--(.+)");

    /**
     * Returns the imported file with its byte count, decoded width, height and MIME type, or
     * throws. The directory is created if missing, and continuation is used only for cancellation
     * checks between steps.
     */
    public static ImportedImageAssetFile importImage(File file, String extension, InputStream input, sd.d_2 continuation) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        File canonicalFile = file.getCanonicalFile();
        if (!canonicalFile.isDirectory() && !canonicalFile.mkdirs()) {
            throw new IllegalArgumentException("Unable to create the image asset directory.");
        }
        // A random hidden name keeps concurrent imports from sharing a staging file, and the
        // canonical parent check rejects a name that resolves outside the directory.
        String stagingName = ".import-" + UUID.randomUUID() + ".part";
        File staging = new File(canonicalFile, stagingName).getCanonicalFile();
        if (!ee.l_2.e(staging.getParentFile(), canonicalFile)) {
            throw new IllegalArgumentException("Image import staging path escaped its directory.");
        }
        File destination = null;
        try {
            long total;
            FileOutputStream output = new FileOutputStream(staging);
            try {
                byte[] buffer = new byte[65536];
                total = 0L;
                while (true) {
                    // Checked before each read, so cancellation stops a long copy at the next
                    // chunk.
                    coroutines.CancellationChecks.throwIfCancelled(continuation.getContext());
                    int read = input.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    if (read != 0) {
                        long chunk = read;
                        // addExact throws on overflow instead of wrapping; 100663296 bytes is the
                        // 96 MiB in the message, so a 100 MiB stream fails partway through.
                        total = Math.addExact(total, chunk);
                        if (total > 100663296L) {
                            throw new IllegalArgumentException("Image exceeds the 96 MiB library limit.");
                        }
                        long usableSpace = canonicalFile.getUsableSpace();
                        // A usable-space reading of 0 skips the check; otherwise free space must
                        // cover the chunk plus 67108864 bytes, so a full 65536-byte chunk needs at
                        // least 67174400 bytes free.
                        if (usableSpace > 0L && usableSpace < Math.addExact(chunk, 67108864L)) {
                            throw new IllegalArgumentException("Insufficient storage to import the image while preserving the safety reserve.");
                        }
                        output.write(buffer, 0, read);
                    }
                }
                output.flush();
                // The sync puts the bytes on storage, not only in buffers, before the length check
                // and the move.
                output.getFD().sync();
            } catch (Throwable e) {
                app.util2.NativeSupport.closeWithSuppressed(output, e);
                throw e;
            }
            output.close();
            coroutines.CancellationChecks.throwIfCancelled(continuation.getContext());
            // Zero bytes, or a file length that differs from the counted total, counts as a failed
            // import.
            if (total <= 0L || staging.length() != total) {
                throw new IllegalArgumentException("Image import was empty or incomplete.");
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            options.inJustDecodeBounds = true;
            // inJustDecodeBounds fills only the header fields of options; for bytes that are not
            // an image, BitmapFactory reports -1 sizes, which the next check rejects.
            BitmapFactory.decodeFile(staging.getPath(), options);
            long pixelCount = Math.multiplyExact((long) options.outWidth, (long) options.outHeight);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // Each side must be in 1..4096 and the product in 1..16777216, which is 4096 times
            // 4096; so 4096x4096 passes and 4097x1 fails.
            if (outWidth < 1 || outWidth > 4096 || outHeight < 1 || outHeight > 4096 || pixelCount < 1L || pixelCount > 16777216L) {
                throw new IllegalArgumentException("Image exceeds the 4096-pixel side or 16-megapixel library limit.");
            }
            // Decode a downsampled copy just to verify the bytes are a real image.
            while (options.outWidth / sampleSize > 512 || options.outHeight / sampleSize > 512) {
                // The factor doubles until both scaled sides are at most 512: for 4096x3000 it
                // goes 1, 2, 4, 8 and stops, because 4096/8 is 512 and 3000/8 is 375.
                sampleSize = Math.multiplyExact(sampleSize, 2);
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(staging.getPath(), decodeOptions);
            if (bitmap == null) {
                throw new IllegalStateException("Image bytes could not be decoded.");
            }
            try {
                if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                    throw new IllegalArgumentException("Decoded image is empty.");
                }
            } finally {
                // Recycled in finally so the verification bitmap's pixels are freed whether or not
                // the size check throws.
                bitmap.recycle();
            }
            String mimeType = null;
            String outMimeType = options.outMimeType;
            if (outMimeType != null) {
                mimeType = strings.StringUtils.trim(outMimeType).toString().toLowerCase(Locale.ROOT);
            }
            if (mimeType == null) {
                mimeType = "";
            }
            String fileExtension;
            // The decoder's type wins over the caller's extension: HEIF maps to heic, both JPEG
            // spellings map to jpg, and any other non-empty type is refused even if the extension
            // is supported.
            switch (mimeType) {
                case "image/heic":
                case "image/heif":
                    fileExtension = "heic";
                    break;
                case "image/jpeg":
                case "image/jpg":
                    fileExtension = "jpg";
                    break;
                case "image/webp":
                    fileExtension = "webp";
                    break;
                case "image/png":
                    fileExtension = "png";
                    break;
                case "":
                    // Only an empty decoder type falls back to the caller's extension, for example
                    // PNG becomes png and passes.
                    String lowerExtension = extension.toLowerCase(Locale.ROOT);
                    if (!supportedExtensions.contains(lowerExtension)) {
                        throw new IllegalStateException("Unsupported image format.");
                    }
                    fileExtension = lowerExtension;
                    break;
                default:
                    throw new IllegalStateException("Unsupported image format.");
            }
            // A negative clock reading is clamped to 0, so the name never starts with a minus
            // sign.
            long timestamp = currentTimeMillis < 0L ? 0L : currentTimeMillis;
            String uuid = UUID.randomUUID().toString();
            // The name is the millisecond timestamp, a dash, StringUtils.take(8, ...) of a fresh
            // UUID, and the chosen extension.
            String fileName = timestamp + "-" + strings.StringUtils.take(8, uuid) + "." + fileExtension;
            File target = new File(canonicalFile, fileName).getCanonicalFile();
            if (!ee.l_2.e(target.getParentFile(), canonicalFile) || target.exists()) {
                throw new IllegalArgumentException("Image import destination is invalid.");
            }
            // Set only after every check has passed, so the catch deletes a target only when the
            // failure happens at or after the move.
            destination = target;
            coroutines.CancellationChecks.throwIfCancelled(continuation.getContext());
            ChatWorkerUtils.durableMove(staging, target, new androidx.compose.foundation.lazy.layout.i1_2(9, (byte) 0), DurableFiles.INSTANCE);
            // A blank type means the extension fallback was used, so the type is rebuilt as
            // image/<extension>, for example image/png.
            String resolvedMimeType = strings.StringUtils.isBlank(mimeType) ? "image/" + fileExtension : mimeType;
            return new ImportedImageAssetFile(target, total, options.outWidth, options.outHeight, resolvedMimeType);
        } catch (Throwable e) {
            if (destination != null) {
                try {
                    destination.delete();
                } catch (Throwable deleteError) {
                    // Cleanup errors are captured and dropped, so the original failure is what
                    // gets rethrown.
                    results.ResultUtils.failure(deleteError);
                }
            }
            throw e;
        } finally {
            try {
                staging.delete();
            } catch (Throwable deleteError) {
                results.ResultUtils.failure(deleteError);
            }
        }
    }

    /**
     * Returns the canonical file for a file-scheme URI only when its parent is exactly the
     * canonical owned root. Other schemes, a missing path, or a file in a subdirectory or outside
     * the root give null, and errors while parsing or resolving are caught rather than thrown.
     */
    public static final File resolveLocalFile(ImageAssetRecord imageAssetRecord, File file) {
        Object resolved;
        ee.l_2.i("<this>", imageAssetRecord);
        ee.l_2.i("ownedRoot", file);
        try {
            Uri uri = Uri.parse(imageAssetRecord.uriString);
            resolved = null;
            if (text.StringComparisons.equalsText(uri.getScheme(), "file", true)) {
                File canonicalFile = file.getCanonicalFile();
                String path = uri.getPath();
                if (path != null) {
                    resolved = new File(path).getCanonicalFile();
                    if (resolved != null && !ee.l_2.e(((File) resolved).getParentFile(), canonicalFile)) {
                        resolved = null;
                    }
                }
            }
        } catch (Throwable e) {
            resolved = results.ResultUtils.failure(e);
        }
        return (File) (resolved instanceof nd.m_2 ? null : resolved);
    }

    /**
     * Reconciles the directory with the given records: referenced files are kept, other regular
     * files are deleted, and pending-delete markers are restored or deleted. The report counts
     * restorations, removals and failures; an unusable directory gives a report from the
     * no-argument constructor.
     */
    public static final ImageAssetReconciliationReport pruneDirectory(File file, List list) {
        try {
            ee.l_2.i("directory", file);
            ee.l_2.i("images", list);
            Object canonical;
            try {
                canonical = file.getCanonicalFile();
            } catch (Throwable e) {
                canonical = results.ResultUtils.failure(e);
            }
            File directory = (File) (canonical instanceof nd.m_2 ? null : canonical);
            if (directory == null) {
                return new ImageAssetReconciliationReport();
            }
            if (!directory.exists() && !directory.mkdirs()) {
                return new ImageAssetReconciliationReport();
            }
            // Only canonical paths of file-scheme URIs whose parent is exactly this directory are
            // collected, so records pointing elsewhere never keep a file here.
            LinkedHashSet<String> referencedPaths = new LinkedHashSet<>();
            for (ImageAssetRecord record : (List<ImageAssetRecord>) list) {
                Object path;
                try {
                    Uri uri = Uri.parse(record.uriString);
                    path = null;
                    if (text.StringComparisons.equalsText(uri.getScheme(), "file", true)) {
                        String uriPath = uri.getPath();
                        if (uriPath != null) {
                            File canonicalFile = new File(uriPath).getCanonicalFile();
                            path = canonicalFile != null ? canonicalFile.getPath() : null;
                            if (!ee.l_2.e(canonicalFile.getParentFile(), directory)) {
                                path = null;
                            }
                        }
                    }
                } catch (Throwable e) {
                    path = results.ResultUtils.failure(e);
                }
                if (path instanceof nd.m_2) {
                    path = null;
                }
                String referencedPath = (String) path;
                if (referencedPath != null) {
                    referencedPaths.add(referencedPath);
                }
            }
            File[] listFiles = directory.listFiles();
            int restored = 0;
            // listFiles returns null on an I/O error, and that case is handled as an empty
            // listing.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            ArrayList<File> regularFiles = new ArrayList<>();
            for (File candidate : listFiles) {
                // Subdirectories and other non-regular entries are skipped and not counted.
                if (candidate.isFile()) {
                    regularFiles.add(candidate);
                }
            }
            int removed = 0;
            int failed = 0;
            for (File candidate : regularFiles) {
                Object canonicalCandidate;
                try {
                    canonicalCandidate = candidate.getCanonicalFile();
                } catch (Throwable e) {
                    canonicalCandidate = results.ResultUtils.failure(e);
                }
                if (canonicalCandidate instanceof nd.m_2) {
                    canonicalCandidate = null;
                }
                File entry = (File) canonicalCandidate;
                // An entry whose canonical parent is not this directory, such as a link to
                // somewhere else, is left in place and counted as failed.
                if (entry != null && ee.l_2.e(entry.getParentFile(), directory)) {
                    ah.k_2 match = deleteMarkerPattern.e(entry.getName());
                    if (match != null) {
                        // A pending-delete marker: restore it if the original is still referenced, otherwise remove it.
                        File original = new File(directory, match.a().get(1)).getCanonicalFile();
                        if (ee.l_2.e(original.getParentFile(), directory)) {
                            if (referencedPaths.contains(original.getPath())) {
                                // If the original still exists the marker is redundant and is
                                // deleted; if not, the marker is renamed back. Example: records
                                // reference a.png and the folder holds a.png, b.png and a marker
                                // for a.png. The marker is deleted, b.png is removed and a.png is
                                // kept, giving restored 1, removed 1, failed 0.
                                if (original.exists() ? entry.delete() : entry.renameTo(original)) {
                                    restored++;
                                    continue;
                                }
                            } else if (entry.delete() || !entry.exists()) {
                                removed++;
                                continue;
                            }
                        }
                    } else {
                        if (referencedPaths.contains(entry.getPath())) {
                            continue;
                        }
                        if (entry.delete() || !entry.exists()) {
                            removed++;
                            continue;
                        }
                    }
                }
                // Reached when a delete or rename fails, when the entry could not be made
                // canonical, or when a marker's original resolves outside the directory.
                failed++;
            }
            return new ImageAssetReconciliationReport(restored, removed, failed);
        } catch (Throwable e) {
            // Rethrows the caught throwable unchanged, including a checked IOException, without
            // declaring it.
            throw rethrowUnchecked(e);
        }
    }

    /** writeGeneratedImage under the name ImageActionHandler's live preview write calls (the preview PNG into its request directory). */
    public static File write(File directory, String fileName, byte[] bytes) {
        return writeGeneratedImage(directory, fileName, bytes);
    }

    /**
     * Writes bytes to a new file under the given leaf name and returns the target. It refuses
     * empty data, a name with path parts, a target that already exists, and too little space.
     */
    public static File writeGeneratedImage(File file, String fileName, byte[] bytes) {
        try {
            ee.l_2.i("directory", file);
            ee.l_2.i("fileName", fileName);
            ee.l_2.i("bytes", bytes);
            if (bytes.length == 0) {
                throw new IllegalArgumentException("Generated image bytes must not be empty.");
            }
            // The name must equal its own getName(), so a/b.png, whose last part is b.png, is
            // rejected.
            if (strings.StringUtils.isBlank(fileName) || !fileName.equals(new File(fileName).getName())) {
                throw new IllegalArgumentException("Generated image file name must be a safe leaf name.");
            }
            File canonicalFile = file.getCanonicalFile();
            if (!canonicalFile.isDirectory() && !canonicalFile.mkdirs()) {
                throw new IllegalArgumentException("Unable to create the image asset directory.");
            }
            // The space needed is the byte count plus 67108864; as in importImage, a usable-space
            // reading of 0 skips the check.
            long required = Math.addExact(bytes.length, 67108864L);
            long usableSpace = canonicalFile.getUsableSpace();
            if (usableSpace > 0 && usableSpace < required) {
                throw new IllegalArgumentException("Insufficient storage to publish the generated image while preserving the safety reserve.");
            }
            File target = helpers.BooleanLabelAppender.resolve(canonicalFile, fileName);
            if (!ee.l_2.e(target.getParentFile(), canonicalFile)) {
                throw new IllegalArgumentException("Generated image path escaped the image asset directory.");
            }
            if (target.exists()) {
                throw new IllegalStateException("Generated image destination already exists.");
            }
            // The hidden staging file sits next to the target so the move stays within one
            // directory, and the UUID keeps parallel writes of the same name apart.
            File staging = new File(canonicalFile, '.' + fileName + '.' + UUID.randomUUID() + ".part");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(staging);
                try {
                    fileOutputStream.write(bytes);
                    fileOutputStream.flush();
                    fileOutputStream.getFD().sync();
                } catch (Throwable e) {
                    app.util2.NativeSupport.closeWithSuppressed(fileOutputStream, e);
                    throw e;
                }
                fileOutputStream.close();
                if (!staging.isFile() || staging.length() != bytes.length) {
                    throw new IllegalStateException("Generated image staging write was incomplete.");
                }
                ChatWorkerUtils.durableMove(staging, target, new androidx.compose.foundation.lazy.layout.i1_2(10, (byte) 0), DurableFiles.INSTANCE);
            } catch (Throwable e) {
                try {
                    // On any failure the target is also deleted, so the published name does not
                    // keep a partial write.
                    target.delete();
                } catch (Throwable deleteError) {
                    results.ResultUtils.failure(deleteError);
                }
                throw e;
            } finally {
                try {
                    staging.delete();
                } catch (Throwable deleteError) {
                    results.ResultUtils.failure(deleteError);
                }
            }
            return target;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so the cast checks nothing at run time;
        // callers write throw rethrowUnchecked(e) so the compiler sees that path end.
        throw (T) thrown;
    }
}
