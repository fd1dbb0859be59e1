/*
 * Filesystem helpers for the recovery code: crash-durable copies and writes, checks that keep
 * relative paths inside a root, recursive listing, sizing and deletion, and SHA-256 hex digests.
 * Durable writes follow one path: bytes go to a hidden temporary sibling named "." + target name +
 * "." + random UUID + ".tmp", that file is synced, and moveFile renames it onto the target and
 * then syncs both parent directories. A finally block deletes the temporary whenever a step fails.
 * resolveWithin combines isSafeRelativePath with relativePath's canonical comparison. The only
 * shared state is the static name pattern.
 */
package app.recovery;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Holds only static members; being abstract, it is never instantiated directly.
 */
public abstract class FileUtils {

    /**
     * Read by isSafeRelativePath and normalizeRelativePath: any path for which a(...) returns true
     * is rejected.
     */
    public static final ah.o_2 invalidNamePattern = new ah.o_2("");

    /** invalidNamePattern, under the name PayloadProvider reads it by (kinds 2 and 11 read it before the payload marker). */
    public static final ah.o_2 PATTERN = invalidNamePattern;

    /**
     * Never overwrites: an existing target is refused up front, and the final move is made with
     * replaceExisting false.
     */
    public static void copyFileAtomic(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent == null) {
            throw new IOException("no parent directory for target");
        }
        // mkdirs returns false when another thread created the directory first, so isDirectory is
        // checked again before giving up.
        if (!parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
            throw new IOException("cannot create target parent");
        }
        if (target.exists()) {
            throw new IOException("target already exists");
        }
        // The temporary sits in the target's own directory so that the later rename stays within
        // one filesystem.
        File temp = new File(parent, "." + target.getName() + "." + UUID.randomUUID() + ".tmp");
        try {
            zd.k_2.C(source, temp, false);
            // Syncing before the move means that once the name appears after a crash, its contents
            // are on disk too.
            syncFile(temp);
            moveFile(temp, target, false);
        } finally {
            if (temp.exists()) {
                temp.delete();
            }
        }
    }

    /**
     * Mirrors directories and copies files through copyFileAtomic, so the first target file that
     * already exists aborts the walk with an IOException and leaves earlier copies in place. A
     * source that is neither a directory nor a file is skipped silently.
     */
    public static void copyRecursively(File source, File target) throws IOException {
        if (source.isDirectory()) {
            if (!target.isDirectory() && !target.mkdirs() && !target.isDirectory()) {
                throw new IOException("cannot create directory");
            }
            File[] files = source.listFiles();
            // listFiles returns null when the directory can't be read; that case is treated as an
            // empty directory rather than as an error.
            if (files == null) {
                files = new File[0];
            }
            for (File child : files) {
                ee.l_2.f(child);
                copyRecursively(child, new File(target, child.getName()));
            }
            return;
        }
        if (source.isFile()) {
            copyFileAtomic(source, target);
        }
    }

    /**
     * A missing path counts as deleted. The walk stops at the first child that can't be removed,
     * returns false and leaves the rest of the tree as it is.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                // An unreadable directory can't be emptied, so it is reported as a failure without
                // attempting the delete.
                return false;
            }
            for (File child : files) {
                ee.l_2.f(child);
                if (!deleteRecursively(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    // Best-effort fsync of a directory; failures are ignored.
    public static void syncDirectory(File directory) {
        Throwable failure;
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        try {
            // A directory is opened read-only here because it can't be opened for writing;
            // force(true) then flushes the directory entries that renames created.
            FileChannel channel = FileChannel.open(directory.toPath(), StandardOpenOption.READ);
            try {
                channel.force(true);
            } catch (Throwable th) {
                y0.a_2.e(channel, th);
                throw th;
            }
            // The channel is closed only on the success path; on failure the throwable is passed
            // on together with the channel.
            channel.close();
            return;
        } catch (Throwable th2) {
            failure = th2;
        }
        a.a_2.s(failure);
    }

    /**
     * Missing paths and non-regular files are skipped without error.
     */
    public static void syncFile(File file) throws IOException {
        ee.l_2.i("file", file);
        if (!file.isFile()) {
            return;
        }
        // Opening in append mode keeps the existing contents; a plain FileOutputStream would
        // truncate the file before it is synced.
        FileOutputStream out = new FileOutputStream(file, true);
        try {
            out.getFD().sync();
        } catch (Throwable th) {
            y0.a_2.e(out, th);
            throw th;
        }
        out.close();
    }

    /**
     * Accepts a "/"-separated path only when it stays below its root. It rejects lengths of 0 or
     * above 1024, checks built around "/", "\\", ':' and "//", control characters, pattern
     * matches, and any segment that is empty, ".", "..", longer than 255 or changed by ah.q_2.l1.
     */
    public static boolean isSafeRelativePath(String relative) {
        ee.l_2.i("relative", relative);
        if (relative.length() == 0 || relative.length() > 1024 || ah.x_2.m0(relative, "/", false) || ah.x_2.m0(relative, "\\", false) || ah.q_2.t0(relative, '\\') || ah.q_2.t0(relative, ':') || ah.q_2.s0(relative, "//", false)) {
            return false;
        }
        for (int i = 0; i < relative.length(); i++) {
            char ch = relative.charAt(i);
            // Rejects control characters below space and DEL (127). For example "a\tb" fails,
            // because tab is 9.
            if (ch < ' ' || ch == 127) {
                return false;
            }
        }
        if (invalidNamePattern.a(relative)) {
            return false;
        }
        List<String> parts = ah.q_2.X0(relative, new char[]{'/'}, 0, 6);
        if (!parts.isEmpty()) {
            for (String part : parts) {
                if (part.length() <= 0 || part.equals(".") || part.equals("..") || !part.equals(ah.q_2.l1(part).toString()) || part.length() > 255) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Exactly 64 lowercase hex digits, the form toHex produces. ':' is the character after '9' and
     * 'g' the one after 'f', so the ranges are 0–9 and a–f, and "A" fails.
     */
    public static boolean isSha256Hex(String value) {
        ee.l_2.i("value", value);
        if (value.length() != 64) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            char character = value.charAt(i);
            if ((character < '0' || character >= ':') && (character < 'a' || character >= 'g')) {
                return false;
            }
        }
        return true;
    }

    // Collects relative paths below a directory; directories end in "/".
    public static final void listFilesRecursive(ArrayList<String> entries, File directory, String prefix, int depth) {
        String name;
        if (depth > 32) {
            return;
        }
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (prefix.length() == 0) {
                name = child.getName();
            } else {
                name = s.z_2.C(prefix, "/", child.getName());
            }
            if (child.isDirectory()) {
                entries.add(name + "/");
                ee.l_2.f(name);
                listFilesRecursive(entries, child, name, depth + 1);
            } else if (child.isFile()) {
                entries.add(name);
            }
        }
    }

    /**
     * Tries an atomic Files.move first. When the filesystem does not support atomic moves, it
     * falls back to renameTo and then, for files only, to copy, sync and delete. Both parent
     * directories are synced afterwards so the rename survives a crash. Any throwable, checked
     * IOException included, escapes unchanged through sneakyThrow despite the missing throws
     * clause.
     */
    public static void moveFile(File source, File target, boolean replaceExisting) {
        try {
            ee.l_2.i("", target);
            if (!source.exists()) {
                throw new IOException("source missing");
            }
            File parent = target.getParentFile();
            if (parent == null) {
                throw new IOException("no parent directory for target");
            }
            if (!parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("cannot create target parent");
            }
            // Without replaceExisting, an existing target is refused before any move is attempted.
            if (target.exists() && !replaceExisting) {
                throw new IOException("target already exists");
            }
            StandardCopyOption[] options;
            if (replaceExisting) {
                options = new StandardCopyOption[]{StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING};
            } else {
                options = new StandardCopyOption[]{StandardCopyOption.ATOMIC_MOVE};
            }
            try {
                Files.move(source.toPath(), target.toPath(), Arrays.copyOf(options, options.length));
            } catch (AtomicMoveNotSupportedException e) {
                if (!source.renameTo(target)) {
                    // A directory can't be copied and deleted as a single file, so the fallback
                    // stops here.
                    if (source.isDirectory()) {
                        throw new IOException("cannot atomically move directory");
                    }
                    zd.k_2.C(source, target, replaceExisting);
                    syncFile(target);
                    // At this point the target is already written, so a failed delete leaves both
                    // copies and reports an error rather than success.
                    if (!source.delete()) {
                        throw new IOException("cannot remove copied staging file");
                    }
                }
            }
            syncDirectory(parent);
            // The source's directory lost an entry, so it is synced too; when source and target
            // share a directory it is synced twice.
            syncDirectory(source.getParentFile());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Never rewrites the path: it returns it unchanged or returns null. Every check done here is
     * also done by isSafeRelativePath, so the result is path exactly when isSafeRelativePath
     * accepts it.
     */
    public static String normalizeRelativePath(String path) {
        if (path.length() == 0 || path.length() > 1024 || ah.q_2.t0(path, '\\') || ah.q_2.t0(path, ':')) {
            return null;
        }
        for (int i = 0; i < path.length(); i++) {
            char character = path.charAt(i);
            if (character < ' ' || character == 127) {
                return null;
            }
        }
        if (invalidNamePattern.a(path)) {
            return null;
        }
        List<String> parts = ah.q_2.X0(path, new char[]{'/'}, 0, 6);
        if (!parts.isEmpty()) {
            for (String part : parts) {
                if (part.length() == 0 || part.equals(".") || part.equals("..") || part.length() > 255) {
                    return null;
                }
            }
        }
        if (isSafeRelativePath(path)) {
            return path;
        }
        return null;
    }

    public static String readText(File file) {
        ee.l_2.i("file", file);
        return new String(zd.k_2.J(file), ah.a_2.a);
    }

    // Returns the "/"-separated path of file below root, or null when it lies outside.
    public static String relativePath(File root, File file) {
        ee.l_2.i("root", root);
        ee.l_2.i("file", file);
        // Both root and file are canonicalized, with getAbsoluteFile as the alternative branch, so
        // that ".." segments and symbolic links are resolved before the prefix test.
        Object canonicalRoot;
        try {
            canonicalRoot = root.getCanonicalFile();
        } catch (Throwable th) {
            canonicalRoot = a.a_2.s(th);
        }
        if (nd.n_2.a(canonicalRoot) != null) {
            canonicalRoot = root.getAbsoluteFile();
        }
        File resolvedRoot = (File) canonicalRoot;
        Object canonicalFile;
        try {
            canonicalFile = file.getCanonicalFile();
        } catch (Throwable th2) {
            canonicalFile = a.a_2.s(th2);
        }
        if (nd.n_2.a(canonicalFile) != null) {
            canonicalFile = file.getAbsoluteFile();
        }
        File resolvedFile = (File) canonicalFile;
        String rootPath = resolvedRoot.getPath();
        String filePath = resolvedFile.getPath();
        // The root itself maps to the empty string.
        if (ee.l_2.e(filePath, rootPath)) {
            return "";
        }
        ee.l_2.f(rootPath);
        String separator = File.separator;
        ee.l_2.h("separator", separator);
        // Appending the separator stops a sibling from matching by name prefix. For example, root
        // "/data/app" must not claim "/data/apple/x", and "/data/app/" does not.
        if (!ah.x_2.b0(rootPath, separator, false)) {
            rootPath = rootPath.concat(separator);
        }
        ee.l_2.f(filePath);
        ee.l_2.f(rootPath);
        char fileSeparator = File.separatorChar;
        if (!ah.x_2.m0(filePath, rootPath, fileSeparator == '\\')) {
            return null;
        }
        String relative = filePath.substring(rootPath.length());
        ee.l_2.h("substring(...)", relative);
        return ah.x_2.i0(relative, fileSeparator, '/');
    }

    /**
     * Returns the file only when the relative path passes the syntax checks and its canonical
     * location is the same path below root. If "a" in "a/b" is a link to /other, relativePath
     * yields null; if it links to root/c, the result "c/b" differs from "a/b". Either way the
     * method returns null.
     */
    public static File resolveWithin(File root, String relative) {
        if (!isSafeRelativePath(relative)) {
            return null;
        }
        File candidate = new File(root, relative);
        String actual = relativePath(root, candidate);
        if (actual == null) {
            return null;
        }
        char fileSeparator = File.separatorChar;
        // Both separator conventions are compared, so the match holds whether File.separatorChar
        // is '/' or '\\'.
        if (actual.equals(ah.x_2.i0(relative, fileSeparator, '/')) || ah.x_2.i0(actual, '/', fileSeparator).equals(ah.x_2.i0(relative, fileSeparator, '/'))) {
            return candidate;
        }
        return null;
    }

    /**
     * Reads the file in 64 KiB chunks, so memory use does not grow with file size. The result is
     * the 64-character lowercase hex that isSha256Hex accepts. I/O errors escape unchanged via
     * sneakyThrow.
     */
    public static String sha256File(File file) {
        try {
            ee.l_2.i("file", file);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            FileInputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = in.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    digest.update(buffer, 0, read);
                }
            } catch (Throwable th) {
                y0.a_2.e(in, th);
                throw th;
            }
            in.close();
            byte[] bytesDigest = digest.digest();
            ee.l_2.h("digest(...)", bytesDigest);
            return toHex(bytesDigest);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String sha256Bytes(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] bytesDigest = MessageDigest.getInstance("SHA-256").digest(bytes);
        ee.l_2.h("digest(...)", bytesDigest);
        return toHex(bytesDigest);
    }

    /**
     * Each byte becomes two lowercase characters, high nibble first; for example 0x3A gives "3a".
     */
    public static String toHex(byte[] bytes) {
        char[] hexChars = "0123456789abcdef".toCharArray();
        ee.l_2.h("toCharArray(...)", hexChars);
        char[] chars = new char[bytes.length * 2];
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            byte value = bytes[i];
            // Masking with 255 turns a negative byte into 0–255 before the unsigned shift. Byte -1
            // becomes 255 and yields "ff"; without the mask, the shift would index out of range.
            int highNibble = 255 & value;
            chars[i * 2] = hexChars[highNibble >>> 4];
            chars[(i * 2) + 1] = hexChars[value & 15];
        }
        return new String(chars);
    }

    /**
     * Sums the lengths of regular files only. Directories themselves add nothing, and missing
     * paths or unreadable directories count as 0.
     */
    public static long totalSize(File file) {
        if (!file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        File[] children = file.listFiles();
        if (children == null) {
            return 0L;
        }
        long total = 0;
        for (File child : children) {
            ee.l_2.f(child);
            total += totalSize(child);
        }
        return total;
    }

    /**
     * Gives the bytes usable on dir's partition. Because the alternative branch also reports 0, a
     * zero result means none or unknown.
     */
    public static long usableSpace(File dir) {
        ee.l_2.i("dir", dir);
        Object result;
        try {
            result = Long.valueOf(dir.getUsableSpace());
        } catch (Throwable th) {
            result = a.a_2.s(th);
        }
        if (result instanceof nd.m_2) {
            result = 0L;
        }
        return ((Number) result).longValue();
    }

    /**
     * Replaces the target atomically through writeBytesAtomic, so readers see either the old text
     * or the new text, never a partial file.
     */
    public static void writeText(File target, String text) throws IOException {
        ee.l_2.i("target", target);
        ee.l_2.i("text", text);
        byte[] bytes = text.getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes);
        writeBytesAtomic(target, bytes);
    }

    // Writes to a synced temporary sibling, then moves it over the target.
    public static void writeBytesAtomic(File target, byte[] bytes) throws IOException {
        ee.l_2.i("target", target);
        File parent = target.getParentFile();
        if (parent == null) {
            throw new IOException(j9.g.d("no parent directory for ", target.getName()));
        }
        if (!parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
            throw new IOException(j9.g.d("cannot create ", parent.getName()));
        }
        File temp = new File(parent, "." + target.getName() + "." + UUID.randomUUID() + ".tmp");
        try {
            FileOutputStream out = new FileOutputStream(temp);
            try {
                out.write(bytes);
                out.flush();
                // The data is synced before the close and the rename, so a crash never exposes a
                // renamed but empty file.
                out.getFD().sync();
            } catch (Throwable th) {
                y0.a_2.e(out, th);
                throw th;
            }
            out.close();
            moveFile(temp, target, true);
        } finally {
            if (temp.exists()) {
                temp.delete();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is. The
        // declared return type only lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
