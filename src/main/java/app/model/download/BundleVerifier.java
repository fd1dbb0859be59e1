/*
 * Checks a downloaded model bundle against its manifest. verifyBundle resolves each component's
 * relativePath under the bundle root, gives it one FileStatus and collects the statuses in
 * manifest order. It returns Ready when every required component is Ok, and Problems otherwise.
 * sha256Of streams a file through a SHA-256 digest and is used as the hash function when the flag
 * with value 8 is set; otherwise the adapted semanticsLabels is used.
 */
package app.model.download;

import text.IntegerParser;

import app.callbacks.UnaryFunction;

import app.memory.SemanticsLabels;

import app.models.WorkspaceActionRef;

import app.task.SetFactory;

import app.util2.NativeSupport;

import app.models.QueryDispatcher;

import app.runtime.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import video.model.DownloadError;

public final class BundleVerifier extends app.files.FileLoader {
    public static final BundleVerifier INSTANCE = new BundleVerifier();

    /**
     * Reads the file in 64 KiB chunks, so memory use stays fixed however large the model file is.
     * It then turns the digest bytes into a string through SetFactory.joinToString. Any failure,
     * such as an I/O error or a missing algorithm, reaches the caller as the same throwable
     * through sneakyThrow.
     */
    public static String sha256Of(File file) {
        try {
            Intrinsics.checkNotNullParameter("file", file);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // A negative count ends the loop; only the first read bytes of the buffer go
                    // into the digest, because the last chunk is usually partial.
                    messageDigest.update(buffer, 0, read);
                }
            } catch (Throwable error) {
                // On a read failure the stream is closed with the close error added as suppressed,
                // and the original error propagates. The explicit close that follows runs only
                // when reading succeeded.
                try {
                    throw error;
                } finally {
                    NativeSupport.closeWithSuppressed(fileInputStream, error);
                }
            }
            fileInputStream.close();
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue("digest(...)", digest);
            return SetFactory.joinToString(digest, new QueryDispatcher(19));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks each manifest component under bundleRoot, cheapest test first: existence, then
     * length, then digest. A file of the wrong length is never read, nor an optional one pinned by
     * its size alone (an empty SHA-256), which is SizeOnly. A null semanticsLabels is only usable
     * when bit 8 of defaultsMask is set.
     */
    public static CommitOutcome verifyBundle(VideoModelManifest videoModelManifest, File file, SemanticsLabels semanticsLabels, int defaultsMask) {
        // Starts with the caller's semanticsLabels as the hash function; the default flag replaces
        // it before any file is checked.
        UnaryFunction sha256Function = de.Adapt.unary(semanticsLabels);
        // Bit 8 of the mask selects the built-in SHA-256 function.
        if ((defaultsMask & 8) != 0) {
            // The reference names sha256Of on INSTANCE by its JVM descriptor, taking a File and
            // returning a String.
            sha256Function = de.Adapt.unary(new WorkspaceActionRef(1, INSTANCE, BundleVerifier.class, "sha256Of", "sha256Of(Ljava/io/File;)Ljava/lang/String;", 0, 0, 1));
        }
        Intrinsics.checkNotNullParameter("manifest", videoModelManifest);
        Intrinsics.checkNotNullParameter("bundleRoot", file);
        List<VideoModelComponentFile> list = videoModelManifest.components;
        ArrayList<FileStatus> statuses = new ArrayList<>();
        for (VideoModelComponentFile videoModelComponentFile : list) {
            File componentFile = new File(file, videoModelComponentFile.relativePath);
            FileStatus status;
            if (!componentFile.exists()) {
                status = new Missing(videoModelComponentFile);
            } else if (componentFile.length() != videoModelComponentFile.sizeBytes) {
                // A shorter file gets INPUT_MISSING and a longer one MODEL_CHECKSUM_MISMATCH. For
                // example, with sizeBytes 1000, a 400-byte file gives INPUT_MISSING and a
                // 1200-byte file gives MODEL_CHECKSUM_MISMATCH.
                status = new SizeMismatch(videoModelComponentFile, componentFile.length(), componentFile.length() < videoModelComponentFile.sizeBytes ? DownloadError.INPUT_MISSING : DownloadError.MODEL_CHECKSUM_MISMATCH);
            } else if (!videoModelComponentFile.required && videoModelComponentFile.sha256.isEmpty()) {
                status = new SizeOnly(videoModelComponentFile);
            } else {
                // Reached only when the length matches and a digest is due, which includes a
                // required entry with an empty sha256. The computed value is kept in
                // ChecksumMismatch so it can be reported.
                String actualSha256 = (String) sha256Function.invoke(componentFile);
                status = !IntegerParser.equalsIgnoreCase(actualSha256, videoModelComponentFile.sha256, true) ? new ChecksumMismatch(videoModelComponentFile, actualSha256) : new Ok(videoModelComponentFile);
            }
            statuses.add(status);
        }
        // Optional components never decide the outcome, so an optional Missing or mismatch still
        // allows Ready. A manifest with no required component is always Ready.
        ArrayList<FileStatus> requiredStatuses = new ArrayList<>();
        for (FileStatus candidate : statuses) {
            if (candidate.getFile().required) {
                requiredStatuses.add(candidate);
            }
        }
        boolean allRequiredOk = true;
        if (!requiredStatuses.isEmpty()) {
            Iterator<FileStatus> it = requiredStatuses.iterator();
            while (it.hasNext()) {
                if (!(it.next() instanceof Ok)) {
                    allRequiredOk = false;
                    break;
                }
            }
        }
        if (allRequiredOk) {
            return new Ready(videoModelManifest, statuses);
        }
        return new Problems(videoModelManifest, statuses, null);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees that the path ends.
        throw (T) thrown;
    }
}
