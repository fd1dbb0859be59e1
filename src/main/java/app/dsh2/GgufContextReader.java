package app.dsh2;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The trained context length a GGUF model file declares (app.chat4.HostAssemblyTask's model list sizes
 * each model's output reserve from it). Reads the file's metadata key/value section (GGUF v2/v3, little
 * endian) for the first key ending ".context_length"; null when the file is not a readable GGUF file or
 * declares none.
 */
public final class GgufContextReader {
    private static final int MAX_KEY_BYTES = 1 << 16;

    private GgufContextReader() {
    }

    public static Integer readContextLength(app.models.ModelConfig model) {
        if (model == null || model.path == null) {
            return null;
        }
        File file = new File(model.path);
        if (!file.isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 1 << 16))) {
            byte[] magic = new byte[4];
            in.readFully(magic);
            if (magic[0] != 'G' || magic[1] != 'G' || magic[2] != 'U' || magic[3] != 'F') {
                return null;
            }
            int version = readI32(in);
            if (version < 2) {
                return null;
            }
            readI64(in);
            long kvCount = readI64(in);
            for (long i = 0; i < kvCount; i++) {
                String key = readString(in);
                int type = readI32(in);
                if (key.endsWith(".context_length") && (type == 4 || type == 5 || type == 10 || type == 11)) {
                    long value = type == 4 || type == 5 ? readI32(in) & 0xffffffffL : readI64(in);
                    return value > 0 && value <= Integer.MAX_VALUE ? (int) value : null;
                }
                skipValue(in, type);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return null;
    }

    private static void skipValue(DataInputStream in, int type) throws IOException {
        switch (type) {
            case 0: case 1: case 7: skip(in, 1); break;
            case 2: case 3: skip(in, 2); break;
            case 4: case 5: case 6: skip(in, 4); break;
            case 10: case 11: case 12: skip(in, 8); break;
            case 8: readString(in); break;
            case 9: {
                int elementType = readI32(in);
                long count = readI64(in);
                for (long j = 0; j < count; j++) {
                    skipValue(in, elementType);
                }
                break;
            }
            default:
                throw new IOException("unknown GGUF value type " + type);
        }
    }

    private static String readString(DataInputStream in) throws IOException {
        long length = readI64(in);
        if (length < 0 || length > MAX_KEY_BYTES * 256L) {
            throw new IOException("GGUF string too long");
        }
        byte[] bytes = new byte[(int) length];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void skip(DataInputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }

    private static int readI32(DataInputStream in) throws IOException {
        return Integer.reverseBytes(in.readInt());
    }

    private static long readI64(DataInputStream in) throws IOException {
        return Long.reverseBytes(in.readLong());
    }
}
