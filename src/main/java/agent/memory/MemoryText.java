/*
 * Text utilities for memory content. normalizeText cleans line endings, sha256Hex gives the digest
 * string that the chunk and selection code uses as content and selection hashes, and utf8Length
 * counts encoded bytes.
 */
package agent.memory;

import java.security.MessageDigest;
import java.util.regex.Pattern;

import ee.Intrinsics;
import ah.Charsets;
import ah.IntegerParser;
import ah.StringUtils;
import app.chat3.SemanticsMapper;
import app.metadata.MetadataUtils;
import app.task.SetFactory;

public abstract class MemoryText {
    public static final int stable;

    static {
        stable = 0;
        Intrinsics.checkNotNullExpressionValue("compile(...)", Pattern.compile("^[0-9a-f]{64}$"));
    }

    /**
     * Removes a leading byte-order mark and turns each CRLF into LF, then hands the text to
     * replaceCharAndTrim with '\r' and '\n'. CRLF pairs are collapsed before any lone '\r' is
     * handled.
     */
    public static String normalizeText(String text) {
        Intrinsics.checkNotNullParameter("text", text);
        return MetadataUtils.replaceCharAndTrim(IntegerParser.replace(StringUtils.removePrefix("\ufeff", text), "\r\n", "\n", false), '\r', '\n');
    }

    /**
     * Hashes the UTF-8 bytes with SHA-256 and joins the 32 digest bytes through a SemanticsMapper
     * formatter; a checked NoSuchAlgorithmException is rethrown undeclared.
     */
    public static String sha256Hex(String text) {
        try {
            Intrinsics.checkNotNullParameter("text", text);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue("digest(...)", digest);
            return SetFactory.joinToString(digest, new SemanticsMapper(11));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counts bytes, not chars: "é" gives 2, and a char outside the Basic Multilingual Plane gives
     * 4.
     */
    public static int utf8Length(String text) {
        Intrinsics.checkNotNullParameter("text", text);
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
        return bytes.length;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
