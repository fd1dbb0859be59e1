/*
 * Runs an external codec helper over session bytes and checks its JSON answer. runCodec is the
 * shared exchange: it stages input files and a request in a fresh temp directory, runs the helper
 * sandboxed, parses response.json, attaches any requested output files and then deletes the
 * directory. readHeader uses it for a pass/fail header proof and folds every failure into that
 * proof. parseSession cross-checks the helper's frame table against a local ZstdFrameScanner scan
 * and throws SessionRecoveryException on any mismatch.
 */
package app.recovery;

import app.callbacks.UnaryFunction;
import app.compare.Comparisons;
import files.FileIO;
import app.tasks.Formatter;
import app.tasks.ProcessRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands session bytes to an external codec helper executable and reads
 * back its structured answer.
 *
 * <p>Protocol: a per-invocation temp directory receives the input
 * objects and a {@code request.json}; the helper writes
 * {@code response.json} plus any requested outputs. The helper's exit
 * code is never trusted on its own — an {@code ok} the helper reports
 * while exiting non-zero is rejected, and a missing response is
 * rejected.</p>
 */
public final class SessionCodecBridge {

    /**
     * The helper path and the work directory are checked on each runCodec call rather than here,
     * so a bridge can be built before either exists.
     */
    public final File helper;
    public final File workDirectory;
    public final ProcessRunner processRunner;

    public SessionCodecBridge(ProcessRunner processRunner,
                              File helper,
                              File workDirectory) {
        this.processRunner = processRunner;
        this.helper = helper;
        this.workDirectory = workDirectory;
    }

