package files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The durable file steps of an artifact commit. Worked out from app.agent2.ArtifactWriteCoroutine:
 * the staging file is written and its hash compared with the content hash (64 lowercase hex digits of
 * SHA-256), so a bad write is caught; the staged file is then renamed into the immutable version
 * directory, and that directory is synced so the rename is durable.
 */
public final class FileOps {
    private FileOps() {
    }

    /** Writes content to file, syncs it to storage, and gives the SHA-256 of the bytes read back. */
    public static String writeAndHash(File file, byte[] content) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
            out.flush();
            out.getFD().sync();
        }
        byte[] written = Files.readAllBytes(file.toPath());
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(written);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Renames source to target in one step; an existing target is not replaced. */
    public static void moveAtomically(File source, File target) throws IOException {
        Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
    }

    /** Syncs a directory's entries (after a rename into it) to storage. */
    public static void syncDirectory(File directory) throws IOException {
        try (FileChannel channel = FileChannel.open(directory.toPath(), StandardOpenOption.READ)) {
            channel.force(true);
        }
    }
}
