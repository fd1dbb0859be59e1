/*
 * Helpers for the terminal capability routes: they parse and check a JSON request body and its
 * fields, and build CapabilityJsonResponse objects holding an HTTP status and JSON text. The field
 * parsers read the map that parseBody returns and signal an invalid value with null, while an
 * absent value gets a default where one exists. Every response passes through toResponse. Error
 * bodies carry ok=false with a reason and detail, and errorResponse picks the status from a
 * RefusalReason's ordinal.
 */
package app.process2;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.json.JsonParser;
import access.capability.CapabilityJsonResponse;
import access.capability.CapabilityRouteRequest;
import app.task.EmptyMaps;
import app.task.MapUtils;
import collections.ListUtils;
import kotlin.Pair;
import app.metadata.MetadataException;
import pointer.icon.StringBuilderUtils;
import app.runtime2.SharedHelpers;
import text.StringUtils;

/** Terminal route paths. */
public abstract class TerminalResponses {
    /**
     * Nine fixed paths: eight under /terminal plus /toolchain/verify.
     */
    public static final List routes = ListUtils.listOf(new String[]{
            "/terminal/open",
            "/terminal/attach",
            "/terminal/read",
            "/terminal/write",
            "/terminal/control",
            "/terminal/resize",
            "/terminal/list",
            "/terminal/close",
            "/toolchain/verify",
    });

    /**
     * Always status 400 with reason "bad-args", for requests whose fields fail validation.
     */
    public static final CapabilityJsonResponse badArgs(String detail) {
        return toResponse(400, errorBody("bad-args", detail));
    }

    /** Parse the body; an absent/empty body is the empty object. */
    public static final Map parseBody(CapabilityRouteRequest request) {
        // A null or whitespace-only body yields the shared empty map, so callers can look up
        // fields without a null check in that case.
        String text = request.bodyJson;
        String bodyJsonString = text;
        if (text != null) {
            bodyJsonString = StringUtils.trim(text).toString();
        }
        if (bodyJsonString == null) {
            bodyJsonString = "";
        }
        String trimmed = bodyJsonString;
        if (trimmed.length() == 0) return EmptyMaps.EMPTY;
        try {
            JsonParser parser = new JsonParser(trimmed, 5);
            Serializable parsed = parser.readValue();
            parser.skipWhitespace();
            // Rejects text after the first JSON value, so a body such as {"a":1} {"b":2} is not
            // silently cut to its first object.
            if (!parser.isAtEnd()) {
                throw new MetadataException("trailing content at index " + parser.position, 1);
            }
            // Only a JSON object is accepted; a body of [1] or "x" is rejected here.
            if (!(parsed instanceof Map)) {
                throw new MetadataException("body must be a JSON object", 1);
            }
            return (Map) parsed;
        } catch (IllegalArgumentException e) {
            // null is returned only for an IllegalArgumentException from parsing; callers must
            // treat null as a malformed body, distinct from the empty map returned for no body.
            return null;
        }
    }

    /**
     * Error body shape shared by every failure response: ok=false plus a machine-readable reason
     * and a human-readable detail.
     */
    public static final Map errorBody(String reason, String detail) {
        Pair[] pairs = new Pair[]{
                new Pair("ok", false),
                new Pair("reason", reason),
                new Pair("detail", detail),
        };
        return MapUtils.mapOf(pairs);
    }

    /**
     * Serializes the map to JSON text and pairs it with the given HTTP status code.
     */
    public static final CapabilityJsonResponse toResponse(int code, Map body) {
        StringBuilder sb = new StringBuilder();
        SharedHelpers.writeJsonValue(sb, body);
        String string = sb.toString();
        ee.l_2.h("toString(...)", string);
        return new CapabilityJsonResponse(code, string);
    }

    public static final CapabilityJsonResponse writeResponse(WriteResult result) {
        // Written maps to 200 with the byte count, a CancelledException result to 409 peer-closed,
        // and RefusedResult goes through errorResponse; any other result type throws.
        if (result instanceof Written) {
            Pair[] pairs = new Pair[]{
                    new Pair("ok", true),
                    new Pair("bytes", ((Written) result).bytes),
            };
            return toResponse(200, MapUtils.mapOf(pairs));
        } else if (result instanceof CancelledException) {
            return toResponse(409, errorBody("peer-closed", "the terminal child is gone; poll terminal_status/read for the exit fact"));
        } else if (result instanceof RefusedResult) {
            RefusedResult refused = (RefusedResult) result;
            return errorResponse(refused.reason, refused.detail);
        } else {
            throw new androidx.media3.exoplayer.q0(false);
        }
    }

    /** `maxBytes` 1..262144, default 65536. */
    public static final Integer parseMaxBytes(Map body) {
        Long valueOf;
        // Long, Double and Integer values are accepted; a Double is truncated toward zero (3.9
        // becomes 3), and any other type, such as the string "100", counts as absent and gets the
        // default.
        Object obj = body.get("maxBytes");
        if (obj instanceof Long) {
            valueOf = (Long) obj;
        } else if (obj instanceof Double) {
            valueOf = (long) ((Number) obj).doubleValue();
        } else if (obj instanceof Integer) {
            valueOf = (long) ((Number) obj).intValue();
        } else {
            valueOf = null;
        }
        if (valueOf == null) {
            return 65536;
        }
        long l = valueOf;
        // Range is 1 to 262144 inclusive: 0 or 262145 returns null, which callers must answer as a
        // bad argument.
        if (1 > l || l >= 262145) {
            return null;
        }
        return (int) l;
    }