    /**
     * Checks that a session file's header record decodes through the
     * codec helper.
     */
    public SessionHeaderProof readHeader(File file) {
        // The size checks run before reading, so a file over 268435456 bytes is never loaded into
        // memory; a zero-length file is refused as well.
        if (!file.isFile())
            return new SessionHeaderProof(false, "session log is absent", 0);
        if (file.length() <= 0 || file.length()
            > 268435456L)
            return new SessionHeaderProof(false,
                "session log is outside the readable byte budget", 0);
        try {
            byte[] bytes = FileIO.readBytes(file);
            // The bytes are staged as session.bin for the "header" pipeline, and no output files
            // are requested.
            JSONObject response = runCodec("header",
                Collections.singletonMap("session.bin", bytes),
                Collections.emptyList(),
                UnaryFunction.of(outputDir -> {
                    try {
                        return new JSONObject()
                            .put("pipeline", "header")
                            .put("inputs", new JSONArray().put("session.bin"));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            // A refusal passes through describeRefusal, so the proof message carries the helper's
            // code and trimmed detail.
            if (!response.optBoolean("ok", false))
                return new SessionHeaderProof(false,
                    describeRefusal(response), 0);
            JSONObject header = response.optJSONObject("header");
            if (header == null)
                return new SessionHeaderProof(false,
                    "session header record is missing", 0);
            // A header without a version still yields a passing proof, with version 0.
            int version = header.optInt("version", 0);
            return new SessionHeaderProof(true, "header version=" + version,
                version);
        } catch (Exception e) {
            // Any exception, including SessionRecoveryException from runCodec, becomes this fixed
            // message, so callers get a failed proof rather than an exception.
            return new SessionHeaderProof(false,
                "session header could not be decoded", 0);
        }
    }

    /**
     * Read one session's full frame table through the codec helper.
     * Throws {@link SessionRecoveryException} (carrying only a bounded
     * message) on any disagreement or refusal.
     */
    public SessionContent parseSession(byte[] bytes)
        throws SessionRecoveryException, JSONException, IOException {
        // The same cap as readHeader; it also keeps every frame offset within int range for the
        // copyOfRange casts below.
        if (bytes.length > 268435456L)
            throw new SessionRecoveryException(
                "session exceeds the byte budget");
        // The local frame scan is the reference the helper's frame table
        // is cross-checked against.
        List<ZstdFrame> expected = ZstdFrameScanner.scanFrames(Integer.MAX_VALUE, bytes).frames;
        // An empty local scan is refused before the helper is started.
        if (expected.isEmpty())
            throw new SessionRecoveryException(
                "empty or header-less session log");
        JSONObject response = runCodec("decode",
            Collections.singletonMap("input.bin", bytes),
            Collections.emptyList(),
            UnaryFunction.of(outputDir -> {
                try {
                    return new JSONObject()
                        .put("pipeline", "zstd-jsonl")
                        .put("inputs", new JSONArray().put("input.bin"));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }));
        if (!response.optBoolean("ok", false))
            throw new SessionRecoveryException(describeRefusal(response));
        JSONObject header = response.optJSONObject("header");
        if (header == null)
            throw new SessionRecoveryException(
                "session log has no header record");
        if (!"session".equals(header.optString("type")))
            throw new SessionRecoveryException(
                "session log header is not a session record");
        int version = header.optInt("version", 0);
        // Only versions 1 through 4 pass; 0 also covers a missing version field.
        if (version < 1 || version >= 5)
            throw new SessionRecoveryException(
                "session log version is not supported");
        JSONArray official = response.optJSONArray("frames");
        if (official == null)
            throw new SessionRecoveryException(
                "session codec returned no frames");
        // Example: if the local scan finds 3 frames and the helper reports 2, the session is
        // refused before any frame is built.
        if (official.length() != expected.size())
            throw new SessionRecoveryException(
                "frame scan disagreement between Kotlin and the official reader");
        ArrayList<SessionFrame> frames = new ArrayList<>(expected.size());
        for (int i = 0; i < official.length(); i++) {
            JSONObject frame = official.getJSONObject(i);
            ZstdFrame theirs = expected.get(i);
            // Each frame must start and end at the local scan's offsets; a missing offset reads as
            // 0 and fails unless the local offset is also 0.
            if (frame.optLong("start") != theirs.start
                || frame.optLong("end") != theirs.end)
                throw new SessionRecoveryException(
                    "frame boundary disagreement at frame " + i);
            String error = frame.optString("error");
            // A frame with a non-empty error gets empty text, ok false and that error; any other
            // frame gets its text, ok true and an empty error. The raw bytes are always sliced
            // from the input using the local offsets.
            String text = error.length() > 0 ? null : frame.optString("text");
            frames.add(new SessionFrame(i, text == null ? "" : text,
                error.length() == 0,
                Arrays.copyOfRange(bytes,
                    (int) theirs.start, (int) theirs.end),
                error.length() == 0 ? "" : error));
        }
        // tornTail is optional: without it, or without its start field, the start is null and the
        // byte and recovered-line counts default to 0.
        JSONObject tail = response.optJSONObject("tornTail");
        return new SessionContent(
            response.optString("formatId", "session.v4.jsonl.zstd"),
            frames,
            tail == null || !tail.has("start") ? null : tail.optLong("start"),
            tail == null ? 0 : tail.optLong("bytes", 0),
            tail == null ? 0 : tail.optInt("recoveredLines", 0));
    }

    /**
     * The low-level contract: stage inputs, hand the helper a request,
     * read its response and output objects. The per-invocation directory
     * is always removed here.
     */
    public JSONObject runCodec(String pipeline,
                               Map<String, byte[]> inputs,
                               List<String> outputNames,
                               UnaryFunction requestBuilder)
        throws SessionRecoveryException, IOException {
        // The second isDirectory covers mkdirs returning false because the directory appeared
        // between the two calls.
        if (!helper.isFile())
            throw new SessionRecoveryException(
                "session codec helper is missing");
        if (!workDirectory.isDirectory() && !workDirectory.mkdirs()
            && !workDirectory.isDirectory())
            throw new SessionRecoveryException(
                "session codec work directory is unavailable");
        // Each call gets its own directory under workDirectory, so separate calls never share
        // staged files; the finally block removes it on every outcome.
        File dir = Files.createTempDirectory(
            workDirectory.toPath(), "codec-").toFile();
        try {
            // Map keys become file names inside that directory.
            for (Map.Entry<String, byte[]> input : inputs.entrySet())
                FileIO.writeBytes(new File(dir, input.getKey()), input.getValue());
            File request = new File(dir, "request.json");
            // The builder receives the directory and must return a JSONObject; any other type
            // fails the cast and is reported only by exception type.
            JSONObject req = (JSONObject) requestBuilder.apply(dir);
            FileIO.writeText(request, req.toString(), StandardCharsets.UTF_8);
            File response = new File(dir, "response.json");
            // The helper gets three arguments: the pipeline name, then the absolute request and
            // response paths.
            int exitCode = processRunner.runSandboxed(helper, dir, Arrays.asList(
                pipeline, request.getAbsolutePath(), response.getAbsolutePath())).exitCode;
            // A missing response is an error even when the exit code is 0; the exit code appears
            // in the message.
            if (!response.isFile())
                throw new SessionRecoveryException(
                    "session codec helper produced no response (exit="
                        + exitCode + ")");
            // A response over 67108864 bytes is refused before it is read or parsed.
            if (response.length() > 67108864L)
                throw new SessionRecoveryException(
                    "session codec response exceeds the byte budget");
            JSONObject parsed = new JSONObject(
                FileIO.readText(response, StandardCharsets.UTF_8));
            // Requested outputs are read now, before the finally block deletes them, and stored in
            // the response under "output:" plus the name; a missing output file is left out
            // without error.
            for (String name : outputNames) {
                File out = new File(dir, name);
                if (out.isFile())
                    parsed.put("output:" + name, FileIO.readBytes(out));
            }
            // A helper that reports success while exiting non-zero is
            // treated as broken: the exit code is the second witness.
            if (exitCode != 0 && parsed.optBoolean("ok", false))
                throw new SessionRecoveryException(
                    "session codec helper reported success with exit "
                        + exitCode);
            return parsed;
        } catch (SessionRecoveryException e) {
            // Rethrown unchanged so the generic catch below does not rewrap it.
            throw e;
        } catch (Exception e) {
            // Only the exception type is reported, never its message.
            throw new SessionRecoveryException(
                "session codec helper failed: " + e.getClass().getSimpleName());
        } finally {
            deleteRecursively(dir);
        }
    }

    /**
     * Builds a bounded refusal text: {"code":"E1"} gives "session codec refused: E1", and a detail
     * is cut to 160 characters and appended in parentheses.
     */
    public static String describeRefusal(JSONObject response) {
        String code = response.optString("code", "UNKNOWN");
        String detail = response.optString("detail", "");
        if (detail.length() > 160) {
            detail = detail.substring(0, 160);
        }
        return detail.isEmpty()
            ? "session codec refused: " + code
            : Formatter.format("session codec refused: ", code, " (", detail, ")");
    }

    /**
     * A symbolic link is deleted as a link without listing its target, so the walk stays inside
     * the temp tree; anything that cannot be deleted now is scheduled with deleteOnExit.
     */
    public static void deleteRecursively(File node) {
        if (!node.exists()) return;
        File[] children = Files.isSymbolicLink(node.toPath()) ? null : node.listFiles();
        if (children != null)
            for (File child : children) deleteRecursively(child);
        if (!node.delete()) node.deleteOnExit();
    }
}
