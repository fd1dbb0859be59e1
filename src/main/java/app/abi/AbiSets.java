package app.abi;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Set;

import app.skill.ArtifactNamespace;
import app.skill.ExactToolKeyMatcher;
import app.skill.McpServerMatcher;
import app.skill.ToolKeyMatcher;
import app.skill.WorkspaceNamespace;

/**
 * A decoder of one metadata section (subclasses parse the section's bytes), plus the static
 * helpers that share this name: one-element sets, allowed-tools patterns and a text hash.
 */
public abstract class AbiSets {

    /** The metadata of one section, or null when the section holds none. */
    public abstract l4.a0_2 parse(h5.a_2 input, ByteBuffer byteBuffer);

    /** A read-only set holding only value. */
    public static Set singleton(String value) {
        return Collections.singleton(value);
    }

    public static Set of(String value) {
        return Collections.singleton(value);
    }

    /**
     * Reads one allowed-tools entry: "workspace.*" and "artifact.*" name a namespace,
     * "mcp:<serverId>:*" every tool of one MCP server, anything else one exact tool key. The
     * matchers' constructors reject ids and keys of the wrong shape.
     */
    public static ToolKeyMatcher parse(String pattern) {
        if (pattern.equals("workspace.*")) {
            return WorkspaceNamespace.INSTANCE;
        }
        if (pattern.equals("artifact.*")) {
            return ArtifactNamespace.INSTANCE;
        }
        if (pattern.startsWith("mcp:") && pattern.endsWith(":*") && pattern.length() > 6) {
            return new McpServerMatcher(pattern.substring(4, pattern.length() - 2));
        }
        return new ExactToolKeyMatcher(pattern);
    }

    /** The SHA-256 of the text's UTF-8 bytes, as 64 lowercase hex digits. */
    public static String hash(String text) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append("0123456789abcdef".charAt((b & 255) >>> 4));
            hex.append("0123456789abcdef".charAt(b & 15));
        }
        return hex.toString();
    }
}
