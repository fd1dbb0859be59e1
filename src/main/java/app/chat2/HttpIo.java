/*
 * Reads one HTTP request from a socket and writes JSON responses back. readRequest consumes the
 * header block byte by byte up to the blank line, then splits and validates the request line and
 * headers. It enforces a loopback Host, no Origin and no Transfer-Encoding other than identity,
 * then reads exactly Content-Length body bytes and wraps the parts in an AgentRuntimeHolder.
 * Failures surface as GatewayHttpException with a status and error codes, which writeJsonError can
 * render as a JSON error body through writeJsonResponse.
 */
package app.chat2;

import app.agent.admin.AgentRuntimeHolder;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.json.JSONObject;

public final class HttpIo {
    /** Reads one HTTP request and accepts it only from a loopback host without a browser origin. */
    public static AgentRuntimeHolder readRequest(Socket socket, GatewayLimits gatewayLimits) throws IOException {
        // Bytes are pulled one at a time so reading stops exactly after the header terminator,
        // leaving the body in the stream for the Content-Length loop below; a buffered reader here
        // could swallow body bytes.
        InputStream inputStream = socket.getInputStream();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        // These hold the three previous bytes, newest first; -1 means nothing has been read yet,
        // so the terminator tests cannot match before enough bytes arrive.
        int last = -1;
        int secondLast = -1;
        int thirdLast = -1;
        boolean endsWithBlankLine;
        boolean endsWithCrlfBlankLine;
        while (true) {
            int read = inputStream.read();
            // End of stream with nothing buffered is a plain EOFException, which lets callers tell
            // an idle close from a truncated header block, which gets 400.
            if (read < 0) {
                if (byteArrayOutputStream.size() == 0) {
                    throw new EOFException("The HTTP peer closed before sending a request.");
                }
                throw new GatewayHttpException(400, "invalid_request_error", "incomplete_http_request", "The HTTP peer closed before the request headers were complete.");
            }
            byteArrayOutputStream.write(read);
            // The size check runs after each write, so a header block of exactly 32768 bytes,
            // terminator included, is accepted and the 32769th byte raises 431.
            if (byteArrayOutputStream.size() <= 32768) {
                // Headers end at a bare LF LF or at CR LF CR LF; for a block ending CR LF CR LF
                // the final read is 10, with last 13, secondLast 10 and thirdLast 13.
                if (read == 10 && last == 10) {
                    endsWithBlankLine = true;
                } else {
                    endsWithBlankLine = false;
                }
                if (endsWithBlankLine) {
                    break;
                } else if (read == 10 && last == 13 && secondLast == 10 && thirdLast == 13) {
                    endsWithCrlfBlankLine = true;
                } else {
                    endsWithCrlfBlankLine = false;
                }
                if (endsWithCrlfBlankLine) {
                    break;
                }
                thirdLast = secondLast;
                secondLast = last;
                last = read;
            } else {
                throw new GatewayHttpException(431, "invalid_request_error", "http_header_too_large", "HTTP headers exceed 32768 bytes.");
            }
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String headerText = ah.q_2.o1(new String(byteArray, ah.a_2.e), '\r', '\n');
        // Lines are split on LF with an optional preceding CR, so CRLF and bare LF endings both
        // work; this loop keeps empty pieces, unlike String.split, which drops trailing ones.
        Pattern lineBreakPattern = Pattern.compile("\r?\n");
        ah.q_2.V0(0);
        Matcher matcher = lineBreakPattern.matcher(headerText);
        List lines;
        // With no line break at all, the whole text becomes one line.
        if (!matcher.find()) {
            lines = Collections.singletonList(headerText.toString());
        } else {
            ArrayList splitLines = new ArrayList(10);
            int start = 0;
            do {
                splitLines.add(headerText.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            splitLines.add(headerText.subSequence(start, headerText.length()).toString());
            lines = splitLines;
        }
        // The first line is the request line; a missing one becomes the empty string, so it fails
        // the token check with 400 instead of a NullPointerException.
        String firstLine = (String) od.p_2.O0(lines);
        String requestLine = firstLine != null ? ah.q_2.l1(firstLine).toString() : null;
        if (requestLine == null) {
            requestLine = "";
        }
        // The line is split on runs of spaces and empty tokens are then dropped, so leading spaces
        // do not shift positions; "GET /v1/chat HTTP/1.1" yields method GET, target /v1/chat and
        // version HTTP/1.1.
        Pattern spacePattern = Pattern.compile(" +");
        ah.q_2.V0(0);
        Matcher tokenMatcher = spacePattern.matcher(requestLine);
        List rawTokens;
        if (!tokenMatcher.find()) {
            rawTokens = Collections.singletonList(requestLine.toString());
        } else {
            ArrayList splitTokens = new ArrayList(10);
            int start = 0;
            do {
                splitTokens.add(requestLine.subSequence(start, tokenMatcher.start()).toString());
                start = tokenMatcher.end();
            } while (tokenMatcher.find());
            splitTokens.add(requestLine.subSequence(start, requestLine.length()).toString());
            rawTokens = splitTokens;
        }
        ArrayList tokens = new ArrayList();
        Iterator iterator = rawTokens.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((String) next).length() > 0) {
                tokens.add(next);
            }
        }
        // Fewer than three tokens, or a third token that fails the "HTTP/" test, is rejected;
        // tokens after the third are ignored.
        if (tokens.size() < 3 || !ah.x_2.m0((String) tokens.get(2), "HTTP/", false)) {
            throw new GatewayHttpException(400, "invalid_request_error", "invalid_request_line", "The HTTP request line is malformed.");
        }
        // Locale.ROOT keeps case mapping independent of the device locale, so "get" always becomes
        // "GET".
        String method = ((String) tokens.get(0)).toUpperCase(Locale.ROOT);
        String rawTarget = (String) tokens.get(1);
        String path = ah.q_2.f1('?', rawTarget, rawTarget);
        // An empty path becomes "/", and a path that then fails the "/" test is rejected with 400.
        if (path.length() == 0) {
            path = "/";
        }
        if (!ah.x_2.m0(path, "/", false)) {
            throw new GatewayHttpException(400, "invalid_request_error", "invalid_request_line", "The HTTP request target must be an absolute path.");
        }
        // Insertion-ordered map from lowercased header names to values.
        LinkedHashMap headers = new LinkedHashMap();
        for (String line : (List<String>) od.p_2.I0(lines, 1)) {
            if (!ah.q_2.J0(line)) {
                // A colon at position 0, or none at all, rejects the whole request with 400
                // instead of skipping the line.
                int colon = ah.q_2.G0(line, ':', 0, 6);
                if (colon > 0) {
                    // Names are lowercased with Locale.ROOT, so later lookups use lowercase keys,
                    // and "Host" together with "host" counts as a duplicate.
                    String name = line.substring(0, colon).toLowerCase(Locale.ROOT);
                    String substring = line.substring(colon + 1);
                    String value = ah.q_2.l1(substring).toString();
                    if (name.length() != 0) {
                        if (headers.containsKey(name)) {
                            throw new GatewayHttpException(400, "invalid_request_error", "duplicate_header", "Duplicate HTTP header: " + name + ".");
                        }
                        headers.put(name, value);
                    } else {
                        throw new GatewayHttpException(400, "invalid_request_error", "invalid_header", "An HTTP header name is empty.");
                    }
                } else {
                    throw new GatewayHttpException(400, "invalid_request_error", "invalid_header", "An HTTP header line is malformed.");
                }
            }
        }
        // All header lines are parsed before Host is checked, so a malformed header wins over a
        // missing Host. The checks then run in a fixed order: Host present (else 400), Host
        // loopback (else 403), no Origin (else 403), accepted Transfer-Encoding (else 400), then
        // Content-Length.
        String host = (String) headers.get("host");
        if (host != null) {
            if (ah.x_2.m0(host, "[", false)) {
                host = ah.q_2.S0("[", ah.q_2.f1(']', host, host));
            } else {
                host = ah.q_2.f1(':', host, host);
            }
            String hostName = ah.q_2.l1(host).toString().toLowerCase(Locale.ROOT);
            if (hostName.equals("127.0.0.1") || hostName.equals("localhost")) {
                // Any Origin header is refused, even with a loopback Host.
                if (!headers.containsKey("origin")) {
                    String transferEncoding = (String) headers.get("transfer-encoding");
                    // Only an absent Transfer-Encoding, one that ah.q_2.J0 accepts, or "identity"
                    // in any case is allowed; every other value, not just chunked, gets 400.
                    if (transferEncoding == null || ah.q_2.J0(transferEncoding) || transferEncoding.equalsIgnoreCase("identity")) {
                        String contentLengthHeader = (String) headers.get("content-length");
                        // With no Content-Length header the body is empty and nothing more is
                        // read.
                        int contentLength = 0;
                        if (contentLengthHeader != null) {
                            Long parsedLength = ah.x_2.r0(contentLengthHeader);
                            // A value that ah.x_2.r0 returns as null, or one below zero, gets 400,
                            // and one above 8388608 gets 413, so "8388609" gets 413; this cap
                            // keeps the int cast lossless.
                            if (parsedLength == null || parsedLength.longValue() < 0) {
                                throw new GatewayHttpException(400, "invalid_request_error", "invalid_content_length", "Content-Length must be a non-negative integer.");
                            } else if (parsedLength.longValue() > 8388608) {
                                throw new GatewayHttpException(413, "invalid_request_error", "request_too_large", "Request body exceeds 8388608 bytes.");
                            } else {
                                contentLength = (int) parsedLength.longValue();
                            }
                        }
                        byte[] body = new byte[contentLength];
                        int offset = 0;
                        // InputStream.read may return fewer bytes than asked, so this loops until
                        // the full count arrives; end of stream before that gets 400.
                        while (offset < contentLength) {
                            int count = inputStream.read(body, offset, contentLength - offset);
                            if (count >= 0) {
                                offset += count;
                            } else {
                                throw new GatewayHttpException(400, "invalid_request_error", "incomplete_request_body", "The request body ended before Content-Length bytes were received.");
                            }
                        }
                        // A zero-length body is returned as the empty string without decoding.
                        return new AgentRuntimeHolder(method, path, headers, contentLength != 0 ? new String(body, ah.a_2.a) : "", 15);
                    }
                    throw new GatewayHttpException(400, "invalid_request_error", "unsupported_transfer_encoding", "Chunked request bodies are not supported.");
                }
                throw new GatewayHttpException(403, "invalid_request_error", "origin_not_allowed", "Browser-originated requests are not accepted by the internal model gateway.");
            }
            throw new GatewayHttpException(403, "invalid_request_error", "invalid_host", "The internal model gateway only accepts loopback requests.");
        }
        throw new GatewayHttpException(400, "invalid_request_error", "missing_host", "The HTTP Host header is required.");
    }

    /**
     * Wraps the fields as {"error":{message,type,code,param}}, leaving param out when it is null,
     * and sends the result through writeJsonResponse.
     */
    public static void writeJsonError(Socket socket, int status, String type, String code, String message, String param, Map<String, String> extraHeaders) {
        try {
            JSONObject put = new JSONObject().put("message", message).put("type", type).put("code", code);
            if (param != null) {
                put.put("param", param);
            }
            String jSONObject = new JSONObject().put("error", put).toString();
            writeJsonResponse(socket, status, jSONObject, extraHeaders);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bit 0x20 of mask replaces param with null and bit 0x40 replaces extraHeaders with od.x_2.a;
     * mask 0x60 applies both, and other bits have no effect.
     */
    public static void writeJsonError$default(Socket socket, int status, String type, String code, String message, String param, Map extraHeaders, int mask) {
        writeJsonError(socket, status, type, code, message, (mask & 0x20) != 0 ? null : param, (mask & 0x40) != 0 ? (Map) od.x_2.a : extraHeaders);
    }

    /**
     * Writes a full response of status line, headers and body, sending Connection: close unless
     * extraHeaders replaces that entry.
     */
    public static void writeJsonResponse(Socket socket, int status, String body, Map<String, String> extraHeaders) {
        try {
            byte[] bodyBytes = body.getBytes(ah.a_2.a);
            // Defaults go in first and extraHeaders are copied over them, so an entry with the
            // exact same key, such as "Cache-Control", replaces the default, while a differently
            // cased key adds a second header.
            LinkedHashMap<String, String> headers = od.c0_2.Q(new Pair("Content-Type", "application/json; charset=utf-8"),
                    new Pair("Cache-Control", "no-store"), new Pair("X-Content-Type-Options", "nosniff"),
                    new Pair("Connection", "close"));
            headers.putAll(extraHeaders);
            OutputStream outputStream = socket.getOutputStream();
            // Statuses outside this table get the reason "Error", so 418 produces "HTTP/1.1 418
            // Error".
            String reason;
            switch (status) {
                case 200:
                    reason = "OK";
                    break;
                case 202:
                    reason = "Accepted";
                    break;
                case 204:
                    reason = "No Content";
                    break;
                case 400:
                    reason = "Bad Request";
                    break;
                case 401:
                    reason = "Unauthorized";
                    break;
                case 403:
                    reason = "Forbidden";
                    break;
                case 404:
                    reason = "Not Found";
                    break;
                case 405:
                    reason = "Method Not Allowed";
                    break;
                case 413:
                    reason = "Payload Too Large";
                    break;
                case 429:
                    reason = "Too Many Requests";
                    break;
                case 431:
                    reason = "Request Header Fields Too Large";
                    break;
                case 499:
                    reason = "Client Closed Request";
                    break;
                case 500:
                    reason = "Internal Server Error";
                    break;
                case 502:
                    reason = "Bad Gateway";
                    break;
                case 503:
                    reason = "Service Unavailable";
                    break;
                default:
                    reason = "Error";
                    break;
            }
            outputStream.write(("HTTP/1.1 " + status + " " + reason + "\r\n").getBytes(ah.a_2.e));
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Header names keep only letters, digits and '-'; values lose CR and LF.
                StringBuilder nameBuilder = new StringBuilder();
                int length = key.length();
                for (int index = 0; index < length; index++) {
                    char ch = key.charAt(index);
                    // Character.isLetterOrDigit also accepts non-ASCII letters and digits; a name
                    // like "X_Trace Id" becomes "XTraceId".
                    if (Character.isLetterOrDigit(ch) || ch == '-') {
                        nameBuilder.append(ch);
                    }
                }
                String name = nameBuilder.toString();
                String cleanValue = ah.x_2.h0(ah.x_2.h0(value, "\r", "", false), "\n", "", false);
                // A header whose name cleans down to nothing is dropped together with its value.
                if (name.length() > 0) {
                    outputStream.write((name + ": " + cleanValue + "\r\n").getBytes(ah.a_2.e));
                }
            }
            // Content-Length is the encoded byte count, not the character count; it is written
            // after every other header and followed by the blank line that ends the header block.
            outputStream.write(("Content-Length: " + bodyBytes.length + "\r\n\r\n").getBytes(ah.a_2.e));
            outputStream.write(bodyBytes);
            // Flushes without closing the socket.
            outputStream.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the declared
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
