/*
 * Writes a streamed chat response as server-sent events directly onto a socket's output stream.
 * startStream must run first: it sends the HTTP/1.1 200 header with a filtered call id, records
 * completionId, created and model, and emits an opening chunk. writeData and write send one data
 * event each. writeHeartbeat sends an empty-delta chunk plus an SSE comment line. writeDone sends
 * the [DONE] marker and sets closed. All of these and close take the same lock and do nothing once
 * closed is true.
 */
package app.chat2;

import app.results.ResultUtils;

import ee.l_2;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class SseWriter {
    public final Socket socket;
    public final OutputStream output;
    /**
     * Guards every write to output and every change to closed, keeping each event's bytes together
     * between locked callers.
     */
    public final Object lock;
    /**
     * Volatile so a close from one thread is seen by the next locked write on another.
     */
    public volatile boolean closed;
    /**
     * completionId, created and model are set by startStream and reused by writeHeartbeat. Before
     * startStream they stay "", 0 and "".
     */
    public String completionId;
    public long created;
    public String model;

    public SseWriter(Socket socket) {
        // getOutputStream can throw IOException; the catch passes any throwable through rethrow so
        // the constructor declares no checked exception.
        try {
            l_2.i("socket", socket);
            this.socket = socket;
            this.output = socket.getOutputStream();
            this.lock = new Object();
            this.completionId = "";
            this.model = "";
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Sets closed before shutting the output down, so later writes return without touching the
     * stream. A failure from shutdownOutput is handed to ResultUtils.failure rather than thrown.
     */
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            try {
                this.socket.shutdownOutput();
            } catch (Throwable th) {
                ResultUtils.failure(th);
            }
        }
    }

    public final void startStream(long created, String completionId, String model, String callId) {
        try {
            l_2.i("completionId", completionId);
            l_2.i("model", model);
            l_2.i("callId", callId);
            synchronized (this.lock) {
                if (this.closed) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("HTTP/1.1 200 OK\r\n");
                sb.append("Content-Type: text/event-stream; charset=utf-8\r\n");
                sb.append("Cache-Control: no-cache, no-store\r\n");
                sb.append("X-Accel-Buffering: no\r\n");
                sb.append("X-MCA-Call-Id: ");
                // Only letters, digits, ':', '-' and '_' of the call id go into the header.
                StringBuilder safeCallId = new StringBuilder();
                // Dropping every other character keeps CR and LF out of the header line, which
                // would otherwise end it early. For example, "a\r\nX: y" becomes "aXy".
                int length = callId.length();
                for (int i = 0; i < length; i++) {
                    char ch = callId.charAt(i);
                    if (Character.isLetterOrDigit(ch) || ch == ':' || ch == '-' || ch == '_') {
                        safeCallId.append(ch);
                    }
                }
                sb.append(safeCallId.toString());
                sb.append("\r\n");
                sb.append("Connection: close\r\n\r\n");
                String header = sb.toString();
                OutputStream outputStream = this.output;
                Charset charset = ah.a_2.e;
                byte[] bytes = header.getBytes(charset);
                l_2.h("getBytes(...)", bytes);
                outputStream.write(bytes);
                // The stored id, time and model are reused by every later heartbeat chunk.
                this.completionId = completionId;
                this.created = created;
                this.model = model;
                // The opening chunk's delta is {"role":"assistant"}. The flush afterwards sends
                // the header and this chunk together.
                JSONObject delta = new JSONObject().put("role", "assistant");
                l_2.h("put(...)", delta);
                writeEvent(ResultUtils.buildChunk(completionId, created, model, delta, null));
                this.output.flush();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** writeData under the name StateReducer calls. */
    public final void write(String data) {
        writeData(data);
    }

    public final void writeData(String data) {
        try {
            synchronized (this.lock) {
                if (this.closed) {
                    return;
                }
                writeEvent(data);
                this.output.flush();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Unlike the other writers, this method lets IOException propagate as a declared exception.
     * The chunk goes out first, then ": mca-heartbeat" plus a blank line, which SSE clients treat
     * as a comment.
     */
    public final void writeHeartbeat() throws IOException {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            String completionId = this.completionId;
            long created = this.created;
            String model = this.model;
            l_2.i("id", completionId);
            l_2.i("model", model);
            writeEvent(ResultUtils.buildChunk(completionId, created, model, new JSONObject(), null));
            OutputStream outputStream = this.output;
            byte[] bytes = ": mca-heartbeat\n\n".getBytes(ah.a_2.a);
            l_2.h("getBytes(...)", bytes);
            outputStream.write(bytes);
            this.output.flush();
        }
    }

    /**
     * Marks closed only after the marker is flushed, so nothing is written after [DONE]. It does
     * not shut the socket output down; only close does that.
     */
    public final void writeDone() {
        try {
            synchronized (this.lock) {
                if (this.closed) {
                    return;
                }
                OutputStream outputStream = this.output;
                byte[] bytes = "data: [DONE]\n\n".getBytes(ah.a_2.a);
                l_2.h("getBytes(...)", bytes);
                outputStream.write(bytes);
                this.output.flush();
                this.closed = true;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Frames one event as "data: ", the data, then a blank line. It neither locks, checks closed
     * nor flushes, so callers must hold lock and flush themselves.
     */
    public final void writeEvent(String data) throws IOException {
        OutputStream outputStream = this.output;
        Charset charset = ah.a_2.a;
        byte[] bytes = "data: ".getBytes(charset);
        l_2.h("getBytes(...)", bytes);
        outputStream.write(bytes);
        byte[] dataBytes = data.getBytes(charset);
        l_2.h("getBytes(...)", dataBytes);
        outputStream.write(dataBytes);
        byte[] endBytes = "\n\n".getBytes(charset);
        l_2.h("getBytes(...)", endBytes);
        outputStream.write(endBytes);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
