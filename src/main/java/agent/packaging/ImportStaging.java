/*
 * Staging of an imported package on disk. ensureStagingRoot prepares the root directory.
 * copyAndHash streams the archive into a temp file, counting and hashing as it writes, and aborts
 * with AgentPackageException past the size limit. deleteRecursively removes staged trees without
 * following symbolic links. The static helpers take the ImportStaging instance explicitly and read
 * its limits, store or staging root.
 */
package agent.packaging;

import results.ResultUtils;
import app.models.QueryDispatcher;
import app.callbacks.ValueSupplier;
import app.task.SetFactory;
import app.ui.compose.IoDispatcher;
import app.util2.NativeSupport;
import com.ralbetro.mca.McaServiceHub;
import runtime.Intrinsics;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ImportStaging {

    public final File stagingRoot;

    public final McaServiceHub store;

    public final ValueSupplier idGenerator;

    public final AgentTaskPackageLimits limits;

    public final IoDispatcher ioDispatcher;

    public ImportStaging(File stagingRoot, McaServiceHub store, ValueSupplier idGenerator, IoDispatcher ioDispatcher) {
        // limits is always a fresh default instance, not a parameter; store is the only argument
        // without a null check.
        AgentTaskPackageLimits limits = new AgentTaskPackageLimits();
        Intrinsics.checkNotNullParameter("stagingRoot", stagingRoot);
        Intrinsics.checkNotNullParameter("idGenerator", idGenerator);
        Intrinsics.checkNotNullParameter("ioDispatcher", ioDispatcher);
        this.stagingRoot = stagingRoot;
        this.store = store;
        this.idGenerator = idGenerator;
        this.limits = limits;
        this.ioDispatcher = ioDispatcher;
    }

    // Copies the stream into tempFile within the archive size limit and returns its size and SHA-256.
    public static final CopiedArchive copyAndHash(ImportStaging importStaging, InputStream input, File tempFile) throws IOException, NoSuchAlgorithmException {
        ImportStaging importStaging2 = importStaging;
        File file = tempFile;
        // If SHA-256 is unavailable, getInstance throws before the output file is opened.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileOutputStream fileOutputStream = new FileOutputStream(file, false);
        long sizeBytes;
        try {
            byte[] bytes = new byte[65536];
            sizeBytes = 0;
            while (true) {
                int read = input.read(bytes);
                if (read < 0) {
                    break;
                }
                sizeBytes += (long) read;
                importStaging2.limits.getClass();
                // The check comes before the chunk is hashed or written, so the file never exceeds
                // the limit. With 536870000 bytes copied, a further 65536-byte read makes
                // 536935536, which throws PACKAGE_TOO_LARGE and discards that chunk.
                if (sizeBytes > 536870912) {
                    throw new AgentPackageException(ExportErrorCode.PACKAGE_TOO_LARGE, "archive exceeds the size limit");
                }
                // Digest and file receive exactly the same bytes, so the returned hash describes
                // the temp file's content.
                digest.update(bytes, 0, read);
                fileOutputStream.write(bytes, 0, read);
            }
            fileOutputStream.flush();
            // A failed sync is logged and ignored, so the copy still succeeds when the data cannot
            // be forced to storage.
            try {
                fileOutputStream.getFD().sync();
            } catch (Throwable th) {
                ResultUtils.logFailure(th);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                NativeSupport.closeWithSuppressed(fileOutputStream, th);
            }
        }
        // This close is reached only on success; failures close the stream in the catch block
        // instead.
        fileOutputStream.close();
        byte[] digest2 = digest.digest();
        Intrinsics.checkNotNullExpressionValue("digest(...)", digest2);
        // The digest bytes are hex-encoded and paired with the byte count.
        return new CopiedArchive(sizeBytes, SetFactory.encodeHex(digest2, new QueryDispatcher(18)));
    }

    public static final void deleteStagedTree(File file) {
        deleteRecursively(file);
    }

    public static final AgentFailure failure(ImportStaging importStaging, ExportErrorCode code, String message) {
        return new AgentFailure(code, message);
    }

    public static final McaServiceHub getStore(ImportStaging importStaging) {
        return importStaging.store;
    }

    public static final File ensureStagingRoot(ImportStaging importStaging) throws IOException {
        File file = importStaging.stagingRoot;
        // An existing path or a successful mkdirs passes; if both fail, the cannot-create
        // IOException is thrown.
        if (file.exists() || file.mkdirs()) {
            // A regular file or a symbolic link at the root path throws, so staging is never
            // rooted through a link.
            if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
                File canonicalFile = file.getCanonicalFile();
                Intrinsics.checkNotNullExpressionValue("getCanonicalFile(...)", canonicalFile);
                return canonicalFile;
            }
            throw new IOException("import staging root is not a regular directory");
        }
        throw new IOException("cannot create import staging root");
    }

    // Symbolic links are deleted themselves and never followed.
    public static void deleteRecursively(File file) {
        // A link is removed as a link; its target, even a directory, is left untouched.
        if (Files.isSymbolicLink(file.toPath())) {
            try {
                // NOFOLLOW_LINKS makes a dangling link still count as existing, so it is deleted
                // too.
                if (Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                    file.delete();
                }
            } catch (Throwable th) {
                ResultUtils.logFailure(th);
            }
        } else {
            if (file.isDirectory()) {
                // listFiles returns null on an I/O error, and the children are then skipped.
                // delete only returns false on a non-empty directory and does not throw.
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        deleteRecursively(file2);
                    }
                }
            }
            try {
                if (file.exists()) {
                    file.delete();
                }
            } catch (Throwable th2) {
                ResultUtils.logFailure(th2);
            }
        }
    }
}