    public static final TerminalSize parseTerminalSize(Map body) {
        Long optLongValue = SharedHelpers.optLongValue("cols", body);
        Long optLongValue2 = SharedHelpers.optLongValue("rows", body);
        // Both cols and rows absent means the default size; giving only one of them is rejected
        // with null.
        if (optLongValue == null && optLongValue2 == null) {
            return TerminalSize.DEFAULT;
        }
        if (optLongValue == null || optLongValue2 == null) {
            return null;
        }
        long j = optLongValue;
        // Each dimension must be 1 to 1000 inclusive, so cols=80, rows=24 passes while cols=0 or
        // rows=1001 returns null.
        if (1 > j || j >= 1001) {
            return null;
        }
        long j2 = optLongValue2;
        if (1 > j2 || j2 >= 1001) {
            return null;
        }
        TerminalSize defaultSize = TerminalSize.DEFAULT;
        int cols = (int) optLongValue.longValue();
        int rows = (int) optLongValue2.longValue();
        if (1 <= cols && cols < 1001 && 1 <= rows && rows < 1001) {
            return new TerminalSize(cols, rows);
        }
        return null;
    }

    public static final String parseSessionId(Map body) {
        Object obj = body.get("sessionId");
        // A missing or non-string sessionId is treated as empty and so rejected.
        String str = obj instanceof String ? (String) obj : null;
        String trim = str != null ? StringUtils.trim(str).toString() : null;
        if (trim == null) {
            trim = "";
        }
        // After trimming the id must be 1 to 64 characters, and any character below space (control
        // characters such as tab or newline) rejects it; "  abc  " becomes "abc".
        if (trim.length() == 0 || trim.length() > 64) {
            return null;
        }
        for (int i = 0; i < trim.length(); i++) {
            if (trim.charAt(i) < ' ') {
                return null;
            }
        }
        return trim;
    }

    public static final CapabilityJsonResponse errorResponse(RefusalReason reason, String detail) {
        int httpStatus;
        // Status depends on the declaration order of RefusalReason constants, so reordering or
        // inserting constants changes the HTTP status sent; an ordinal above 11 throws.
        switch (reason.ordinal()) {

            case 9:
                httpStatus = 404;
                break;
            case 7:
                httpStatus = 410;
                break;
            case 3:
                httpStatus = 429;
                break;
            case 0:
            case 1:
            case 2:
                httpStatus = 400;
                break;
            case 5:
            case 10:
            case 11:
                httpStatus = 409;
                break;
            case 4:
            case 6:
            case 8:
                httpStatus = 503;
                break;
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
        // The reason text is the constant name in lower case with underscores turned into hyphens
        // (FOO_BAR becomes foo-bar), and the detail is cut to at most 300 characters.
        return toResponse(httpStatus, errorBody(StringBuilderUtils.lowerAndReplace(reason.name(), Locale.ROOT, "toLowerCase(...)", '_', '-'), StringUtils.take(300, detail)));
    }

    public static final Map execResultBody(TerminalRead result) {
        // exitCode and signal are null until the read carries an exit status; status is sent as
        // the constant's name.
        ProcessExit processExit = result.exitStatus;
        Pair[] pairs = new Pair[]{
                new Pair("ok", true),
                new Pair("sessionId", result.sessionId),
                new Pair("text", result.text),
                new Pair("bytes", result.byteCount),
                new Pair("nextOffset", result.nextOffset),
                new Pair("truncated", result.truncated),
                new Pair("status", result.status.name()),
                new Pair("exitCode", processExit != null ? Integer.valueOf(processExit.exitCode) : null),
                new Pair("signal", processExit != null ? processExit.signal : null),
        };
        return MapUtils.mapOf(pairs);
    }

    public static final Map sessionBody(TerminalSnapshot snapshot) {
        // Unlike the other success bodies, this map has no ok key, since it describes one session;
        // exit and size fields are null when the snapshot lacks them.
        ProcessExit processExit = snapshot.exit;
        TerminalSize size = snapshot.size;
        Pair[] pairs = new Pair[]{
                new Pair("sessionId", snapshot.sessionId),
                new Pair("name", snapshot.name),
                new Pair("type", snapshot.type),
                new Pair("transport", snapshot.transport.name()),
                new Pair("realPty", snapshot.realPty),
                new Pair("pid", snapshot.pid),
                new Pair("status", snapshot.status.name()),
                new Pair("exitCode", processExit != null ? Integer.valueOf(processExit.exitCode) : null),
                new Pair("signal", processExit != null ? processExit.signal : null),
                new Pair("cols", size != null ? Integer.valueOf(size.cols) : null),
                new Pair("rows", size != null ? Integer.valueOf(size.rows) : null),
                new Pair("createdAtMillis", snapshot.createdAtMillis),
                new Pair("firstRetainedOffset", snapshot.firstRetainedOffset),
                new Pair("nextOffset", snapshot.nextOffset),
        };
        return MapUtils.mapOf(pairs);
    }
}
