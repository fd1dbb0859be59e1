/*
 * Holds the gateway endpoint, the capability bridge endpoint and the trimmed host build, and
 * derives a binding id from them. The constructor joins every field, using "-" for anything
 * absent, into one NUL-separated string, hashes it with SHA-256 and keeps "b-" plus the first 16
 * hex digits. equals and hashCode rest on that id alone, so configs built from the same inputs are
 * equal. describe gives a readable summary that leaves out both tokens, and toString pairs it with
 * the id.
 */
package app.gate;

import access.capability.BridgeEndpoint;

import app.encoding.HexDigits;
import app.importer.SharedHelpers;
import app.task.CollectionUtils;
import app.tasks.Formatter;
import app.text.Encodings;
import text.IntegerParser;
import app.text.StringUtils;

import dsh.model.GatewayEndpoint;

import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;

/**
 * Host-side DSH configuration.
 *
 * {@code id} is a short "b-" digest over every gateway and capability field and the host build.
 */
public final class DshHostConfig {
    public final GatewayEndpoint gateway;
    public final BridgeEndpoint capability;
    public final String hostBuild;
    public final String id;

    public DshHostConfig(GatewayEndpoint gatewayEndpoint, BridgeEndpoint bridgeEndpoint, String hostBuild) {
        try {
            this.gateway = gatewayEndpoint;
            this.capability = bridgeEndpoint;
            this.hostBuild = StringUtils.trim(hostBuild).toString();
            // Each absent endpoint or field becomes "-", and NULs in the build become spaces so
            // they cannot be mistaken for the separator; the build argument is hashed as passed,
            // untrimmed.
            String raw = CollectionUtils.joinToString(SharedHelpers.listOfElements(new String[]{(gatewayEndpoint == null || gatewayEndpoint.baseUrl == null) ? "-" : gatewayEndpoint.baseUrl, (gatewayEndpoint == null || gatewayEndpoint.bearerToken == null) ? "-" : gatewayEndpoint.bearerToken, gatewayEndpoint != null ? gatewayEndpoint.catalogRevision : "-", bridgeEndpoint != null ? String.valueOf(bridgeEndpoint.generation) : "-", bridgeEndpoint != null ? String.valueOf(bridgeEndpoint.appLocalPort) : "-", (bridgeEndpoint == null || bridgeEndpoint.accessibilityPort == null) ? "-" : String.valueOf(bridgeEndpoint.accessibilityPort.intValue()), (bridgeEndpoint == null || bridgeEndpoint.localToken == null) ? "-" : bridgeEndpoint.localToken, bridgeEndpoint != null ? String.valueOf(bridgeEndpoint.rootAvailable) : "-", bridgeEndpoint != null ? String.valueOf(bridgeEndpoint.shizukuAvailable) : "-", IntegerParser.replace(hostBuild, '\0', ' ')}), "\0", null, null, null, 62);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = raw.getBytes(Encodings.DEFAULT);
            byte[] digest = messageDigest.digest(bytes);
            // 16 hex digits from the first 8 digest bytes.
            StringBuilder hex = new StringBuilder(16);
            for (int index = 0; index < 8; ) {
                // Masking to 0..255 undoes sign extension; for example, byte 0xA3 gives 'a' then
                // '3'.
                int value = digest[index] & 255;
                hex.append("0123456789abcdef".charAt(value >>> 4));
                // The loop index advances only through the value appendDigit returns.
                index = HexDigits.appendDigit(value & 15, index, 1, "0123456789abcdef", hex);
            }
            String digestHex = hex.toString();
            // The result is 18 characters, "b-" plus 16 hex digits, which stays within validate's
            // 32-character limit.
            String newId = "b-".concat(digestHex);
            BindingId.validate(newId);
            this.id = newId;
        } catch (Throwable thrown) {
            // Any failure, checked or not, including an IllegalArgumentException from validate,
            // propagates unchanged.
            throw rethrow(thrown);
        }
    }

    public final String describe() {
        StringBuilder builder = new StringBuilder("gateway=");
        GatewayEndpoint gatewayEndpoint = this.gateway;
        builder.append((gatewayEndpoint == null || gatewayEndpoint.baseUrl == null) ? "none" : gatewayEndpoint.baseUrl);
        builder.append(" catalog=");
        builder.append(gatewayEndpoint != null ? gatewayEndpoint.catalogRevision : "none");
        builder.append(" capabilityGeneration=");
        // An absent capability shows generation 0.
        builder.append(this.capability != null ? this.capability.generation : 0L);
        builder.append(" hostBuild=");
        // Only letters, digits and "-_.:@/" of the host build are shown, at most 40 of them.
        StringBuilder shownBuild = new StringBuilder();
        String build = this.hostBuild;
        int length = build.length();
        for (int i = 0; i < length; i++) {
            char ch = build.charAt(i);
            if (Character.isLetterOrDigit(ch) || StringUtils.contains("-_.:@/", ch)) {
                shownBuild.append(ch);
            }
        }
        // For example, "v1.2 (dev)" becomes "v1.2dev"; a build with no allowed character shows
        // none.
        String shown = StringUtils.take(40, shownBuild.toString());
        if (shown.length() == 0) {
            shown = "none";
        }
        builder.append(shown);
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof DshHostConfig) && Intrinsics.areEqual(((DshHostConfig) other).id, this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return Formatter.concat("DshHostConfig(id=", this.id, ", ", describe(), ")");
    }

    // Rethrows checked exceptions such as NoSuchAlgorithmException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as is; the return
        // type only lets the call site write throw.
        throw (T) thrown;
    }
}
