package app.work;

import java.math.BigDecimal;

import androidx.sqlite.SQLiteStatement;

/**
 * Static helpers shared by unrelated callers: column lookup on a prepared statement (as Room's
 * generated DAOs use it), number-text checks and little-endian reads.
 */
public abstract class CursorUtil {
    private static final int MAX_NUMBER_STRING_LENGTH = 10000;

    /** Strict JSON of an imported ComfyUI workflow; throws comfy.model.SpecPathException (reason, path). */
    public static comfy.model.JsonValue parseJson(String json) {
        return comfy.model.ApiJsonReader.parse(json);
    }

    /** Index of the named column, also matching its `quoted` form; -1 when absent. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the named column; throws IllegalArgumentException listing the columns when absent. */
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return b7.b0_2.p(statement, name);
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndexOf(SQLiteStatement statement, String name) {
        return getColumnIndex(statement, name);
    }

    /**
     * The maintenance console's opaque bounded id (a session, backup or theme id): a letter or digit,
     * then up to 127 letters, digits, '.', '_' or '-', as MaintenanceManager checks it.
     */
    public static boolean isValidId(String id) {
        return app.chat4.MaintenanceManager.isValidSessionId(id);
    }

    public static boolean isOpaqueId(String id) {
        return isValidId(id);
    }

    /** A Skill file path that SkillPaths' normalization leaves as it is (no '.', '..', empty or un-NFC segments). */
    public static boolean isNormalizedPath(String path) {
        try {
            return paths.SkillPaths.normalizeFilePath(path, "path").equals(path);
        } catch (app.skill.SkillException e) {
            return false;
        }
    }

    /** Rejects number text too long to parse safely. */
    public static void checkNumberString(String s) {
        if (s.length() > MAX_NUMBER_STRING_LENGTH) {
            throw new NumberFormatException("Number string too large: " + s.substring(0, 30) + "...");
        }
    }

    /** Parses number text, rejecting text too long and exponents too large to handle. */
    public static BigDecimal toBigDecimal(String s) {
        checkNumberString(s);
        BigDecimal decimal = new BigDecimal(s);
        if (Math.abs((long) decimal.scale()) >= MAX_NUMBER_STRING_LENGTH) {
            throw new NumberFormatException("Number has unsupported scale: " + s);
        }
        return decimal;
    }

