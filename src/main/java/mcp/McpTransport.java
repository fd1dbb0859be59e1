/*
 * Sends MCP requests over HTTP and turns responses into typed results. send validates the endpoint
 * and builds a POST through buildPostRequest, then hands the request to a GatewayCoroutine run
 * through withContext. parseResponse maps status code and content type to Failed, Accepted, Json
 * or EventStream, enforcing byte limits and decoding server-sent events chunk by chunk.
 * validateEndpoint guards both request builders, so a bad URL fails before any request object
 * exists. openScope and attachExecutor tie an in-flight call to the surrounding coroutine's Job
 * and return a ScopedHandle that removes that link when closed.
 */
package mcp;

import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import ee.Intrinsics;
import ah.Charsets;
import ah.StringsKt;
import app.agent.AgentTaskController;
import app.agent4.GatewayCoroutine;
import app.agent6.AgentUtils;
import app.agent6.WorkflowRecipes;
import app.model.ModelRepository;
import app.tasks.Formatter;
import app.ui.NodeLambda;
import codec.CancelHandler;
import app.ui.compose.BuildersKt;
import app.ui.compose.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import http.StringRequestBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import sd.CoroutineContext;
import uh.MediaType;
import uh.Response;
import uh.ResponseBody;

public final class McpTransport {
    public static final MediaType JSON_MEDIA_TYPE;
    public final uh.p_2 settings;

    static {
        Pattern pattern = MediaType.c;
        // Parsed once and used as the body media type of every POST built by buildPostRequest.
        JSON_MEDIA_TYPE = WorkflowRecipes.parseMediaType("application/json; charset=utf-8");
    }

    /** settings as the http.HttpClient the endpoint probe (ScopedRequest kind 12) builds its call with: the same OkHttp client. */
    public final http.HttpClient client;

    public McpTransport(uh.p_2 settings) {
        this.settings = settings;
        // A settings object that already is an http.HttpClient, or null, is kept as the client
        // itself; any other settings get a new http.HttpClient built around their client field.
        this.client = settings == null || settings instanceof http.HttpClient ? (http.HttpClient) settings : new http.HttpClient(settings.client);
    }

    /** attachExecutor for a calls.HttpCall (ScopedRequest's endpoint probe): the call is cancelled when the coroutine's job completes. */
    public static final ScopedHandle openScope(McpTransport transport, kotlin.coroutines.CoroutineContext context, calls.HttpCall call) {
        // getClass() throws NullPointerException on a null transport, so that case fails before
        // anything is registered.
        transport.getClass();
        Job job = context.get(dh.x_2.s);
        // The callback runs when the job completes for any reason, normal or cancelled, and
        // cancels the HTTP call. Without a Job the returned ScopedHandle holds null, and closing
        // it does nothing.
        DisposableHandle handle = job != null ? job.invokeOnCompletion(cause -> {
            call.cancel();
            return kotlin.Unit.INSTANCE;
        }) : null;
        return new ScopedHandle(handle);
    }

    public static final ScopedHandle attachExecutor(McpTransport transport, CoroutineContext context, yh.h_2 call) {
        transport.getClass();
        Job job = context.get(dh.x_2.s);
        // Same pattern as openScope, except that the completion callback is a CancelHandler built
        // around call.
        DisposableHandle handle = job != null ? job.invokeOnCompletion(new CancelHandler(call, 1)) : null;
        return new ScopedHandle(handle);
    }

