package app.models;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Recognises a LiteRT-LM model file by its container header, which starts with the 8-byte magic
 * "LITERTLM". Worked out from ModelScanner.scanLitertlm: isLiteRtLm is asked for files of at least
 * 8 bytes, whatever their name, and validate (which throws to reject a file) for those of 32 bytes
 * or more.
 */
public final class DialogHost {
    private static final byte[] MAGIC = "LITERTLM".getBytes(StandardCharsets.US_ASCII);
    private static final int MIN_LENGTH = 32;

    private DialogHost() {
    }

    /** True when file starts with the LiteRT-LM magic; an unreadable file is not one. */
    public static final boolean isLiteRtLm(File file) {
        try {
            return hasMagic(file);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Throws IllegalArgumentException unless file is a readable LiteRT-LM container of length bytes:
     * at least 32 bytes, the magic at its start and, when requireCurrentLength, still that long.
     */
    public static final void validate(File file, long length, boolean requireCurrentLength) {
        if (length < MIN_LENGTH) {
            throw new IllegalArgumentException("LiteRT-LM file too short: " + file.getName());
        }
        if (requireCurrentLength && file.length() != length) {
            throw new IllegalArgumentException("LiteRT-LM file changed while it was checked: " + file.getName());
        }
        boolean magic;
        try {
            magic = hasMagic(file);
        } catch (IOException e) {
            throw new IllegalArgumentException("LiteRT-LM file is not readable: " + file.getName(), e);
        }
        if (!magic) {
            throw new IllegalArgumentException("Not a LiteRT-LM file: " + file.getName());
        }
    }

    private static boolean hasMagic(File file) throws IOException {
        byte[] head = new byte[MAGIC.length];
        try (InputStream input = new FileInputStream(file)) {
            int off = 0;
            while (off < head.length) {
                int read = input.read(head, off, head.length - off);
                if (read < 0) {
                    return false;
                }
                off += read;
            }
        }
        return java.util.Arrays.equals(head, MAGIC);
    }
}