    /** The 32-bit little-endian int at offset. */
    public static int readIntLe(int offset, byte[] bytes) {
        return (bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16 | (bytes[offset + 3] & 255) << 24;
    }

    /** WorkTypeConverters' blob to Data: the bundle a stored blob holds. */
    public static app.tasks.ValueBundle blobToValueBundle(byte[] blob) {
        return app.tasks.ValueBundle.fromByteArray(blob);
    }

    public static app.tasks.ValueBundle toValueBundle(byte[] blob) {
        return blobToValueBundle(blob);
    }

    public static app.tasks.ValueBundle valueBundleFromBytes(byte[] blob) {
        return blobToValueBundle(blob);
    }

    /** Data to the blob stored in workspec's input / output columns. */
    public static byte[] toByteArray(app.tasks.ValueBundle bundle) {
        return bundle.toByteArray();
    }

    /**
     * One finished sensor read (DeviceReader): the sample's value in the capability's unit, or a
     * refusal when the sensor gave no number. A location keeps its latitude as the value; the
     * longitude and accuracy go into the detail ahead of the sample's own detail.
     */
    public static app.sensor.SensorResult sampleResult(app.sensor.SensorCapability cap, app.sensor.SensorSample sample) {
        if (sample.value == null) {
            return new app.sensor.RefusedResult(app.sensor.ErrorCode.SENSOR_UNAVAILABLE,
                    "「" + cap.displayName + "」没有返回可用数值。", null);
        }
        String detail = sample.detail;
        if (sample.secondValue != null || sample.accuracyMeters != null) {
            StringBuilder position = new StringBuilder("lat=").append(sample.value);
            if (sample.secondValue != null) position.append(" lon=").append(sample.secondValue);
            if (sample.accuracyMeters != null) position.append(" accuracy=").append(sample.accuracyMeters).append("m");
            detail = detail == null ? position.toString() : position + "; " + detail;
        }
        return new app.sensor.ValueResult(new app.sensor.SensorReading(
                cap.type, sample.value, cap.unit, sample.capturedAtMillis, detail));
    }

    /**
     * Checks an MCP server endpoint (McpServerStore.validateRecord) the way McpTransport checks one
     * before each request: HTTPS unless the record's local-server grant (allowLocal) allows plain
     * HTTP, a host, no user info and no fragment; a loopback, private or .local host needs the
     * grant too. Gives the AllowedOrigin scheme://host[:port] (McpClient.origin's form) or a
     * RejectedCode.
     */
    public static mcp.AuthResult validateEndpoint(String endpoint, boolean allowLocal) {
        java.net.URI uri;
        try {
            uri = new java.net.URI(endpoint.trim());
        } catch (java.net.URISyntaxException e) {
            return new mcp.RejectedCode("MCP_ENDPOINT_INVALID");
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null || host.trim().isEmpty() || uri.getRawUserInfo() != null
                || uri.getRawFragment() != null) {
            return new mcp.RejectedCode("MCP_ENDPOINT_INVALID");
        }
        if (!"https".equals(scheme) && !(allowLocal && "http".equals(scheme))) {
            return new mcp.RejectedCode("MCP_ENDPOINT_HTTPS_REQUIRED");
        }
        if (!allowLocal && isLocalHost(host)) {
            return new mcp.RejectedCode("MCP_ENDPOINT_LOCAL_NOT_ALLOWED");
        }
        return new mcp.AllowedOrigin(scheme + "://" + host + (uri.getPort() >= 0 ? ":" + uri.getPort() : ""));
    }

    /** validateEndpoint under the name McpServerStore's authorize step (LambdaDispatcher kind 8) calls it by. */
    public static mcp.AuthResult authorize(String endpoint, boolean allowLocal) {
        return validateEndpoint(endpoint, allowLocal);
    }

    /** localhost, a .local or .localhost name, or a loopback, private or link-local address literal (no lookup). */
    private static boolean isLocalHost(String host) {
        String h = host.toLowerCase(java.util.Locale.ROOT);
        if (h.startsWith("[") && h.endsWith("]")) {
            h = h.substring(1, h.length() - 1);
        }
        if (h.equals("localhost") || h.endsWith(".localhost") || h.endsWith(".local")) {
            return true;
        }
        if (h.contains(":")) {
            return h.equals("::1") || h.startsWith("fe80:") || h.startsWith("fc") || h.startsWith("fd");
        }
        String[] parts = h.split("\\.");
        if (parts.length != 4) {
            return false;
        }
        int[] octets = new int[4];
        for (int i = 0; i < 4; i++) {
            if (!parts[i].matches("[0-9]{1,3}")) {
                return false;
            }
            octets[i] = Integer.parseInt(parts[i]);
        }
        return octets[0] == 127 || octets[0] == 10 || octets[0] == 0
                || (octets[0] == 172 && octets[1] >= 16 && octets[1] <= 31)
                || (octets[0] == 192 && octets[1] == 168)
                || (octets[0] == 169 && octets[1] == 254);
    }

    /*
     * Material icon pieces merged into this name, worked out from app.feedback.ui.Icons: the cache
     * of the built AutoMirrored.Rounded.Undo vector (read first, built and written back when null),
     * the Cloud, PushPin and Download icon getters (named vectors, as ModelUtils' getters) and the
     * reset that empties the cache.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedUndoIcon;

    public static final androidx.compose.ui.graphics.vector.ImageVector getCloudIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Cloud");
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getPinIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.PushPin");
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getDownloadIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Download");
    }

    /** Empties the Undo vector cache, so its next reader builds it again. */
    public static final void resetCache() {
        cachedUndoIcon = null;
    }
}