    /**
     * Checks run in order: redirects, 401, 403, then 202 and 204 ahead of the general 2xx range,
     * so those two yield Accepted without reading any body. Any other status, including 1xx, falls
     * to the last branch. Example: a 302 yields Failed(EndpointFailure("mcp_redirect_not_allowed",
     * true), 302).
     */
    public static final PostResult parseResponse(McpTransport transport, Response response) {
        try {
        McpErrorCode protocolFailure;
        int statusCode = response.code;
        ResponseBody responseBody = response.body;
        // Read before the status checks so Accepted, Json and EventStream can all carry it; it is
        // null when the header is absent.
        String sessionId = Response.a("Mcp-Session-Id", response);
        if (300 <= statusCode && statusCode < 400) {
            return new Failed(new EndpointFailure("mcp_redirect_not_allowed", true), Integer.valueOf(statusCode));
        }
        if (statusCode == 401) {
            return new Failed(new AuthenticationFailure("mcp_unauthorized"), Integer.valueOf(statusCode));
        }
        if (statusCode == 403) {
            return new Failed(new ForbiddenFailure(), Integer.valueOf(statusCode));
        }
        if (statusCode == 202 || statusCode == 204) {
            return new Accepted(statusCode, sessionId);
        }
        if (200 <= statusCode && statusCode < 300) {
            String header = Response.a("Content-Type", response);
            // A missing Content-Type becomes the empty string, which matches neither branch below
            // and ends in mcp_unexpected_content_type. Locale.ROOT keeps the lowercasing
            // independent of the default locale.
            String lowerCase = (header == null ? "" : header).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
            // startsWith allows parameters after the type, so "text/event-stream; charset=utf-8"
            // still counts as an event stream.
            boolean isEventStream = StringsKt.startsWith(lowerCase, "text/event-stream", false);
            long totalBytes = 0L;
            if (isEventStream) {
                if (responseBody == null) {
                    return new Failed(new ProtocolFailure("mcp_empty_body"), Integer.valueOf(statusCode));
                }
                SseParser sseParser = new SseParser();
                ArrayList arrayList = new ArrayList();
                BufferedSource source = responseBody.source();
                Buffer buffer = new Buffer();
                StringBuilder lineBuffer;
                do {
                    // Each pass reads at most 8192 bytes, appended after any bytes of a split
                    // character kept from the previous pass.
                    long read = source.read(buffer, 8192L);
                    // Taken before the end-of-stream break, so the truncation check after the loop
                    // always has the parser's line buffer.
                    lineBuffer = sseParser.lineBuffer;
                    if (read == -1L) {
                        break;
                    }
                    totalBytes += read;
                    // More than 1048576 raw bytes stops reading at once; this counts every byte
                    // read, even after the parser has recorded an error.
                    if (totalBytes > 1048576L) {
                        return new Failed(new SizeLimitCode("mcp_sse_total_too_large"), Integer.valueOf(statusCode));
                    }
                    // Only whole UTF-8 characters are decoded; the bytes of a character split
                    // across reads stay in buffer until the next pass completes them.
                    String chunk = buffer.readUtf8(completeUtf8Prefix(buffer));
                    // Callback handed to flushEvent, built around arrayList, which is the same
                    // list later returned inside EventStream.
                    NodeLambda nodeLambda = new NodeLambda(7, arrayList);
                    // Once the parser holds an error, later chunks are still read and counted but
                    // not parsed, so the error is returned only after the stream ends or the raw
                    // limit trips.
                    if (sseParser.error == null) {
                        long previous = sseParser.retryMillis;
                        byte[] bytes = chunk.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
                        // retryMillis serves here as a running count of decoded UTF-8 bytes across
                        // chunks; going past 1048576 records mcp_sse_total_too_large.
                        if ((sseParser.retryMillis = previous + bytes.length) > 1048576) {
                            sseParser.error = new SizeLimitCode("mcp_sse_total_too_large");
                        } else {
                            int index = 0;
                            while (index < chunk.length()) {
                                char charAt = chunk.charAt(index);
                                // A '\n' right after a '\r' belongs to the same line break.
                                if (sseParser.hasPending) {
                                    sseParser.hasPending = false;
                                    if (charAt == '\n') {
                                        index++;
                                        continue;
                                    }
                                }
                                if (charAt != '\n') {
                                    if (charAt != '\r') {
                                        lineBuffer.append(charAt);
                                        // A single line longer than 262144 characters fails with
                                        // mcp_sse_event_too_large instead of growing without
                                        // bound.
                                        if (lineBuffer.length() > 262144) {
                                            sseParser.error = new SizeLimitCode("mcp_sse_event_too_large");
                                            break;
                                        }
                                    } else {
                                        // The '\r' ends the line now. hasPending lives on the
                                        // parser and so survives into the next read: a '\n'
                                        // arriving first in the next chunk is still skipped, and
                                        // "data: a\r\n" flushes only once.
                                        sseParser.flushEvent(nodeLambda);
                                        // flushEvent can itself record an error, and parsing of
                                        // the chunk stops at the first one.
                                        if (sseParser.error != null) {
                                            break;
                                        }
                                        sseParser.hasPending = true;
                                    }
                                } else {
                                    sseParser.flushEvent(nodeLambda);
                                    if (sseParser.error != null) {
                                        break;
                                    }
                                }
                                index++;
                            }
                        }
                    }
                } while (!source.exhausted());
                SizeLimitCode sizeLimitCode = sseParser.error;
                if (sizeLimitCode != null) {
                    protocolFailure = sizeLimitCode;
                } else {
                    StringBuilder sb = sseParser.eventData;
                    // Leftover event data, an unterminated line, a trailing '\r' or the bytes of
                    // an unfinished character at end of stream all count as truncation.
                    boolean truncated = sb.length() > 0 || lineBuffer.length() > 0 || sseParser.hasPending || buffer.size() > 0;
                    // Parser state is cleared whether or not the stream was truncated.
                    sb.setLength(0);
                    lineBuffer.setLength(0);
                    sseParser.hasPending = false;
                    if (truncated) {
                        protocolFailure = new ProtocolFailure("mcp_sse_truncated");
                    } else {
                        protocolFailure = null;
                    }
                }
                if (protocolFailure != null) {
                    return new Failed(protocolFailure, Integer.valueOf(statusCode));
                }
                // A well-formed stream that produced no events is still a failure.
                if (arrayList.isEmpty()) {
                    return new Failed(new ProtocolFailure("mcp_sse_empty"), Integer.valueOf(statusCode));
                }
                return new EventStream(statusCode, sessionId, arrayList);
            } else if (StringsKt.startsWith(lowerCase, "application/json", false)) {
                if (responseBody == null) {
                    return new Failed(new ProtocolFailure("mcp_empty_body"), Integer.valueOf(statusCode));
                }
                Source source2 = responseBody.source();
                Buffer buffer2 = new Buffer();
                String message;
                // The JSON body is buffered whole up to 262144 bytes; a larger body stops the
                // reading and yields mcp_message_too_large instead of a message.
                while (true) {
                    long read = source2.read(buffer2, 8192L);
                    if (read == -1L) {
                        // Decoded only at end of stream, so characters split across reads need no
                        // special handling here.
                        message = buffer2.readUtf8();
                        break;
                    }
                    totalBytes += read;
                    if (totalBytes > 262144) {
                        message = null;
                        break;
                    }
                }
                if (message == null) {
                    return new Failed(new SizeLimitCode("mcp_message_too_large"), Integer.valueOf(statusCode));
                }
                return new Json(statusCode, message, sessionId);
            } else {
                return new Failed(new ProtocolFailure("mcp_unexpected_content_type"), Integer.valueOf(statusCode));
            }
        } else {
            // Remaining statuses: 404 gets its own McpNotFoundCode, and any other gets a
            // ProtocolFailure whose code Formatter.prefixWithCode builds from the status and the
            // "mcp_http_" prefix.
            if (statusCode == 404) {
                protocolFailure = new McpNotFoundCode();
            } else {
                protocolFailure = new ProtocolFailure(Formatter.prefixWithCode(statusCode, "mcp_http_"));
            }
            return new Failed(protocolFailure, Integer.valueOf(statusCode));
        }
        } catch (java.io.IOException undeclared) { // okio's read passes on undeclared, as in the Kotlin this was compiled from
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the DELETE with the same endpoint check and session, version and bearer headers as
     * buildPostRequest, but without the JSON body or the Accept and Content-Type headers. An
     * invalid URL throws IllegalArgumentException from validateEndpoint.
     */
    public static bi.g buildDeleteRequest(McpHttpPost pending) {
        String validateEndpoint = validateEndpoint(pending);
        ModelRepository builder = new ModelRepository(1);
        builder.setUrl(validateEndpoint);
        builder.setMethod("DELETE", vh.b_2.d);
        String sessionId = pending.sessionId;
        // Mcp-Session-Id and Authorization are added only when pending has a session id or a
        // bearer token; MCP-Protocol-Version is always added.
        if (sessionId != null) {
            builder.replaceValue("Mcp-Session-Id", sessionId);
        }
        builder.replaceValue("MCP-Protocol-Version", pending.protocolVersion);
        String bearerToken = pending.bearerToken;
        if (bearerToken != null) {
            builder.replaceValue("Authorization", "Bearer ".concat(bearerToken));
        }
        return builder.buildRequest();
    }

    /**
     * Throws IllegalArgumentException for any endpoint validateEndpoint rejects; send turns that
     * into EndpointFailure("mcp_endpoint_invalid").
     */
    public static bi.g buildPostRequest(McpHttpPost pending) {
        String validateEndpoint = validateEndpoint(pending);
        StringRequestBody requestBody = AgentUtils.toRequestBody(pending.bodyJson, JSON_MEDIA_TYPE);
        ModelRepository builder = new ModelRepository(1);
        builder.setUrl(validateEndpoint);
        builder.setMethod("POST", requestBody);
        // Accepts both response formats that parseResponse decodes.
        builder.replaceValue("Accept", "application/json, text/event-stream");
        builder.replaceValue("Content-Type", "application/json");
        String sessionId = pending.sessionId;
        if (sessionId != null) {
            builder.replaceValue("Mcp-Session-Id", sessionId);
        }
        builder.replaceValue("MCP-Protocol-Version", pending.protocolVersion);
        String bearerToken = pending.bearerToken;
        if (bearerToken != null) {
            builder.replaceValue("Authorization", "Bearer ".concat(bearerToken));
        }
        return builder.buildRequest();
    }

    public static String validateEndpoint(McpHttpPost pending) {
        try {
            URI uri = new URI(pending.url);
            if (!Intrinsics.areEqual(uri.getScheme(), "https")) {
                if (pending.allowCleartext) {
                    if (!Intrinsics.areEqual(uri.getScheme(), "http")) {
                        throw new IllegalArgumentException("MCP endpoint must be HTTPS unless an explicit local-server grant allows cleartext");
                    }
                } else {
                    throw new IllegalArgumentException("MCP endpoint must be HTTPS unless an explicit local-server grant allows cleartext");
                }
            }
            // java.net.URI reports a null host when there is no usable authority, so such URLs
            // fail here just like blank hosts.
            if (uri.getHost() != null) {
                String host = uri.getHost();
                if (host != null) {
                    if (StringsKt.isBlank(host)) {
                        throw new IllegalArgumentException("MCP endpoint needs a host");
                    }
                } else {
                    throw new IllegalArgumentException("MCP endpoint needs a host");
                }
            } else {
                throw new IllegalArgumentException("MCP endpoint needs a host");
            }
            if (uri.getUserInfo() == null && uri.getFragment() == null) {
                return pending.url;
            }
            throw new IllegalArgumentException("MCP endpoint must not embed credentials or a fragment");
        } catch (java.net.URISyntaxException malformed) {
            throw new IllegalArgumentException("MCP endpoint is not a valid URI", malformed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An invalid endpoint returns a Failed result at once, without suspending. Otherwise the built
     * request goes to a GatewayCoroutine run through withContext, which suspends on continuation.
     */
    public final Object send(McpHttpPost pending, ud.c_2 continuation) {
        bi.g buildPostRequest;
        try {
            buildPostRequest = buildPostRequest(pending);
        } catch (IllegalArgumentException unused) {
            return new Failed(new EndpointFailure("mcp_endpoint_invalid"));
        }
        kh.e_2 scheduler = Dispatchers.a;
        return BuildersKt.withContext(kh.d_2.X, new GatewayCoroutine(this, buildPostRequest, pending, null, 1), continuation);
    }

    // Byte count of the leading part of the buffer that ends on a whole UTF-8 character.
    private static long completeUtf8Prefix(Buffer buffer) {
        long size = buffer.size();
        long index = size - 1;
        int back = 0;
        // Steps back over at most three trailing continuation bytes (10xxxxxx) to reach the lead
        // byte of the last character.
        while (index >= 0 && back < 3 && (buffer.getByte(index) & 0xC0) == 0x80) {
            index--;
            back++;
        }
        // When no lead byte is found, which includes an empty buffer, the whole buffer counts as
        // complete.
        if (index < 0) {
            return size;
        }
        int lead = buffer.getByte(index) & 0xFF;
        // Example: a buffer ending in E2 82, the first two bytes of a three-byte character, finds
        // lead E2, needs 3 bytes but has 2, and returns index, so both bytes wait for the next
        // read.
        int needed = lead >= 0xF0 ? 4 : lead >= 0xE0 ? 3 : lead >= 0xC0 ? 2 : 1;
        return size - index < needed ? index : size;
    }

    // Rethrows checked exceptions such as URISyntaxException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
