package app.work;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import kotlin.Pair;

/**
 * SHA-256 hashes for a directory fingerprint, worked out from RepoFileUtils.directoryMerkleHash:
 * each file is hashed on its own (hashFile), then the (relative path, hash) pairs are hashed in
 * their given order under a domain tag (hashPairs), so two trees with the same files give the same
 * root wherever they are stored.
 */
public class MerkleHasher {
    public MerkleHasher() {
    }

    /** Lower-case hex SHA-256 of the file's bytes. */
    public String hashFile(File file) {
        MessageDigest digest = sha256();
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot hash " + file, e);
        }
        return hex(digest.digest());
    }

    /**
     * Lower-case hex SHA-256 over the domain tag and each pair in order; every part is written
     * with its UTF-8 length first, so no two different lists encode alike.
     */
    public static String hashPairs(String domain, List pairs) {
        MessageDigest digest = sha256();
        update(digest, domain);
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            update(digest, String.valueOf(pair.getFirst()));
            update(digest, String.valueOf(pair.getSecond()));
        }
        return hex(digest.digest());
    }

    private static void update(MessageDigest digest, String part) {
        byte[] bytes = part.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        digest.update(new byte[]{(byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length});
        digest.update(bytes);
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
