package hashing;

import agent.ToolDescriptor;
import agent.runtime.ToolCatalog;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The digest of a tool catalog: lowercase SHA-256 hex, the form AgentRecordedCatalog's catalogHash
 * takes. Worked out from agent.runtime.AgentIds, which rebuilds a catalog from the recorded tools
 * (matched by key, version and schema hash) and accepts it only when its digest equals the recorded
 * hash; so the digest covers exactly those three fields of each descriptor, in listing order.
 */
public final class CatalogHashes {
    private CatalogHashes() {
    }

    public static String digest(ToolCatalog catalog) {
        StringBuilder canonical = new StringBuilder();
        for (Object item : catalog.listTasks()) {
            ToolDescriptor descriptor = (ToolDescriptor) item;
            canonical.append(descriptor.toolKey).append('\u0000')
                    .append(descriptor.toolVersion).append('\u0000')
                    .append(descriptor.schemaHash).append('\n');
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(canonical.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
