package app.recovery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** File helpers of the upgrade flow: SHA-256 hashes in lower-case hex, contained paths, safe entry names, atomic text writes. */
public final class UpgradeFiles {
    private UpgradeFiles() {
    }

    public static String hashBytes(byte[] bytes) {
        return FileUtils.toHex(sha256().digest(bytes));
    }

    public static String hashFile(File file) throws IOException {
        return FileUtils.sha256File(file);
    }

    /** The canonical child when it lies inside root (or is root), else null. */
    public static File resolveInside(File root, File child) {
        try {
            File canonicalRoot = root.getCanonicalFile();
            File canonicalChild = child.getCanonicalFile();
            String rootPath = canonicalRoot.getPath();
            String childPath = canonicalChild.getPath();
            if (childPath.equals(rootPath) || childPath.startsWith(rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator)) {
                return canonicalChild;
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /** A relative entry name with no empty, "." or ".." segment, no backslash and no NUL. */
    public static boolean isSafeEntry(String name) {
        if (name == null || name.isEmpty() || name.startsWith("/") || name.indexOf('\\') >= 0 || name.indexOf('\0') >= 0) {
            return false;
        }
        for (String segment : name.split("/", -1)) {
            if (segment.isEmpty() || segment.equals(".") || segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    /** 64 lower-case hex digits, the form hashBytes and hashFile give. */
    public static boolean isHash(String value) {
        return value != null && FileUtils.isSha256Hex(value);
    }

    /** Writes text as UTF-8 through a temporary file renamed into place. */
    public static void writeText(File file, String text) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
            throw new IOException("cannot create " + parent);
        }
        File tmp = new File(parent, file.getName() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.getFD().sync();
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("cannot replace " + file);
        }
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
