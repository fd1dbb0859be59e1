/*
 * Static helpers that keep no state between calls, grouped by concern: chat message edits and
 * session records, attachment and URI readability, web-search source scoring, labels and years,
 * manifest and profile validation for offline translation and image bundles, image-generation
 * option checks, the tuning probe worker's request and process lifecycle, and local-model memory
 * admission. Callers pass in every piece of state they work on. The tuning probe helpers
 * coordinate through the service's lock, its active request, its process lifecycle record and a
 * single scheduled process-exit runnable: issuing a process token cancels a pending exit, and a
 * client disconnect schedules one. File checks resolve canonical paths against a bundle root and
 * compare file attributes before and after hashing, to catch a file that changes during the check.
 * Validators report failures in one of three ways: they return a message, throw a typed exception,
 * or rethrow a checked failure unchanged through sneakyThrow.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.DocumentsContract;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.inference.ChatImageAttachment;
import app.inference.ChatMessage2;
import app.inference.GeneratedImageRequest;
import app.inference.GenerationStatus;
import app.inference.MessageRole;
import app.inference.ContinuationStatus;
import media.AttachmentPartition;
import media.AttachmentRef;
import media.ImageMode;
import media.UriAccess;
import memory.MemorySnapshot;
import com.ralbetro.mca.ModelDescriptor;
import models.ModelProfiles;
import app.inference.BackendKind;
import app.payload.LockHandle;
import models.MoeProfile;
import worldbook.WorldBookOwners;

/**
 * Only static members are declared here, and because the class is abstract it is never
 * instantiated directly.
 */
public abstract class SupportUtils {

    /**
     * A zero-length array has no elements a holder could overwrite, so one instance can be shared
     * by every caller.
     */
    public static final byte[] EMPTY_BYTES = {};

    /**
     * Chooses which of the two prompts goes into an offline translation request, based on which of
     * them contain a special code point. At least one of them must; when neither does the call
     * fails, so callers check first. A flagged main prompt is sent with the constant 14, and the
     * negative prompt goes with it only when it is flagged too, otherwise as an empty string. When
     * only the negative prompt is flagged, it is sent alone with the constant 30 and a null second
     * text.
     */
    public static final OfflinePromptTranslationRequest buildOfflineTranslationRequest(String prompt, String finalNegativePrompt) {
        ee.l_2.i("prompt", prompt);
        ee.l_2.i("finalNegativePrompt", finalNegativePrompt);
        boolean containsSpecialCodePoint = ImageGenerationSupportKt.containsSpecialCodePoint(prompt);
        boolean containsSpecialCodePoint2 = ImageGenerationSupportKt.containsSpecialCodePoint(finalNegativePrompt);
        // Calling with two unflagged prompts is a precondition failure and throws
        // IllegalArgumentException; it is not a silent no-op.
        if (!containsSpecialCodePoint && !containsSpecialCodePoint2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (containsSpecialCodePoint) {
            // An unflagged negative prompt is dropped here. For example, a flagged prompt paired
            // with a plain negative prompt yields a request whose negative text is empty.
            if (!containsSpecialCodePoint2) {
                finalNegativePrompt = null;
            }
            String negativePrompt = finalNegativePrompt == null ? "" : finalNegativePrompt;
            return new OfflinePromptTranslationRequest(14, prompt, negativePrompt);
        }
        // Reached only when the main prompt is unflagged and the negative prompt is flagged, so
        // the negative prompt takes the first text slot.
        return new OfflinePromptTranslationRequest(30, finalNegativePrompt, null);
    }

    /**
     * Replaces the user message at index with editedText and prepares a new branch. keptMessages
     * is built from messages, index and the edited message. withReply is built from keptMessages
     * plus an empty assistant message. The image requests of every message from index to the end
     * are collected, because the branch replaces those messages. Bit 8 of mask means the caller
     * left timestamp unset, so the current time is used. Returns null whenever validateMessageEdit
     * reports a problem.
     */
    public static MessageEditResult editMessage(List messages, int index, String editedText, long timestamp, int mask) {
        if ((mask & 8) != 0) {
            timestamp = System.currentTimeMillis();
        }
        ee.l_2.i("messages", messages);
        ee.l_2.i("editedText", editedText);
        // validateMessageEdit returns null only for an acceptable edit. Any message it returns
        // abandons the edit, and messages is left unchanged.
        if (validateMessageEdit(editedText, messages, index) != null) {
            return null;
        }
        ChatMessage2 original = (ChatMessage2) messages.get(index);
        // The new USER message takes the original's image attachments and pinned flag together
        // with the given timestamp; the original's other fields are not carried over.
        ChatMessage2 edited = new ChatMessage2(MessageRole.USER, ah.q_2.l1(editedText).toString(), timestamp, null,
                original.imageAttachments, null, null, null, original.pinned, null, null, 14264);
        ArrayList keptMessages = od.p_2.g1(od.p_2.p1(messages, index), edited);
        // The assistant message starts with empty content and the same timestamp as the edit, so
        // both new messages share one time.
        ArrayList withReply = od.p_2.g1(keptMessages,
                new ChatMessage2(MessageRole.ASSISTANT, "", timestamp, null, null, null, null, null, false, null, null, 16376));
        // subList is a live view of messages but is only read here. Every message from index on,
        // including the one being edited, contributes its generated image request if it has one.
        Iterable droppedMessages = messages.subList(index, messages.size());
        ArrayList staleRequests = new ArrayList<>();
        for (ChatMessage2 message : (Iterable<ChatMessage2>) droppedMessages) {
            GeneratedImageRequest request = message.generatedImageRequest;
            if (request != null) {
                staleRequests.add(request);
            }
        }
        return new MessageEditResult(keptMessages, withReply, staleRequests);
    }

    /**
     * Drops attachments whose stored URI can no longer be read; any attachment that carries its
     * own data is kept. An empty list is returned as is. When nothing is unavailable the same list
     * instance is returned, so callers cannot assume they get a copy. A new list is built only
     * when at least one URI fails the check.
     */
    public static final List filterUnreadableAttachments(Context context, List attachments) {
        ee.l_2.i("context", context);
        if (!attachments.isEmpty()) {
            // Each attachment becomes an AttachmentRef holding its URI string and whether it has
            // data, so the partition below needs no other attachment fields.
            ArrayList refs = new ArrayList<>(od.q_2.t0(attachments, 10));
            for (ChatImageAttachment attachment : (List<ChatImageAttachment>) attachments) {
                refs.add(new AttachmentRef(attachment.uriString, attachment.hasData()));
            }
            AttachmentPartition partition;
            if (refs.isEmpty()) {
                od.w_2 emptyList;
                partition = new AttachmentPartition(emptyList = od.w_2.a, emptyList);
            } else {
                ArrayList readable = new ArrayList<>(refs.size());
                ArrayList unavailable = new ArrayList<>();
                for (AttachmentRef ref : (ArrayList<AttachmentRef>) refs) {
                    // Attachments with data never have their URI checked. Only data-less ones go
                    // through checkUriAccess, and both MISSING and UNREADABLE count as
                    // unavailable.
                    if (!ref.hasData) {
                        String uriString = ref.uriString;
                        ee.l_2.i("uriString", uriString);
                        if (checkUriAccess(context, uriString) != UriAccess.READABLE) {
                            unavailable.add(ref);
                            continue;
                        }
                    }
                    readable.add(ref);
                }
                partition = new AttachmentPartition(readable, unavailable);
            }
            Object unavailableRefs = partition.unavailable;
            if (!((Collection) unavailableRefs).isEmpty()) {
                // The unavailable URIs go into a set, so the second pass costs one lookup per
                // attachment; repeated URIs collapse, which does not matter because matching is by
                // URI.
                HashSet unavailableUris = new HashSet<>();
                Iterator iterator = ((Iterable) unavailableRefs).iterator();
                while (iterator.hasNext()) {
                    unavailableUris.add(((AttachmentRef) iterator.next()).uriString);
                }
                ArrayList result = new ArrayList<>();
                Iterator attachmentIterator = attachments.iterator();
                while (attachmentIterator.hasNext()) {
                    Object item = attachmentIterator.next();
                    ChatImageAttachment attachment = (ChatImageAttachment) item;
                    // The data check is repeated because an attachment with data and one without
                    // may share a URI. For example, A (URI u, with data) and B (URI u, no data)
                    // with u unreadable leave only A.
                    if (!attachment.hasData() && unavailableUris.contains(attachment.uriString)) {
                        continue;
                    }
                    result.add(item);
                }
                return result;
            }
        }
        return attachments;
    }

    /**
     * Reads a numeric field of the preview evidence JSON as an exact long. A missing or
     * non-numeric value throws IllegalStateException. A number that is not finite or is not a
     * whole number throws IllegalArgumentException. For example, 12.0 returns 12, while 12.5 fails
     * because longValue gives 12 but doubleValue is 12.5.
     */
    public static final long requireExactLong(JSONObject object, String field) {
        Object value = object.opt(field);
        Number number = value instanceof Number ? (Number) value : null;
        if (number == null) {
            throw new IllegalStateException(j9.g.A("Split-SDXL preview evidence field ", field, " must be numeric."));
        }
        long longValue = number.longValue();
        // Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so those are
        // rejected. The second test catches fractions and values beyond the long range: 1e20 gives
        // longValue Long.MAX_VALUE, whose double value is not 1e20, so it fails.
        if (!(Math.abs(number.doubleValue()) <= Double.MAX_VALUE) || number.doubleValue() != longValue) {
            String message = s.z_2.j("Split-SDXL preview evidence field ", field, " must be an exact integer.");
            throw new IllegalArgumentException(message.toString());
        }
        return longValue;
    }

    /**
     * Sends one request over a new TCP socket and returns the reply decoded with the same charset.
     * After the write, shutdownOutput half-closes the connection, so the peer sees the end of the
     * request while this side can still read. timeoutMillis bounds each blocking read on the
     * socket, not the whole exchange. Any failure, including a checked IOException, propagates
     * unchanged through sneakyThrow.
     */
    public static final String sendSocketRequest(int port, int timeoutMillis, String request) {
        try {
            ee.l_2.i("request", request);
            Socket socket = new Socket("", port);
            String response;
            try {
                socket.setSoTimeout(timeoutMillis);
                OutputStream outputStream = socket.getOutputStream();
                Charset charset = ah.a_2.a;
                byte[] bytes = request.getBytes(charset);
                ee.l_2.h("getBytes(...)", bytes);
                outputStream.write(bytes);
                socket.getOutputStream().flush();
                // Without this half-close, a peer that waits for the end of input before replying
                // would stall this side until the read timeout.
                socket.shutdownOutput();
                InputStream inputStream = socket.getInputStream();
                ee.l_2.h("getInputStream(...)", inputStream);
                byte[] responseBytes = qf.d_2.D(inputStream);
                response = new String(responseBytes, charset);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    y0.a_2.e(socket, error);
                }
            }
            socket.close();
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads a saved model import task, by id, from the model-import-tasks directory under
     * filesDir. The id must be in canonical UUID form, which also keeps it from putting anything
     * but hex digits and hyphens into the file name. The record must be a file of 1 to 4194304
     * bytes (4 MiB), or a fixed IllegalArgumentException is thrown. Every failure, including a
     * JSONException from a malformed record, is rethrown unchanged through sneakyThrow.
     */
    public static ModelImportTask readModelImportTask(File filesDir, String taskId) {
        try {
            ee.l_2.i("", taskId);
            // Parsing the id and printing it back rejects spellings that UUID.fromString
            // tolerates: an id in upper case prints back in lower case, so it no longer equals
            // taskId.
            if (!ee.l_2.e(UUID.fromString(taskId).toString(), taskId)) {
                throw new IllegalArgumentException("");
            }
            File taskFile = new File(filesDir, s.z_2.j("model-import-tasks/", taskId, ".json"));
            if (taskFile.isFile()) {
                long length = taskFile.length();
                // The lower bound rejects an empty record, and the upper bound of 4194304 bytes
                // caps how much text is read and parsed.
                if (1L <= length && length < 4194305L) {
                    String readText = zd.k_2.K(taskFile, ah.a_2.a);
                    JSONObject jsonObject = new JSONObject(readText);
                    JSONArray uris = jsonObject.getJSONArray("uris");
                    String string = jsonObject.getString("");
                    ee.l_2.h("getString(...)", string);
                    je.h_2 indices = ge.a_2.S0(0, uris.length());
                    ArrayList uriList = new ArrayList<>(od.q_2.t0(indices, 10));
                    Iterator iterator = indices.iterator();
                    while (true) {
                        je.i_2 indexIterator = (je.i_2) iterator;
                        if (!indexIterator.X) {
                            break;
                        }
                        uriList.add(uris.getString(indexIterator.nextInt()));
                    }
                    // optBoolean gives false for an absent key, so a record that lacks any of
                    // these flags reads that flag as false.
                    boolean directory = jsonObject.optBoolean("directory");
                    boolean textOnly = jsonObject.optBoolean("textOnly");
                    boolean persistentAccess = jsonObject.optBoolean("persistentAccess");
                    ModelImportTask task = new ModelImportTask(string, uriList, directory, textOnly, persistentAccess);
                    // The task object is built before this check, but it is returned only when the
                    // string read from the record equals taskId, so a record copied under another
                    // id's file name is refused.
                    if (!string.equals(taskId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return task;
                }
            }
            throw new IllegalArgumentException("\u5bfc\u5165\u4efb\u52a1\u8bb0\u5f55\u4e0d\u53ef\u7528\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u6e90\u6587\u4ef6\u3002");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses a profile JSON file. Any exception while reading or parsing, I/O errors included,
     * becomes a ProfileValidationException with code PROFILE_JSON_INVALID, the given field, and
     * the original exception as cause. A null exception message is replaced with a fixed text.
     */
    public static final JSONObject readProfileJson(File file, String field) {
        try {
            return new JSONObject(zd.k_2.K(file, ah.a_2.a));
        } catch (Exception e) {
            String message = e.getMessage();
            throw new ProfileValidationException("PROFILE_JSON_INVALID", field,
                    message == null ? "Invalid JSON file." : message, e);
        }
    }

    /**
     * ISO-8859-1 maps each byte to the char of the same value, 0 to 255. The result therefore
     * always has exactly length chars and no byte sequence fails to decode; for example, bytes
     * 0x49 0x45 give "IE".
     */
    public static final String latin1String(byte[] bytes, int offset, int length) {
        Charset charset = StandardCharsets.ISO_8859_1;
        ee.l_2.h("ISO_8859_1", charset);
        return new String(bytes, offset, length, charset);
    }

    /**
     * Reads four bytes at offset as a big-endian unsigned 32-bit value. Masking each byte with
     * 0xffL prevents sign extension: bytes FF FF FF FF give 4294967295 rather than -1, and 00 00
     * 01 00 gives 256. The caller must ensure that offset + 3 is inside the array.
     */
    public static final long readUInt32(int offset, byte[] bytes) {
        long high = (bytes[offset] & 0xffL) << 24 | (bytes[offset + 1] & 0xffL) << 16 | (bytes[offset + 2] & 0xffL) << 8;
        return bytes[offset + 3] & 0xffL | high;
    }

    /**
     * Decides whether a model switch must be refused because an image job holds the lock. A null
     * admission id means the switch may go ahead, so the method returns false. Otherwise the
     * switch is always refused (true) and a notice is shown, even when no job with that id is in
     * the store's snapshot. The job's model name is added to the notice only when the job is found
     * and its name is non-null and passes the check below.
     */
    public static final boolean rejectModelSwitchWhileImageJobLocked(ModelSwitchStore store, ImageAdmission admission) {
        ee.l_2.i("store", store);
        ee.l_2.i("admission", admission);
        String jobId = admission.id;
        if (jobId == null) {
            return false;
        }
        Iterator iterator = store.getSnapshot().imageJobs.iterator();
        ImageGenerationJobRecord lockedJob = null;
        while (iterator.hasNext()) {
            ImageGenerationJobRecord job = (ImageGenerationJobRecord) iterator.next();
            if (job.id.equals(jobId)) {
                lockedJob = job;
                break;
            }
        }
        String modelName = null;
        if (lockedJob != null) {
            String name = lockedJob.modelName;
            if (name != null && !ah.q_2.J0(name)) {
                modelName = name;
            }
        }
        // The notice is built from fixed text around the optional model name; the model name is
        // the only part that varies.
        StringBuilder builder = new StringBuilder("\u5f53\u524d\u56fe\u7247\u4efb\u52a1\u5df2\u9501\u5b9a");
        if (modelName != null) {
            builder.append("".concat(modelName));
        }
        store.showNotice(builder.append("\uff1b\u5b8c\u6210\u6216\u53d6\u6d88\u540e\u518d\u5207\u6362\u6a21\u578b\u3002").toString());
        return true;
    }

    /**
     * Collects the object's keys into a set and fails the manifest unless the check against
     * expectedFields passes. Per the message, both a missing key and an unsupported extra key end
     * here with one error that names section.
     */
    public static final void requireExactFields(String section, Set expectedFields, JSONObject jsonObject) {
        pd.i_2 keys = new pd.i_2();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        if (!ee.l_2.e(ci.d_2.g(keys), expectedFields)) {
            failManifest(OfflineTranslationErrorCode.MANIFEST_INVALID,
                    "Offline translation " + section + " has missing or unsupported fields.");
            throw null;
        }
    }

    /**
     * Accepts contractVersion only as an integral JSON number that fits in an int. An Integer is
     * used directly. A Long is narrowed and kept only if narrowing loses nothing; for example,
     * 4294967297 narrows to 1 and is rejected. Doubles such as 2.0, strings and absent values fail
     * the manifest.
     */
    public static final int readContractVersion(JSONObject jsonObject) {
        Object value = jsonObject.opt("contractVersion");
        Integer version;
        if (value instanceof Integer) {
            version = (Integer) value;
        } else if (value instanceof Long) {
            Number number = (Number) value;
            int narrowed = (int) number.longValue();
            version = narrowed;
            if (narrowed != number.longValue()) {
                version = null;
            }
        } else {
            version = null;
        }
        if (version == null) {
            failManifest(OfflineTranslationErrorCode.MANIFEST_INVALID,
                    "Offline translation manifest.contractVersion must be an integer.");
            throw null;
        }
        return version;
    }

    /**
     * Runs the text-encoder evidence check and maps any Exception it throws to a single
     * ArgumentMessageException with code invalid_image_prompt_language_evidence and a fixed
     * message. The underlying exception is not attached, so the caller sees only that code.
     * Errors, as opposed to Exceptions, pass through unchanged.
     */
    public static final void verifyPromptLanguageEvidence(ModelSpec inferenceModel, File bundleRoot) {
        ee.l_2.i("bundleRoot", bundleRoot);
        try {
            verifyTextEncoderEvidence(inferenceModel, bundleRoot);
        } catch (Exception e) {
            throw new ArgumentMessageException("invalid_image_prompt_language_evidence",
                    "\u539f\u751f\u4e2d\u6587\u6587\u672c\u7f16\u7801\u5668\u8bc1\u636e\u6587\u4ef6\u4e0d\u5b8c\u6574\u6216\u6821\u9a8c\u5931\u8d25\uff0c\u5c1a\u672a\u542f\u52a8\u56fe\u7247\u751f\u6210\u3002");
        }
    }

    /**
     * Returns the named child object. An absent key fails the manifest, and so do JSON null (opt
     * returns JSONObject.NULL), arrays and scalars.
     */
    public static final JSONObject requireObject(JSONObject jsonObject, String field) {
        Object value = jsonObject.opt(field);
        JSONObject child = value instanceof JSONObject ? (JSONObject) value : null;
        if (child == null) {
            failManifest(OfflineTranslationErrorCode.MANIFEST_INVALID,
                    "Offline translation manifest." + field + " must be an object.");
            throw null;
        }
        return child;
    }

    /**
     * Reads sizeBytes as an integral JSON number and requires 1 <= value <= maxBytes. Integers are
     * widened to long, and doubles or strings fail as non-integers. With maxBytes 1000, the values
     * 0 and 1001 fail while 1 and 1000 pass.
     */
    public static final long readSizeBytes(long maxBytes, String section, JSONObject jsonObject) {
        Object value = jsonObject.opt("sizeBytes");
        Long sizeBytes;
        if (value instanceof Integer) {
            sizeBytes = (long) ((Number) value).intValue();
        } else if (value instanceof Long) {
            sizeBytes = (Long) value;
        } else {
            sizeBytes = null;
        }
        if (sizeBytes == null) {
            failManifest(OfflineTranslationErrorCode.MANIFEST_INVALID,
                    "Offline translation " + section + ".sizeBytes must be an integer.");
            throw null;
        }
        long longValue = sizeBytes;
        if (1L > longValue || longValue > maxBytes) {
            failManifest(OfflineTranslationErrorCode.MANIFEST_INVALID,
                    "Offline translation " + section + ".sizeBytes is outside the supported range.");
            throw null;
        }
        return longValue;
    }

    /**
     * Refuses bundle-relative paths that could point outside their base. A path that fails any of
     * the whole-path tests is refused at once. Then each segment is checked, and any segment that
     * is "." or "..", or fails the J0 test, is refused. Both kinds of failure raise the same
     * PROFILE_PATH_INVALID error for field. resolveSidecarFile runs this check before it resolves
     * anything.
     */
    public static final void requireSafeRelativePath(String path, String field) {
        ee.l_2.i("path", path);
        ee.l_2.i("field", field);
        String normalized = ah.x_2.i0(ah.q_2.l1(path).toString(), '\\', '/');
        if (ah.q_2.J0(normalized) || ah.q_2.Z0(normalized, '/') || ah.x_2.m0(normalized, "./", false)
                || vk.x_2.p("", "compile(...)", normalized)) {
            throw ProfileErrors.invalid(field, "Path must be a safe bundle-relative path.", "PROFILE_PATH_INVALID");
        }
        List segments = ah.q_2.X0(normalized, new char[]{'/'}, 0, 6);
        // The equality tests compare whole segments, so a file name that merely contains two dots
        // is not refused by them.
        for (String segment : (List<String>) segments) {
            if (ah.q_2.J0(segment) || segment.equals(".") || segment.equals("..")) {
                throw ProfileErrors.invalid(field, "Path must be a safe bundle-relative path.", "PROFILE_PATH_INVALID");
            }
        }
    }

    /**
     * Reads section.sha256 as a trimmed non-empty string and then applies
     * OfflineTranslationPatterns.sha256Regex. The failure message states the form expected: a
     * lowercase SHA-256 digest.
     */
    public static final String readSha256(JSONObject jsonObject, String section) {
        String sha256 = readTrimmedString(section, "sha256", jsonObject);
        if (!OfflineTranslationPatterns.sha256Regex.f(sha256)) {
            failManifest(OfflineTranslationErrorCode.MANIFEST_INVALID,
                    "Offline translation " + section + ".sha256 must be lowercase SHA-256.");
            throw null;
        }
        return sha256;
    }

    /**
     * Reads section.field, which must be a string; a missing or non-string value fails. Per the
     * second message, a blank value or one with surrounding whitespace also fails, because the
     * string must equal its own l1 form. The value is returned exactly as stored.
     */
    public static final String readTrimmedString(String section, String field, JSONObject jsonObject) {
        Object value = jsonObject.opt(field);
        String string = value instanceof String ? (String) value : null;
        if (string == null) {
            failManifest(OfflineTranslationErrorCode.MANIFEST_INVALID,
                    a7.e_2.l("Offline translation ", section, ".", field, " must be a string."));
            throw null;
        }
        if (ah.q_2.J0(string) || !string.equals(ah.q_2.l1(string).toString())) {
            failManifest(OfflineTranslationErrorCode.MANIFEST_INVALID,
                    a7.e_2.l("Offline translation ", section, ".", field, " must be a trimmed non-empty string."));
            throw null;
        }
        return string;
    }

    /**
     * Resolves a sidecar path inside the bundle root and returns its canonical File. The relative
     * path is screened first. Then the root and the sidecar are both canonicalized, and a sidecar
     * that is not the root itself must pass the containment test; otherwise PROFILE_PATH_INVALID
     * is thrown with the "escapes" message. Comparing canonical forms covers cases the text screen
     * cannot see, such as a path component that is a symbolic link to somewhere outside the root.
     */
    public static final File resolveSidecarFile(File bundleRoot, String relativePath, String field) {
        ee.l_2.i("relativePath", relativePath);
        ee.l_2.i("field", field);
        requireSafeRelativePath(relativePath, field);
        Object rootResult;
        try {
            // Canonicalization can throw IOException. The outcome is captured, and any error is
            // rethrown below as a ProfileValidationException with the original as its cause.
            rootResult = bundleRoot.getCanonicalFile();
        } catch (Throwable e) {
            rootResult = a.a_2.s(e);
        }
        Throwable rootError = nd.n_2.a(rootResult);
        if (rootError != null) {
            throw new ProfileValidationException("PROFILE_PATH_INVALID", field, "Bundle root is invalid.", rootError);
        }
        File canonicalRoot = (File) rootResult;
        Object sidecarResult;
        try {
            sidecarResult = new File(canonicalRoot, relativePath).getCanonicalFile();
        } catch (Throwable e) {
            sidecarResult = a.a_2.s(e);
        }
        Throwable sidecarError = nd.n_2.a(sidecarResult);
        if (sidecarError != null) {
            throw new ProfileValidationException("PROFILE_PATH_INVALID", field, "Sidecar path is invalid.", sidecarError);
        }
        File sidecar = (File) sidecarResult;
        if (!ee.l_2.e(sidecar.getPath(), canonicalRoot.getPath())) {
            String sidecarPath = sidecar.getPath();
            ee.l_2.h("getPath(...)", sidecarPath);
            if (!d2.y_2.w(canonicalRoot.getPath(), File.separator, sidecarPath, false)) {
                throw ProfileErrors.invalid(field, "Sidecar path escapes the bundle root.", "PROFILE_PATH_INVALID");
            }
        }
        return sidecar;
    }

    /**
     * Schedules the worker process to exit after delayMillis, unless it is already exiting. Under
     * the service lock, any previously scheduled exit is removed from the handler before the new
     * one is stored and posted, so only one exit task stays pending. acquireProcessToken takes
     * that task back out when new work arrives. The service epoch is read before the lock is taken
     * and is handed to the deferred task.
     */
    public static final void scheduleProcessExit(TuningProbeWorkerService service, long delayMillis) {
        long serviceEpoch = service.getServiceEpoch$app_release();
        ee.x_2 exitTask = new ee.x_2(0);
        exitTask.a = new DeferredTask(service, exitTask, serviceEpoch, 0);
        synchronized (service.getLock$app_release()) {
            // Once the lifecycle is marked exiting, no new exit is scheduled and any exit already
            // scheduled stays in place.
            if (!service.getProcessLifecycle$app_release().exiting) {
                Runnable previousExit = service.getScheduledProcessExit$app_release();
                if (previousExit != null) {
                    service.getHandler$app_release().removeCallbacks(previousExit);
                }
                Object task = exitTask.a;
                if (task == null) {
                    ee.l_2.o("exitTask");
                    throw null;
                }
                service.setScheduledProcessExit$app_release((Runnable) task);
                Handler handler = service.getHandler$app_release();
                Object delayedTask = exitTask.a;
                if (delayedTask == null) {
                    ee.l_2.o("exitTask");
                    throw null;
                }
                handler.postDelayed((Runnable) delayedTask, delayMillis);
            }
        }
    }

    /**
     * Scores search results against the question and returns the relevant ones along with notes
     * for the user. Each source's score combines text matches, URL scheme, content length, host
     * reputation and a recency adjustment, plus 50 when its URL is pinned. The list is then
     * sorted. When the query yields key terms, the list is also filtered by match count and score
     * thresholds, and the limit is applied to what remains. Failures are rethrown unchanged.
     */
    public static final RankedSources rankSources(ArrayList sources, String question, List extraTerms, List pinnedUrls,
            int limit) {
        try {
            ee.l_2.i("question", question);
            boolean empty = sources.isEmpty();
            od.w_2 emptyList = od.w_2.a;
            // With no sources, both the result and the notes are the shared empty list.
            if (empty) {
                return new RankedSources(emptyList, emptyList);
            }
            String joinedQuery = od.p_2.T0(od.p_2.f1(ad.n0_2.O(question), extraTerms), " ", null, null, null, 62);
            Locale rootLocale = Locale.ROOT;
            // queryText, built from the question and extraTerms, is used only for the keyword
            // detection below; the per-source checks use the cleaned question instead.
            String queryText = vk.x_2.l(rootLocale, "ROOT", joinedQuery, rootLocale, "toLowerCase(...)");
            ArrayList queryParts = od.p_2.f1(ad.n0_2.O(question), extraTerms);
            ArrayList tokens = new ArrayList<>();
            // Each query part is tokenized on its own and the tokens are concatenated, so
            // extraTerms contribute terms just as the question does.
            for (String part : (ArrayList<String>) queryParts) {
                od.u_2.y0(tokens, SourceDomains.tokenize(part));
            }
            Iterable terms = od.p_2.p1(od.p_2.H0(tokens), 20);
            ArrayList cleanedTerms = new ArrayList<>(od.q_2.t0(terms, 10));
            for (String term : (Iterable<String>) terms) {
                j9.g.w(term, cleanedTerms);
            }
            // Terms shorter than 2 characters are dropped, then stop words. Then each repeat is
            // dropped whose folded form was already seen: HashSet.add returns false for a repeat,
            // so the first spelling wins. keyTerms come from this filtered list, but the per-term
            // text score below walks terms, the list before these filters.
            ArrayList longTerms = new ArrayList<>();
            for (Object term : cleanedTerms) {
                if (((String) term).length() >= 2) {
                    longTerms.add(term);
                }
            }
            ArrayList meaningfulTerms = new ArrayList<>();
            for (Object term : longTerms) {
                if (!TermMatcher.isStopWord((String) term)) {
                    meaningfulTerms.add(term);
                }
            }
            HashSet seenTerms = new HashSet<>();
            ArrayList uniqueTerms = new ArrayList<>();
            for (Object term : meaningfulTerms) {
                Locale termLocale = Locale.ROOT;
                if (seenTerms.add(vk.x_2.l(termLocale, "ROOT", (String) term, termLocale, "toLowerCase(...)"))) {
                    uniqueTerms.add(term);
                }
            }
            List keyTerms = od.p_2.p1(uniqueTerms, 8);
            // wantsRecent becomes true on the first recency keyword found in queryText. It
            // switches on the recency points table and the recency note at the end.
            boolean wantsRecent = false;
            List recencyKeywords = QueryKeywords.recencyKeywords;
            if (!recencyKeywords.isEmpty()) {
                Iterator iterator = recencyKeywords.iterator();
                while (iterator.hasNext()) {
                    String keyword = (String) iterator.next();
                    Locale keywordLocale = Locale.ROOT;
                    if (ah.q_2.s0(queryText, vk.x_2.l(keywordLocale, "ROOT", keyword, keywordLocale, "toLowerCase(...)"),
                            false)) {
                        wantsRecent = true;
                        break;
                    }
                }
            }
            // wantsOfficial changes the host score below by +10, +5 or -3, depending on how
            // official the source looks.
            boolean wantsOfficial = false;
            List officialKeywords = QueryKeywords.officialKeywords;
            if (!officialKeywords.isEmpty()) {
                Iterator iterator = officialKeywords.iterator();
                while (iterator.hasNext()) {
                    String keyword = (String) iterator.next();
                    Locale keywordLocale = Locale.ROOT;
                    if (ah.q_2.s0(queryText, vk.x_2.l(keywordLocale, "ROOT", keyword, keywordLocale, "toLowerCase(...)"),
                            false)) {
                        wantsOfficial = true;
                        break;
                    }
                }
            }
            List otherKeywords = QueryKeywords.otherKeywords;
            if (!otherKeywords.isEmpty()) {
                Iterator iterator = otherKeywords.iterator();
                while (iterator.hasNext()) {
                    String keyword = (String) iterator.next();
                    Locale keywordLocale = Locale.ROOT;
                    if (ah.q_2.s0(queryText, vk.x_2.l(keywordLocale, "ROOT", keyword, keywordLocale, "toLowerCase(...)"),
                            false)) {
                        break;
                    }
                }
            }
            // Pinned URLs and each source URL pass through the same UrlNormalizer, so a pin still
            // matches a URL spelled differently in ways that normalize removes.
            ArrayList normalizedPinned = new ArrayList<>(od.q_2.t0(pinnedUrls, 10));
            Iterator pinnedIterator = pinnedUrls.iterator();
            while (pinnedIterator.hasNext()) {
                normalizedPinned.add(UrlNormalizer.normalize((String) pinnedIterator.next()));
            }
            Set pinnedSet = od.p_2.z1(normalizedPinned);
            ArrayList scored = new ArrayList<>(od.q_2.t0(sources, 10));
            for (WebSearchDocument source : (ArrayList<WebSearchDocument>) sources) {
                boolean pinned = pinnedSet.contains(UrlNormalizer.normalize(source.url));
                String cleanedTitle = TextCleaner.clean(source.title);
                Locale sourceLocale = Locale.ROOT;
                String title = vk.x_2.l(sourceLocale, "ROOT", cleanedTitle, sourceLocale, "toLowerCase(...)");
                String snippet = TextCleaner.clean(source.snippet).toLowerCase(sourceLocale);
                ee.l_2.h("toLowerCase(...)", snippet);
                String content = TextCleaner.clean(source.content).toLowerCase(sourceLocale);
                ee.l_2.h("toLowerCase(...)", content);
                String url = source.url;
                String lowerUrl = url.toLowerCase(sourceLocale);
                ee.l_2.h("toLowerCase(...)", lowerUrl);
                String host = hostOf(url);
                String lowerQuestion = TextCleaner.clean(question).toLowerCase(sourceLocale);
                ee.l_2.h("toLowerCase(...)", lowerQuestion);
                int textScore;
                // The whole cleaned question earns 24 points when found in the title and 12 when
                // found in the snippet, but only if it has at least 4 characters, so a very short
                // question does not match almost any page.
                if (ah.q_2.s0(title, lowerQuestion, false) && lowerQuestion.length() >= 4) {
                    textScore = 24;
                } else {
                    textScore = 0;
                }
                if (ah.q_2.s0(snippet, lowerQuestion, false) && lowerQuestion.length() >= 4) {
                    textScore += 12;
                }
                // Each term scores 8 in the title, 4 in the URL, 3 in the snippet and 1 in the
                // content, and these add up. For example, one term found in the title and the
                // snippet adds 11; two such terms plus a title match of the whole question give 24
                // + 22 = 46.
                for (String term : (Iterable<String>) terms) {
                    Locale termLocale = Locale.ROOT;
                    String lowerTerm = vk.x_2.l(termLocale, "ROOT", term, termLocale, "toLowerCase(...)");
                    if (TermMatcher.containsTerm(title, lowerTerm)) {
                        textScore += 8;
                    }
                    if (TermMatcher.containsTerm(lowerUrl, lowerTerm)) {
                        textScore += 4;
                    }
                    if (TermMatcher.containsTerm(snippet, lowerTerm)) {
                        textScore += 3;
                    }
                    if (TermMatcher.containsTerm(content, lowerTerm)) {
                        textScore++;
                    }
                }
                // matchCount counts the key terms found in any field, and strongMatchCount counts
                // those found in the title or URL. They drive the relevance filter: when two
                // matches are required, a source also needs at least one strong match.
                int matchCount = 0;
                for (Object term : keyTerms) {
                    Locale termLocale = Locale.ROOT;
                    String lowerTerm = vk.x_2.l(termLocale, "ROOT", (String) term, termLocale, "toLowerCase(...)");
                    if ((TermMatcher.containsTerm(title, lowerTerm) || TermMatcher.containsTerm(lowerUrl, lowerTerm)
                            || TermMatcher.containsTerm(snippet, lowerTerm) || TermMatcher.containsTerm(content, lowerTerm))
                            && ++matchCount < 0) {
                        ad.n0_2.j0();
                        throw null;
                    }
                }
                int strongMatchCount = 0;
                for (Object term : keyTerms) {
                    Locale termLocale = Locale.ROOT;
                    String lowerTerm = vk.x_2.l(termLocale, "ROOT", (String) term, termLocale, "toLowerCase(...)");
                    if ((TermMatcher.containsTerm(title, lowerTerm) || TermMatcher.containsTerm(lowerUrl, lowerTerm))
                            && ++strongMatchCount < 0) {
                        ad.n0_2.j0();
                        throw null;
                    }
                }
                // An https URL adds 2, and content longer than 500 characters adds another 2.
                int baseScore = ah.x_2.m0(lowerUrl, "https://", true) ? textScore + 2 : textScore;
                if (content.length() > 500) {
                    baseScore += 2;
                }
                int domainScore;
                // A source without a usable host gets a domain score of 0, with neither bonus nor
                // penalty.
                if (ah.q_2.J0(host)) {
                    domainScore = 0;
                } else {
                    String bareHost = ah.q_2.S0("", host);
                    Iterable hostParts = ah.q_2.X0(bareHost, new char[]{'.'}, 0, 6);
                    ArrayList hostLabels = new ArrayList<>();
                    for (Object label : hostParts) {
                        if (!ah.q_2.J0((String) label)) {
                            hostLabels.add(label);
                        }
                    }
                    // docsPath is true for URLs containing documentation-style path words. It adds
                    // 6 below and also counts toward the bonus for official queries.
                    boolean docsPath = ah.q_2.s0(lowerUrl, "/docs", true) || ah.q_2.s0(lowerUrl, "/documentation", true)
                            || ah.q_2.s0(lowerUrl, "/guide", true) || ah.q_2.s0(lowerUrl, "/developer", true);
                    // Key terms are reduced to their letters and digits so they can be compared
                    // with host labels; for example, "open-ai" becomes "openai". Terms left with
                    // fewer than 3 characters are not used for host matching.
                    ArrayList compactTerms = new ArrayList<>(od.q_2.t0(keyTerms, 10));
                    for (String term : (List<String>) keyTerms) {
                        Locale termLocale = Locale.ROOT;
                        String lowerTerm = vk.x_2.l(termLocale, "ROOT", term, termLocale, "toLowerCase(...)");
                        StringBuilder builder = new StringBuilder();
                        int length = lowerTerm.length();
                        for (int charIndex = 0; charIndex < length; charIndex++) {
                            char charAt = lowerTerm.charAt(charIndex);
                            if (Character.isLetterOrDigit(charAt)) {
                                ((Appendable) builder).append(charAt);
                            }
                        }
                        compactTerms.add(builder.toString());
                    }
                    ArrayList brandTerms = new ArrayList<>();
                    for (Object term : compactTerms) {
                        if (((String) term).length() >= 3) {
                            brandTerms.add(term);
                        }
                    }
                    // The host names one of the query's key terms.
                    boolean hostMatchesTerm = false;
                    termSearch:
                    for (String term : (ArrayList<String>) brandTerms) {
                        for (String label : (ArrayList<String>) hostLabels) {
                            // Operator precedence groups this condition as equal || first m0 test
                            // || (second m0 test && label length >= 4), so only the reverse test
                            // requires a label of at least 4 characters.
                            if (ee.l_2.e(label, term) || ah.x_2.m0(label, term, false)
                                    || ah.x_2.m0(term, label, false) && label.length() >= 4) {
                                hostMatchesTerm = true;
                                break termSearch;
                            }
                        }
                    }
                    // Host weights: 14 when the host names a key term; 12 for an exact official
                    // domain; 10, at most once, when the b0 test matches "." plus an official
                    // domain; 10 for a developer domain, either exact or through the same kind of
                    // test; 6 for a docs path. On an official-minded query, a host match adds 10
                    // more, a docs path or official-looking title adds 5, and anything else loses
                    // 3.
                    int hostScore = hostMatchesTerm ? 14 : 0;
                    Set officialDomains = SourceDomains.officialDomains;
                    if (officialDomains.contains(bareHost)) {
                        hostScore += 12;
                    }
                    for (Object domain : (Iterable) officialDomains) {
                        if (ah.x_2.b0(bareHost, "." + (String) domain, false)) {
                            hostScore += 10;
                            break;
                        }
                    }
                    Set developerDomains = SourceDomains.developerDomains;
                    if (!developerDomains.contains(bareHost)) {
                        for (Object domain : (Iterable) developerDomains) {
                            if (ah.x_2.b0(bareHost, "." + (String) domain, false)) {
                                hostScore += 10;
                                break;
                            }
                        }
                    } else {
                        hostScore += 10;
                    }
                    if (docsPath) {
                        hostScore += 6;
                    }
                    if (wantsOfficial) {
                        if (hostMatchesTerm) {
                            hostScore += 10;
                        } else if (docsPath || ah.q_2.s0(title, "official", true) || ah.q_2.s0(title, "", false)) {
                            hostScore += 5;
                        } else {
                            hostScore -= 3;
                        }
                    }
                    // The raw host score is passed to the helper together with the bounds -8 and
                    // 36, and the result is domainScore.
                    domainScore = ge.a_2.p(hostScore, -8, 36);
                }
                ah.z_2 fields = od.p_2.E0(ad.n0_2.P(new String[]{title, snippet, lowerUrl, ah.q_2.j1(600, content)}));
                mq0 yearMatches = new mq0(24);
                Integer year = (Integer) zg.l_2.p0(zg.l_2.f0(new zg.i_2(fields, yearMatches, zg.o_2.q0), new mq0(25)));
                WebSearchFreshnessScore recency;
                if (year == null) {
                    recency = new WebSearchFreshnessScore(0, null);
                } else {
                    int age = Calendar.getInstance().get(Calendar.YEAR) - year.intValue();
                    // Recency points: without a recency query, a year at most 1 behind the current
                    // one gives 3 and anything else 0. With a recency query, an age of 0 or less
                    // gives 18, age 1 gives 12, age 2 gives 4, ages 3 and 4 give -5, and older
                    // gives -10. A future year has a negative age and counts like the current
                    // year.
                    int recencyPoints = !wantsRecent && age <= 1 ? 3
                            : !wantsRecent ? 0 : age <= 0 ? 18 : age == 1 ? 12 : age == 2 ? 4 : 3 <= age && age < 5 ? -5 : -10;
                    recency = new WebSearchFreshnessScore(recencyPoints, year);
                }
                int recencyScore = recency.score;
                // The total is domain + recency + base score. A pinned source gets 50 more and
                // also bypasses the relevance filter further down.
                int totalScore = domainScore + recencyScore + baseScore;
                if (pinned) {
                    totalScore += 50;
                }
                scored.add(new ScoredSource(source, totalScore, matchCount, strongMatchCount, pinned, domainScore,
                        recencyScore, recency.year, host));
            }
            List ranked = od.p_2.n1(scored, new qy(new qy(new qy(new qy(new qy(new qy(new pz(28), 6), 7), 8), 9), 10), 5));
            // With no key terms there is nothing to filter on, so the sources come back in sorted
            // order, passed through the helper with limit, and with no notes.
            if (keyTerms.isEmpty()) {
                ArrayList rankedSources = new ArrayList<>(od.q_2.t0(ranked, 10));
                Iterator iterator = ranked.iterator();
                while (iterator.hasNext()) {
                    rankedSources.add(((ScoredSource) iterator.next()).source);
                }
                return new RankedSources(od.p_2.p1(rankedSources, limit), emptyList);
            }
            // Chinese key terms count as a match on their own; otherwise two terms must match.
            boolean hasCjkTerm = false;
            cjkSearch:
            for (String term : (List<String>) keyTerms) {
                ee.l_2.i("<this>", term);
                for (int charIndex = 0; charIndex < term.length(); charIndex++) {
                    char charAt = term.charAt(charIndex);
                    if ('\u4e00' <= charAt && charAt < '\ua000') {
                        hasCjkTerm = true;
                        break cjkSearch;
                    }
                }
            }
            // Thresholds: a key term containing a CJK unified ideograph (U+4E00 to U+9FFF), or
            // having only one key term, needs 1 match and a score of 6. Otherwise a source needs 2
            // matches, a score of 10 and at least one strong match. For example, the key terms
            // ["battery", "charging"] must both appear somewhere, and one of them in the title or
            // URL.
            int minMatches = !hasCjkTerm && keyTerms.size() >= 2 ? 2 : 1;
            int minScore = minMatches >= 2 ? 10 : 6;
            ArrayList relevant = new ArrayList<>();
            List selected = relevant;
            Iterator rankedIterator = ranked.iterator();
            while (rankedIterator.hasNext()) {
                Object item = rankedIterator.next();
                ScoredSource candidate = (ScoredSource) item;
                // Pinned sources are always kept; any other source must meet every threshold.
                if (!candidate.pinned && (candidate.matchCount < minMatches || candidate.score < minScore
                        || minMatches >= 2 && candidate.strongMatchCount < 1)) {
                    continue;
                }
                relevant.add(item);
            }
            // If nothing passes and the search produced exactly one source, that source is kept
            // anyway and a note says so. With several sources, the fallback uses only those
            // scoring at least minScore, whatever their match counts.
            boolean keptOnlySource = relevant.isEmpty() && ranked.size() == 1;
            if (relevant.isEmpty()) {
                if (keptOnlySource) {
                    selected = od.p_2.p1(ranked, 1);
                } else {
                    ArrayList fallback = new ArrayList<>();
                    Iterator fallbackIterator = ranked.iterator();
                    while (fallbackIterator.hasNext()) {
                        Object item = fallbackIterator.next();
                        if (((ScoredSource) item).score >= minScore) {
                            fallback.add(item);
                        }
                    }
                    selected = od.p_2.p1(fallback, 1);
                }
            }
            List limited = od.p_2.p1(selected, limit);
            ArrayList result = new ArrayList<>(od.q_2.t0(limited, 10));
            Iterator limitedIterator = limited.iterator();
            while (limitedIterator.hasNext()) {
                result.add(((ScoredSource) limitedIterator.next()).source);
            }
            // droppedCount is the number of input sources not returned, floored at 0. It is noted
            // only when at least one source was returned.
            int droppedCount = sources.size() - result.size();
            if (droppedCount < 0) {
                droppedCount = 0;
            }
            pd.b_2 notes = ad.n0_2.r();
            if (droppedCount > 0 && !result.isEmpty()) {
                d2.y_2.o("", droppedCount, " \u4e2a\u4f4e\u76f8\u5173\u6765\u6e90", notes);
            }
            if (keptOnlySource) {
                notes.add("\u552f\u4e00\u6765\u6e90\u76f8\u5173\u6027\u8f83\u5f31\uff0c\u5df2\u4fdd\u7559\u4f9b\u53c2\u8003");
            }
            // On a recency query where no returned source earned positive recency points, a note
            // is added if any returned source carries a year older than last year.
            if (wantsRecent && !limited.isEmpty()) {
                boolean hasRecentSource = false;
                for (Object item : limited) {
                    if (((ScoredSource) item).recencyScore > 0) {
                        hasRecentSource = true;
                        break;
                    }
                }
                if (!hasRecentSource) {
                    for (Object item : limited) {
                        Number year = ((ScoredSource) item).year;
                        if (year != null && year.intValue() < Calendar.getInstance().get(Calendar.YEAR) - 1) {
                            notes.add("\u672a\u68c0\u7d22\u5230\u8fd1\u671f\u5f3a\u5339\u914d\u6765\u6e90\uff0c\u5df2\u4fdd\u7559\u8f83\u65e9\u8d44\u6599");
                            break;
                        }
                    }
                }
            }
            pd.b_2 builtNotes = ad.n0_2.l(notes);
            return new RankedSources(result, builtNotes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the result bundle to the client. A throwable from the binder call, such as one caused
     * by a dead client, is caught here and not rethrown, so the caller carries on after a failed
     * delivery.
     */
    public static final void deliverResult(TuningProbeWorkerService service, TuningProbeCallback callback,
            TuningProbeResult result) {
        ee.l_2.i("callback", callback);
        ee.l_2.i("result", result);
        try {
            callback.onResult(TuningProbeBundles.resultBundle(result));
        } catch (Throwable e) {
            a.a_2.s(e);
        }
    }

    /**
     * Error delivery follows the same contract as deliverResult: the bundle carries requestId,
     * errorCode and message, and a failing callback is caught rather than rethrown.
     */
    public static final void deliverError(TuningProbeWorkerService service, TuningProbeCallback callback,
            String requestId, String errorCode, String message) {
        ee.l_2.i("callback", callback);
        ee.l_2.i("requestId", requestId);
        ee.l_2.i("message", message);
        try {
            callback.onError(TuningProbeBundles.errorBundle(requestId, errorCode, message));
        } catch (Throwable e) {
            a.a_2.s(e);
        }
    }

    /**
     * Launches work as the one exclusive job guarded by lifecycleLock. If currentJob supplies a
     * job that fails the n0 check, nothing is launched and the method returns false. Otherwise,
     * while still holding the lock, it increments sequence to get this launch's generation,
     * creates the job, hands it to setJob, updates the store through onLaunch, and only then
     * starts it, so no other call can run between recording the job and starting it.
     */
    public static final boolean launchExclusiveJob(UiStore store, dh.a0_2 scope, Object lifecycleLock,
            AtomicLong sequence, de.a_2 currentJob, de.k_2 setJob, dp onLaunch, de.k_2 work) {
        ee.l_2.i("store", store);
        ee.l_2.i("scope", scope);
        ee.l_2.i("lifecycleLock", lifecycleLock);
        ee.l_2.i("sequence", sequence);
        boolean launched;
        synchronized (lifecycleLock) {
            dh.e1_2 runningJob = (dh.e1_2) currentJob.b();
            if (runningJob != null && !runningJob.n0()) {
                launched = false;
            } else {
                long generation = sequence.incrementAndGet();
                ee.x_2 launchedJob = new ee.x_2(0);
                kh.e_2 dispatcher = dh.m0_2.a;
                // The job body receives the lock, sequence, this generation, currentJob, its own
                // holder and setJob. The job is created with the LAZY option and started
                // explicitly at the end of this block.
                setJob.c(launchedJob.a = dh.c0_2.k(scope, kh.d_2.X, dh.b0_2.LAZY,
                        new cp(work, lifecycleLock, sequence, generation, currentJob, launchedJob, setJob, null)));
                store.update(new aa.a1_2(onLaunch, 25));
                Object job = launchedJob.a;
                if (job == null) {
                    ee.l_2.o("launchedJob");
                    throw null;
                }
                ((dh.e1_2) job).start();
                launched = true;
            }
        }
        return launched;
    }

    /**
     * Tests whether data begins with prefix. If data is shorter than prefix the answer is false.
     * Otherwise the bytes are compared index by index over the indices from 0 to prefix.length -
     * 1, stopping at the first mismatch. For example, data {1,2,3} with prefix {1,2} gives true,
     * and with prefix {1,3} gives false.
     */
    public static final boolean startsWith(byte[] data, byte[] prefix) {
        if (data.length >= prefix.length) {
            je.h_2 indices = new je.j_2(0, prefix.length - 1, 1);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                int index;
                do {
                    je.i_2 indexIterator = (je.i_2) iterator;
                    if (!indexIterator.X) {
                        return true;
                    }
                    index = indexIterator.nextInt();
                } while (data[index] == prefix[index]);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds "label count" lines for the documents that pass the provider test; grouping, counting
     * and ordering are done by the helpers used below.
     */
    public static final ArrayList summarizeSourceCategories(List sources) {
        ee.l_2.i("<this>", sources);
        ArrayList categorized = new ArrayList<>();
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!ee.l_2.e(((WebSearchDocument) item).provider, "")) {
                categorized.add(item);
            }
        }
        Iterable counts = (Iterable) androidx.media3.common.audio.k_2.U(new a5.e_2(5, categorized)).entrySet();
        Iterable sortedCounts = od.p_2.n1(counts, new qy(new pz(29), 11));
        ArrayList lines = new ArrayList<>(od.q_2.t0(sortedCounts, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedCounts) {
            lines.add((String) entry.getKey() + " " + ((Number) entry.getValue()).intValue() + "");
        }
        return lines;
    }

    /**
     * Deletes a document through DocumentsContract, which reports the outcome as a boolean.
     * Throwables from the provider are caught here instead of reaching the caller, and a captured
     * value of type nd.m_2 is answered with FALSE.
     */
    public static final boolean deleteDocumentQuietly(McaApplication mcaApplication, Uri uri) {
        Object failure;
        try {
            failure = DocumentsContract.deleteDocument(mcaApplication.getContentResolver(), uri);
        } catch (Throwable th) {
            failure = a.a_2.s(th);
        }
        Boolean bool = Boolean.FALSE;
        return (Boolean) (failure instanceof nd.m_2 ? bool : failure);
    }

    /**
     * Unlinks the client's death recipient if one was linked. unlinkToDeath can throw
     * NoSuchElementException when the recipient was never registered, so any throwable here is
     * caught and not rethrown.
     */
    public static final void unlinkDeathRecipient(TuningProbeWorkerService service, ActiveTuningRequest activeRequest) {
        ee.l_2.i("activeRequest", activeRequest);
        ClientDeathRecipient deathRecipient = activeRequest.deathRecipient;
        if (deathRecipient != null) {
            try {
                activeRequest.callback.asBinder().unlinkToDeath(deathRecipient, 0);
            } catch (Throwable e) {
                a.a_2.s(e);
            }
        }
    }

    /**
     * Re-enters a split-SDXL request lease for one phase and returns the lock it holds. The lease
     * token and lock path come from paramsJson, and the lock path must canonicalize to the path
     * derived from leaseRoot and requestId, so a request cannot name another lease's lock. Once
     * the lock is held, the journal entry for requestId must exist, belong to that request, be in
     * a non-terminal state, carry the same token and match the work directory; otherwise the lease
     * epoch is stale. On success the caller owns the returned lock and must close it.
     */
    public static LockHandle acquirePhaseRequestLease(String requestId, String paramsJson, File workDir, File leaseRoot)
            throws IOException, InterruptedException, NoSuchAlgorithmException, JSONException {
        ee.l_2.i("requestId", requestId);
        ee.l_2.i("paramsJson", paramsJson);
        JSONObject params = new JSONObject(paramsJson);
        String leaseToken = params.optString("sdxlRequestLeaseToken");
        ee.l_2.f(leaseToken);
        Pattern pattern = Pattern.compile("");
        ee.l_2.h("compile(...)", pattern);
        if (!pattern.matcher(leaseToken).matches()) {
            throw new IllegalArgumentException("Split-SDXL phase request is missing its lease epoch.");
        }
        File canonicalWorkDir = workDir.getCanonicalFile();
        File canonicalLeaseRoot = leaseRoot.getCanonicalFile();
        ee.l_2.f(canonicalLeaseRoot);
        ah.o_2 leaseIdPattern = LeasePaths.LEASE_ID_PATTERN;
        File expectedLock = LeasePaths.lockFile(canonicalLeaseRoot, LeasePaths.leaseName(requestId));
        // Both paths are canonicalized before comparison, so "..", doubled separators or links in
        // the supplied path do not change the outcome: what counts is the file the path resolves
        // to.
        File lockPath = new File(params.optString("sdxlRequestLeaseLockPath")).getCanonicalFile();
        if (!ee.l_2.e(lockPath, expectedLock.getCanonicalFile())) {
            throw new IllegalArgumentException("Split-SDXL phase request lease lock path is not canonical.");
        }
        ee.l_2.f(lockPath);
        // A null from tryAcquire fails at once with an IllegalStateException; the method does not
        // wait or retry.
        LockHandle lock = LeaseLocks.tryAcquire(lockPath, true);
        if (lock == null) {
            throw new IllegalStateException("Split-SDXL request lease is being recovered.");
        }
        try {
            LeaseEntry entry = LeaseJournals.find(new LeaseJournalStore(canonicalLeaseRoot, null, 6), requestId);
            if (entry == null) {
                throw new IllegalStateException("Split-SDXL request lease journal is missing.");
            }
            if (ee.l_2.e(entry.requestId, requestId)) {
                LeaseState state = entry.state;
                // getClass() throws NullPointerException when the entry has no state, so a record
                // missing its state fails here, before the terminal-state lookup.
                state.getClass();
                if (!LeaseState.TERMINAL_STATES.contains(state) && ee.l_2.e(entry.leaseToken, leaseToken)) {
                    ee.l_2.f(canonicalWorkDir);
                    if (LeasePaths.matchesWorkDir(entry, canonicalWorkDir)) {
                        return lock;
                    }
                }
            }
            throw new IllegalArgumentException("Split-SDXL phase request lease epoch is stale.");
        } catch (Throwable e) {
            lock.close();
            throw e;
        }
    }

    /** upsertSession under the name MultiCaseLambda (message deletion) calls, with the same arguments. */
    public static List upsertSessionHistory(List sessions, MainUiState state, String sessionId, List messages,
            String characterId, AssistantConversationSnapshot characterSnapshot, String modelId, String modelName, long timestamp,
            int mask) {
        return upsertSession(sessions, state, sessionId, messages, characterId, characterSnapshot, modelId, modelName, timestamp, mask);
    }

    /**
     * Inserts or updates the record for sessionId with messages, combines it with the other
     * records, and orders the result through sortSessions. Mask bits mark arguments the caller
     * left unset: 8 for the character id, 0x10 the snapshot, 0x40 the model id, 0x80 the model
     * name, and 0x100 the timestamp, which then becomes the current time. An empty messages list,
     * or a conflict with the session's bound character, returns sessions itself unchanged. The
     * existing record's pin, manual-title flag, project, appearance override and context summaries
     * carry over.
     */
    public static List upsertSession(List sessions, MainUiState state, String sessionId, List messages,
            String characterId, AssistantConversationSnapshot characterSnapshot, String modelId, String modelName, long timestamp,
            int mask) {
        String requestedCharacterId = (mask & 8) != 0 ? null : characterId;
        AssistantConversationSnapshot snapshot = (mask & 0x10) != 0 ? null : characterSnapshot;
        String requestedModelId = (mask & 0x40) != 0 ? null : modelId;
        String requestedModelName = (mask & 0x80) != 0 ? null : modelName;
        if ((mask & 0x100) != 0) {
            timestamp = System.currentTimeMillis();
        }
        ee.l_2.i("<this>", sessions);
        ee.l_2.i("state", state);
        ee.l_2.i("sessionId", sessionId);
        ee.l_2.i("messages", messages);
        if (!messages.isEmpty()) {
            ChatSessionRecord existing = null;
            Iterator sessionIterator = sessions.iterator();
            while (sessionIterator.hasNext()) {
                ChatSessionRecord session = (ChatSessionRecord) sessionIterator.next();
                if (ee.l_2.e(session.id, sessionId)) {
                    existing = session;
                    break;
                }
            }
            AssistantConversationSnapshot existingSnapshot;
            String boundCharacterId;
            // The bound character is the snapshot's assistant id when the session has a snapshot,
            // otherwise its plain assistant id. A new session has no bound character.
            if (existing != null && (existingSnapshot = existing.assistantSnapshot) != null) {
                boundCharacterId = existingSnapshot.assistantId;
            } else if (existing != null) {
                boundCharacterId = existing.assistantId;
            } else {
                boundCharacterId = null;
            }
            // A session keeps the character it was started with.
            if (existing != null && (existing.mixedAssistantHistory
                    || requestedCharacterId != null && !ee.l_2.e(boundCharacterId, requestedCharacterId)
                    || snapshot != null && !snapshot.assistantId.equals(boundCharacterId))) {
                // A session with mixed assistant history is never updated here, and neither is one
                // asked to take a different character id or snapshot. For example, a session bound
                // to character A that is called with characterId B comes back unchanged.
                return sessions;
            }
            // Snapshot precedence: first the existing session's snapshot, then the one passed in,
            // then a new one built at timestamp from the state's assistant card with
            // requestedCharacterId. If that card no longer exists, no snapshot is stored.
            AssistantConversationSnapshot keptSnapshot;
            if (existing != null && (keptSnapshot = existing.assistantSnapshot) != null) {
                snapshot = keptSnapshot;
            } else if (snapshot == null) {
                if (requestedCharacterId != null) {
                    AssistantConfig card = null;
                    Iterator cardIterator = state.assistants.iterator();
                    while (cardIterator.hasNext()) {
                        AssistantConfig candidate = (AssistantConfig) cardIterator.next();
                        if (ee.l_2.e(candidate.id, requestedCharacterId)) {
                            card = candidate;
                            break;
                        }
                    }
                    if (card != null) {
                        snapshot = CharacterSnapshots.snapshot(card, timestamp);
                    } else {
                        snapshot = null;
                    }
                } else {
                    snapshot = null;
                }
            }
            String title;
            boolean characterLocked;
            titleBlock: {
                // A manual title is always kept. Otherwise an existing session keeps its title
                // while its first user message is unchanged: both absent, or the same id and
                // content. Any other case, including every new session, derives a fresh title.
                if (existing == null || !existing.manualTitle) {
                    if (existing != null) {
                        ChatMessage2 previousFirstUser = null;
                        Iterator previousIterator = existing.messages.iterator();
                        while (previousIterator.hasNext()) {
                            ChatMessage2 message = (ChatMessage2) previousIterator.next();
                            if (message.role == MessageRole.USER) {
                                previousFirstUser = message;
                                break;
                            }
                        }
                        ChatMessage2 currentFirstUser = null;
                        Iterator currentIterator = messages.iterator();
                        while (currentIterator.hasNext()) {
                            ChatMessage2 message = (ChatMessage2) currentIterator.next();
                            if (message.role == MessageRole.USER) {
                                currentFirstUser = message;
                                break;
                            }
                        }
                        if (previousFirstUser == null && currentFirstUser == null
                                || previousFirstUser != null && currentFirstUser != null
                                        && ee.l_2.e(previousFirstUser.id, currentFirstUser.id)
                                        && ee.l_2.e(previousFirstUser.content, currentFirstUser.content)) {
                            title = existing.title;
                            characterLocked = false;
                            break titleBlock;
                        }
                    }
                    ah.o_2 titlePattern = SessionTitles.primaryTitleRegex;
                    ChatMessage2 firstUser = null;
                    Iterator messageIterator = messages.iterator();
                    while (messageIterator.hasNext()) {
                        ChatMessage2 message = (ChatMessage2) messageIterator.next();
                        if (message.role == MessageRole.USER) {
                            firstUser = message;
                            break;
                        }
                    }
                    // A derived title comes from the first user message: its first line that
                    // passes the J0 test, is not a decoration line and does not start with one of
                    // the fixed markers. If no line qualifies, the primary title regex match is
                    // tried, then the fallback regex match, and finally an empty title.
                    String text = firstUser != null ? firstUser.content : null;
                    if (text == null) {
                        text = "";
                    }
                    ah.k_2 primaryMatch = SessionTitles.primaryTitleRegex.b(text, 0);
                    String primaryTitle = primaryMatch != null ? (String) od.p_2.P0(primaryMatch.a(), 1) : null;
                    ah.k_2 fallbackMatch = SessionTitles.fallbackTitleRegex.b(text, 0);
                    String fallbackTitle = fallbackMatch != null ? (String) od.p_2.P0(fallbackMatch.a(), 1) : null;
                    zg.s_2 lines = zg.l_2.n0(ah.q_2.O0(text), StringTrimFunction2.TRIM);
                    Iterator lineIterator = lines.a.iterator();
                    String firstLine = null;
                    characterLocked = false;
                    while (lineIterator.hasNext()) {
                        String line = (String) lines.b.c(lineIterator.next());
                        if (!ah.q_2.J0(line) && !SessionTitles.isDecorationLine(line)
                                && !ah.x_2.m0(line, "\u3010\u4e0a\u4f20\u6587\u4ef6\uff1a", false)
                                && !ah.x_2.m0(line, "\u3010\u4e0a\u4f20\u56fe\u7247\uff1a", false)
                                && !ah.x_2.m0(line, "", false)) {
                            firstLine = line;
                            break;
                        }
                    }
                    String candidate = firstLine;
                    String cleanTitle = "";
                    if (candidate == null) {
                        candidate = primaryTitle != null ? "".concat(primaryTitle) : null;
                        if (candidate == null) {
                            candidate = fallbackTitle != null ? "".concat(fallbackTitle) : null;
                            if (candidate == null) {
                                candidate = "";
                            }
                        }
                    }
                    // Markup is stripped and whitespace runs collapse to single spaces. A cleaned
                    // title longer than 28 characters is shortened through the helper with 28 and
                    // given "..." at the end; 28 characters or fewer are used as they are.
                    String stripped = SessionTitles.markupRegex.i(candidate, "");
                    String collapsed = ah.q_2.l1(SessionTitles.whitespaceRegex.i(stripped, " ")).toString();
                    if (!ah.q_2.J0(collapsed)) {
                        cleanTitle = collapsed;
                    }
                    title = cleanTitle.length() > 28 ? ah.q_2.j1(28, cleanTitle).concat("...") : cleanTitle;
                } else {
                    title = existing.title;
                    characterLocked = false;
                }
            }
            boolean pinned = existing != null ? existing.pinned : false;
            boolean titleEdited = existing != null ? existing.manualTitle : false;
            String groupId = existing != null ? existing.projectId : null;
            if (existing != null) {
                String existingCharacterId = existing.assistantId;
                // A stored assistant id overrides the requested one, so a record that has an id
                // keeps it through this update.
                if (existingCharacterId != null) {
                    requestedCharacterId = existingCharacterId;
                }
            }
            // A new session starts with characterLocked false; an existing session that reaches
            // this point copies its own flag.
            if (existing != null) {
                characterLocked = existing.mixedAssistantHistory;
            }
            // When no model id is requested, both model fields are copied from the existing record
            // (modelMode and modelId) and any modelName passed in is ignored; a new session then
            // gets null for both fields.
            String resolvedModelId = requestedModelId == null ? existing != null ? existing.modelMode : null : requestedModelId;
            if (requestedModelId == null) {
                requestedModelName = existing != null ? existing.modelId : null;
            }
            Attachment2 extras = existing != null ? existing.appearanceOverride : null;
            List existingTags = existing != null ? existing.contextSummaries : null;
            List tags = existingTags == null ? od.w_2.a : existingTags;
            // The updated record is combined with all other records, leaving out any that share
            // its id, and the result goes through sortSessions.
            List updated = ad.n0_2.O(new ChatSessionRecord(sessionId, title, messages, pinned, titleEdited, timestamp, groupId,
                    requestedCharacterId, snapshot, characterLocked, resolvedModelId, requestedModelName, extras, tags));
            ArrayList others = new ArrayList<>();
            Iterator otherIterator = sessions.iterator();
            while (otherIterator.hasNext()) {
                Object item = otherIterator.next();
                if (!ee.l_2.e(((ChatSessionRecord) item).id, sessionId)) {
                    others.add(item);
                }
            }
            return ImageGenerationSupportKt.sortSessions(od.p_2.f1(updated, others));
        }
        return sessions;
    }

    /**
     * Removes unreadable image attachments from a conversation, except on the latest user message,
     * whose unreadable attachments stay so the problem can be shown. Returns the filtered
     * messages, whether that latest user message has attachments, the first non-readable state
     * found on it (READABLE if none), and how many attachments were removed elsewhere. When no
     * message has attachments, the input list comes back unchanged.
     */
    public static final AttachmentCheckResult filterInaccessibleAttachments(List messages, de.k_2 accessCheck) {
        ee.l_2.i("messages", messages);
        if (!messages.isEmpty()) {
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                if (!((ChatMessage2) iterator.next()).imageAttachments.isEmpty()) {
                    // While walking backward, nextIndex() after previous() is the index of the
                    // element just returned. For example, roles USER, ASSISTANT, USER, ASSISTANT
                    // give lastUserIndex 2. With no user message the index is -1, and no message
                    // counts as the latest user message.
                    ListIterator reverseIterator = messages.listIterator(messages.size());
                    int lastUserIndex;
                    while (true) {
                        if (!reverseIterator.hasPrevious()) {
                            lastUserIndex = -1;
                            break;
                        }
                        if (((ChatMessage2) reverseIterator.previous()).role == MessageRole.USER) {
                            lastUserIndex = reverseIterator.nextIndex();
                            break;
                        }
                    }
                    UriAccess firstProblem = UriAccess.READABLE;
                    ArrayList filtered = new ArrayList<>(od.q_2.t0(messages, 10));
                    Iterator messageIterator = messages.iterator();
                    boolean lastUserHasAttachments = false;
                    int removedCount = 0;
                    int index = 0;
                    while (messageIterator.hasNext()) {
                        Object item = messageIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ad.n0_2.k0();
                            throw null;
                        }
                        ChatMessage2 message = (ChatMessage2) item;
                        List attachments = message.imageAttachments;
                        if (!attachments.isEmpty()) {
                            boolean isLastUser = index == lastUserIndex;
                            if (isLastUser) {
                                lastUserHasAttachments = true;
                            }
                            ArrayList kept = new ArrayList<>(attachments.size());
                            for (ChatImageAttachment attachment : (List<ChatImageAttachment>) attachments) {
                                UriAccess access;
                                // An attachment with embedded data counts as readable without
                                // asking accessCheck.
                                if (attachment.hasData()) {
                                    access = UriAccess.READABLE;
                                } else {
                                    // The check may answer in app.chat3.AttachmentAccess, the same enum under another name
                                    // (AttachmentStateMapper does): its constants stand in the same order.
                                    Object answer = accessCheck.c(attachment);
                                    access = answer instanceof UriAccess ? (UriAccess) answer : UriAccess.values()[((Enum) answer).ordinal()];
                                }
                                if (access == UriAccess.READABLE) {
                                    kept.add(attachment);
                                    continue;
                                }
                                // The latest user message keeps its attachments so the problem can be reported.
                                if (isLastUser) {
                                    kept.add(attachment);
                                    if (firstProblem == UriAccess.READABLE) {
                                        firstProblem = access;
                                    }
                                    continue;
                                }
                                removedCount++;
                            }
                            // A message is copied only when one of its attachments was dropped, so
                            // untouched messages keep their identity in the filtered list.
                            if (kept.size() != attachments.size()) {
                                message = ChatMessage2.copy(message, null, null, null, 0L, kept, null, null, null,
                                        null, false, null, 16319);
                            }
                        }
                        filtered.add(message);
                        index = nextIndex;
                    }
                    return new AttachmentCheckResult(filtered, lastUserHasAttachments, firstProblem, removedCount);
                }
            }
        }
        return new AttachmentCheckResult(messages, false, UriAccess.READABLE, 0);
    }

    /**
     * Checks an image request stored in history, which must hold only settings that can be
     * reproduced: no input, mask or control image, no LoRAs and no preview. The input rules run as
     * for a request with no images attached. batchCount must be 1 to 8, and clipSkip, if set, -1
     * to 32. An UltraFix record must be one img2img output, and its width, height, steps, strength
     * and VAE tiling must all be present and equal to the UltraFix values; strength and overlap
     * are compared within 1e-12. Unlike validateImageRequest, a missing outer value fails here.
     */
    public static final void validateImageHistory(LocalImageGenerationOptions request) {
        int batchCount = request.batchCount;
        if (request.inputImage != null || request.maskImage != null || request.controlImage != null
                || !request.loras.isEmpty() || request.preview != null) {
            throw new IllegalArgumentException("Image history must not retain transient execution artifacts.");
        }
        ImageRequestRules.validateInputs(request.taskMode, false, false, false, request.strength, request.cfgScale, true);
        // batchCount >= 9 sets the same upper bound as > 8, so 0 and 9 both fail while 1 through 8
        // pass.
        if (1 > batchCount || batchCount >= 9) {
            throw new IllegalArgumentException("Image history batchCount must be between 1 and 8.");
        }
        Number clipSkip = request.clipSkip;
        if (clipSkip != null) {
            int intValue = clipSkip.intValue();
            if (-1 > intValue || intValue >= 33) {
                throw new IllegalArgumentException("Image history clipSkip is invalid.");
            }
        }
        LocalImageUltraFixOptions ultraFix = request.ultraFix;
        if (ultraFix != null) {
            if (request.taskMode != LoadPhase.IMG2IMG || batchCount != 1) {
                throw new IllegalArgumentException("UltraFix history must retain one img2img output.");
            }
            Integer width = request.width;
            int ultraFixWidth = ultraFix.targetWidth;
            if (width != null && width.intValue() == ultraFixWidth) {
                Integer height = request.height;
                int ultraFixHeight = ultraFix.targetHeight;
                if (height != null && height.intValue() == ultraFixHeight) {
                    Integer steps = request.steps;
                    int ultraFixSteps = ultraFix.refinementSteps;
                    if (steps != null && steps.intValue() == ultraFixSteps) {
                        Double strength = request.strength;
                        if (strength != null && Math.abs(strength.doubleValue() - ultraFix.strength) <= 1e-12) {
                            VaeTilingOptions sampler = request.vaeTiling;
                            if (sampler != null && sampler.tileSize == ultraFix.tileSize
                                    && Math.abs(sampler.overlap - ultraFix.overlap) <= 1e-12) {
                                return;
                            }
                        }
                    }
                }
            }
            throw new IllegalArgumentException("UltraFix history controls conflict with its structured request.");
        }
    }

    /**
     * Hands out the next process token unless the lifecycle is exiting, in which case it returns
     * null. Under the lock the counter advances (lastToken 4 yields token 5), the token is
     * recorded as issued, and any scheduled process exit is taken out of the service. The handler
     * callback is removed after the lock is released, so new work cancels an exit that
     * scheduleProcessExit had posted.
     */
    public static final ProcessToken acquireProcessToken(TuningProbeWorkerService service) {
        ProcessToken token;
        Runnable pendingExit;
        synchronized (service.getLock$app_release()) {
            ProcessLifecycle lifecycle = service.getProcessLifecycle$app_release();
            boolean exiting = lifecycle.exiting;
            token = null;
            ProcessToken issued;
            if (exiting) {
                issued = null;
            } else {
                long nextToken = lifecycle.lastToken + 1L;
                lifecycle.lastToken = nextToken;
                lifecycle.issuedTokens.add(nextToken);
                issued = new ProcessToken(nextToken);
            }
            if (issued != null) {
                pendingExit = service.getScheduledProcessExit$app_release();
                service.setScheduledProcessExit$app_release(null);
                token = issued;
            } else {
                pendingExit = null;
            }
        }
        if (pendingExit != null) {
            service.getHandler$app_release().removeCallbacks(pendingExit);
        }
        return token;
    }

    /**
     * The options a local image run works with (LocalImageGenerator normalizes them once, before
     * validation): an UltraFix request's outer controls are its structured request's, so the size,
     * refinement steps, strength and VAE tiling it leaves unset are taken from the UltraFix options
     * (validateImageRequest requires any that are set to match them). Without UltraFix the options
     * are returned as they are.
     */
    public static final LocalImageGenerationOptions normalizeOptions(LocalImageGenerationOptions options) {
        ee.l_2.i("options", options);
        LocalImageUltraFixOptions ultraFix = options.ultraFix;
        if (ultraFix == null) {
            return options;
        }
        Integer width = options.width != null ? options.width : Integer.valueOf(ultraFix.targetWidth);
        Integer height = options.height != null ? options.height : Integer.valueOf(ultraFix.targetHeight);
        Integer steps = options.steps != null ? options.steps : Integer.valueOf(ultraFix.refinementSteps);
        Double strength = options.strength != null ? options.strength : Double.valueOf(ultraFix.strength);
        // VaeTilingOptions takes the overlap first and the tile size second, the same argument
        // order applyUltraFixControls uses.
        VaeTilingOptions vaeTiling = options.vaeTiling != null ? options.vaeTiling
                : new VaeTilingOptions(ultraFix.overlap, ultraFix.tileSize);
        // Every other field is kept: all 29 mask bits set except width (0x2), height (0x4), steps
        // (0x8), strength (0x80000) and VAE tiling (0x1000000).
        int mask = 0x1FFFFFFF & ~(0x2 | 0x4 | 0x8 | 0x80000 | 0x1000000);
        return LocalImageGenerationOptions.copy(options, null, width, height, steps, null, null, null, null, null, null,
                null, null, null, null, strength, null, null, 0, null, vaeTiling, null, false, mask);
    }

    /**
     * Validates a request before it runs. The input rules depend on the task mode and on which
     * images are attached. batchCount must be 1 to 8; at most 8 LoRAs are allowed, with distinct
     * ids and distinct canonical file paths; clipSkip must be -1 to 32; and a mask must match the
     * input image's oriented size. With requirePreparedPaths, every prepared image needs a
     * non-blank path. UltraFix additionally requires img2img with an input image, no mask or
     * control image, one output and no preview; the outer width, height, steps, strength and VAE
     * tiling may be unset, but any that are set must equal the UltraFix values. Failures,
     * including IOException from canonicalization, are rethrown unchanged.
     */
    public static final void validateImageRequest(LocalImageGenerationOptions request, boolean requirePreparedPaths) {
        try {
            ee.l_2.i("<this>", request);
            int batchCount = request.batchCount;
            LocalImagePreparedInput controlImage = request.controlImage;
            LocalImagePreparedInput maskImage = request.maskImage;
            List loras = request.loras;
            LoadPhase taskType = request.taskMode;
            LocalImagePreparedInput inputImage = request.inputImage;
            ImageRequestRules.validateInputs(taskType, inputImage != null, maskImage != null, controlImage != null,
                    request.strength, request.cfgScale, false);
            if (1 > batchCount || batchCount >= 9) {
                throw new IllegalArgumentException("batchCount must be between 1 and 8.");
            }
            if (loras.size() > 8) {
                throw new IllegalArgumentException("At most 8 LoRA adapters may be used per request.");
            }
            ArrayList loraIds = new ArrayList<>(od.q_2.t0(loras, 10));
            Iterator iterator = loras.iterator();
            while (iterator.hasNext()) {
                loraIds.add(((LocalImagePreparedLora) iterator.next()).loraId);
            }
            if (od.p_2.H0(loraIds).size() != loras.size()) {
                throw new IllegalArgumentException("LoRA adapter ids must be unique per request.");
            }
            // Paths are compared in canonical form, so two spellings of one file, such as
            // "loras/a.bin" and "loras/../loras/a.bin", count as the same adapter.
            ArrayList loraPaths = new ArrayList<>(od.q_2.t0(loras, 10));
            for (LocalImagePreparedLora lora : (List<LocalImagePreparedLora>) loras) {
                loraPaths.add(new File(lora.path).getCanonicalPath());
            }
            if (od.p_2.H0(loraPaths).size() != loras.size()) {
                throw new IllegalArgumentException("LoRA adapter paths must be unique per request.");
            }
            Number clipSkip = request.clipSkip;
            if (clipSkip != null) {
                int intValue = clipSkip.intValue();
                if (-1 > intValue || intValue >= 33) {
                    throw new IllegalArgumentException("clipSkip must be -1 (model default) or between 0 and 32.");
                }
            }
            if (maskImage != null && inputImage != null
                    && (maskImage.width != inputImage.width || maskImage.height != inputImage.height)) {
                throw new IllegalArgumentException("maskImage oriented dimensions must exactly match inputImage dimensions.");
            }
            if (requirePreparedPaths) {
                for (LocalImagePreparedInput image : (ArrayList<LocalImagePreparedInput>) od.l_2.P0(
                        new LocalImagePreparedInput[]{inputImage, maskImage, controlImage})) {
                    if (ah.q_2.J0(image.path)) {
                        throw new IllegalArgumentException("Prepared image input path must not be blank.");
                    }
                }
            }
            LocalImageUltraFixOptions ultraFix = request.ultraFix;
            if (ultraFix != null) {
                if (request.taskMode != LoadPhase.IMG2IMG || inputImage == null) {
                    throw new IllegalArgumentException("UltraFix requires one prepared img2img source.");
                }
                if (maskImage != null || controlImage != null) {
                    throw new IllegalArgumentException("UltraFix does not accept mask or control inputs.");
                }
                if (batchCount != 1) {
                    throw new IllegalArgumentException("UltraFix supports exactly one output per native request.");
                }
                if (request.preview != null) {
                    throw new IllegalArgumentException("UltraFix does not publish live previews.");
                }
                Integer width = request.width;
                if (width != null) {
                    int ultraFixWidth = ultraFix.targetWidth;
                    if (width.intValue() != ultraFixWidth) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                Integer height = request.height;
                if (height != null) {
                    int ultraFixHeight = ultraFix.targetHeight;
                    if (height.intValue() != ultraFixHeight) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                Integer steps = request.steps;
                if (steps != null) {
                    int ultraFixSteps = ultraFix.refinementSteps;
                    if (steps.intValue() != ultraFixSteps) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                Double strength = request.strength;
                if (strength != null && !(Math.abs(strength.doubleValue() - ultraFix.strength) <= 1e-12)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                VaeTilingOptions sampler = request.vaeTiling;
                if (sampler != null && (sampler.tileSize != ultraFix.tileSize
                        || !(Math.abs(sampler.overlap - ultraFix.overlap) <= 1e-12))) {
                    throw new IllegalArgumentException("UltraFix outer execution controls must match its structured request.");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cancels the active tuning request when its client goes away. Whether activeRequest is still
     * the active one is read under the service lock; the cancel flag, the job cancellation and the
     * exit scheduling happen outside it. A request that is no longer active is ignored. The exit
     * is scheduled 750 ms ahead, and reportProgress sees the cancel flag on its next call.
     */
    public static final void onClientDisconnected(TuningProbeWorkerService service, ActiveTuningRequest activeRequest) {
        ee.l_2.i("activeRequest", activeRequest);
        boolean isActive;
        synchronized (service.getLock$app_release()) {
            isActive = service.getActive$app_release() == activeRequest;
        }
        if (isActive) {
            activeRequest.cancelled = true;
            dh.p1_2 job = activeRequest.job;
            if (job != null) {
                job.u(new CancellationException("Tuning probe client disconnected."));
            }
            scheduleProcessExit(service, 750L);
        }
    }

    /**
     * The tuning probe client died while request was running (WorkerDeathRecipient, kind 4): the
     * same as onClientDisconnected for the request state the binder registered. Only the request
     * that is still the active one is cancelled, its pending job cancelled and the process exit
     * scheduled; a death arriving after another request took over changes nothing.
     */
    public static final void disconnectActiveRequest(TuningProbeWorkerService service, RequestState request) {
        ee.l_2.i("request", request);
        boolean isActive;
        synchronized (service.getLock$app_release()) {
            isActive = service.getActive$app_release() == request;
        }
        if (isActive) {
            request.cancelled = true;
            dh.x1_2 job = request.pending;
            if (job != null) {
                job.u(new CancellationException("Tuning probe client disconnected."));
            }
            scheduleProcessExit(service, 750L);
        }
    }

    public static final Set changedKeys(LinkedHashMap before, LinkedHashMap after) {
        return zg.l_2.v0(zg.l_2.n0(zg.l_2.f0(od.p_2.E0((Iterable) after.entrySet()), new jp(before, 2)), new si0(15)));
    }

    /**
     * Renders a JSON value as text. null and JSONObject.NULL both give "null". Numbers print in
     * plain decimal form without trailing zeros: 100.0 gives "100", since stripTrailingZeros
     * yields 1E+2 and toPlainString expands it, and 1.0E21 gives "1000000000000000000000". Values
     * BigDecimal cannot parse, such as NaN, fall back to toString. Objects and arrays give their
     * JSON text.
     */
    public static final String jsonValueToString(Object value) {
        if (value != null && !value.equals(JSONObject.NULL)) {
            if (value instanceof Number) {
                Number number = (Number) value;
                String text = number.toString();
                ee.l_2.i("<this>", text);
                BigDecimal decimal;
                try {
                    if (ah.w_2.W(text)) {
                        decimal = new BigDecimal(text);
                    } else {
                        decimal = null;
                    }
                } catch (NumberFormatException e) {
                    decimal = null;
                }
                if (decimal != null) {
                    BigDecimal stripped;
                    // Zero is rebuilt with scale 0, so any zero, such as 0.0, always prints as "0"
                    // regardless of its input scale.
                    if (decimal.signum() == 0) {
                        stripped = new BigDecimal(BigInteger.ZERO, 0);
                    } else {
                        stripped = decimal.stripTrailingZeros();
                    }
                    if (stripped != null) {
                        String plain = stripped.toPlainString();
                        if (plain != null) {
                            return plain;
                        }
                    }
                }
                return number.toString();
            }
            if (value instanceof Boolean) {
                return String.valueOf(((Boolean) value).booleanValue());
            }
            if (value instanceof JSONObject) {
                String text = ((JSONObject) value).toString();
                ee.l_2.h("toString(...)", text);
                return text;
            }
            if (value instanceof JSONArray) {
                String text = ((JSONArray) value).toString();
                ee.l_2.h("toString(...)", text);
                return text;
            }
            return ah.q_2.l1(value.toString()).toString();
        }
        return "null";
    }

    /**
     * Verifies each text-encoder evidence asset of a signed model against its pin; a model without
     * a valid signature is not checked at all. For each asset, the normalized path must be
     * non-blank and no component of it may be a symbolic link. The canonical file must lie under
     * the canonical root, and its root-relative path must reproduce the pin path. It must be a
     * non-empty regular file of the pinned size, and its SHA-256 must match the pinned
     * fingerprint, with the file unchanged across hashing. The first failure throws
     * IllegalArgumentException, and I/O errors are wrapped the same way.
     */
    public static final void verifyTextEncoderEvidence(ModelSpec inferenceModel, File bundleRoot) {
        ee.l_2.i("bundleRoot", bundleRoot);
        if (ArtifactValidationKt.hasValidSignature(inferenceModel)) {
            ImageTextEncoderLanguageContract languageContract = inferenceModel.textEncoderLanguage;
            ImageTextEncoderLanguageEvidence evidence = languageContract != null ? languageContract.evidence : null;
            if (evidence == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            ArrayList resolvedAssetRefs = evidence.assetNames();
            try {
                File canonicalRoot = bundleRoot.getCanonicalFile();
                if (!canonicalRoot.isDirectory()) {
                    throw new IllegalArgumentException("Text-encoder evidence bundle root is missing.");
                }
                for (ImageProfileAsset pin : (ArrayList<ImageProfileAsset>) resolvedAssetRefs) {
                    String relativePath = pin.relativePath;
                    Long pinnedSize = pin.sizeBytes;
                    String normalized = ah.q_2.l1(ah.x_2.i0(relativePath, '\\', '/')).toString();
                    if (ah.q_2.J0(normalized)) {
                        throw new IllegalArgumentException("Text-encoder evidence asset path is blank.");
                    }
                    Path path = canonicalRoot.toPath();
                    // Each component is resolved and tested on its own because canonicalization
                    // would follow a link without reporting it. A link at any depth fails, even
                    // when its target lies inside the root.
                    Iterator segments = ah.q_2.X0(normalized, new char[]{'/'}, 0, 6).iterator();
                    while (segments.hasNext()) {
                        path = path.resolve((String) segments.next());
                        if (Files.isSymbolicLink(path)) {
                            throw new IllegalArgumentException(
                                    "Text-encoder evidence asset path must not traverse a symbolic link: " + path);
                        }
                    }
                    File assetFile = path.toFile().getAbsoluteFile().getCanonicalFile();
                    String assetPath = assetFile.getPath();
                    ee.l_2.h("getPath(...)", assetPath);
                    if (!ah.x_2.m0(assetPath, canonicalRoot.getPath() + File.separator, false)) {
                        throw new IllegalArgumentException(
                                "Text-encoder evidence asset escapes its bundle root: " + assetFile.getPath());
                    }
                    // Per the message, the asset's path relative to the canonical root must come
                    // out as the pin's normalized path, so a spelling that resolves to the same
                    // file through another route is refused.
                    if (!zd.k_2.G(zd.k_2.L(assetFile, canonicalRoot)).equals(normalized)) {
                        throw new IllegalArgumentException("Text-encoder evidence asset path differs from its profile evidence pin.");
                    }
                    BasicFileAttributes before = Files.readAttributes(assetFile.toPath(), BasicFileAttributes.class,
                            LinkOption.NOFOLLOW_LINKS);
                    ee.l_2.h("readAttributes(...)", before);
                    if (!before.isRegularFile() || before.isSymbolicLink() || before.size() <= 0L) {
                        throw new IllegalArgumentException(
                                "Text-encoder evidence asset is missing, empty, or not a regular file: " + assetFile.getPath());
                    }
                    // The size is checked before hashing, so a size mismatch fails without reading
                    // the file's contents.
                    long size = before.size();
                    if (pinnedSize == null || size != pinnedSize.longValue()) {
                        throw new IllegalArgumentException("Text-encoder evidence asset size differs from its profile evidence pin.");
                    }
                    String fileSha256 = ModelFileUtils.fileSha256(assetFile);
                    BasicFileAttributes after = Files.readAttributes(assetFile.toPath(), BasicFileAttributes.class,
                            LinkOption.NOFOLLOW_LINKS);
                    ee.l_2.h("readAttributes(...)", after);
                    // The file must not change while its hash is computed.
                    if (after.isRegularFile() && !after.isSymbolicLink()) {
                        // Matching file key, size and modification time before and after hashing
                        // indicate that the same file was read throughout; a file replaced by
                        // renaming usually gets a new key. fileKey may be null on some file
                        // systems, and the comparison then rests on size and time.
                        Object beforeKey = before.fileKey();
                        String beforeKeyText = beforeKey != null ? beforeKey.toString() : null;
                        Object afterKey = after.fileKey();
                        if (ee.l_2.e(beforeKeyText, afterKey != null ? afterKey.toString() : null)
                                && before.size() == after.size()
                                && ee.l_2.e(before.lastModifiedTime(), after.lastModifiedTime())) {
                            // Only after the stability check does the hash count: the size is
                            // compared with the pin again, and the digest is compared with the
                            // fingerprint through the helper.
                            if (after.size() != pinnedSize.longValue() || !ah.x_2.d0(fileSha256, pin.fingerprint, true)) {
                                throw new IllegalArgumentException("Text-encoder evidence asset bytes differ from its profile evidence pin.");
                            }
                            continue;
                        }
                    }
                    throw new IllegalArgumentException(
                            "Text-encoder evidence asset changed while its SHA-256 was verified: " + assetFile.getPath());
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("Text-encoder evidence asset is missing or cannot be read.", e);
            }
        }
    }

    /**
     * Captures a prompt execution asset under the bundle root as a CapturedPromptAsset holding its
     * size, modification time, root-relative path, canonical path, SHA-256 and file key. The asset
     * must not be a symbolic link, must resolve inside the root, and must be a non-empty regular
     * file. With a pin, the pin must name the same relative path and size and its fingerprint must
     * pass PromptAssetPins.sha256Regex; that fingerprint, lower-cased, then becomes the captured
     * hash and the file is not read. Without a pin, the file is hashed. The attributes read before
     * and after must agree, or the capture fails.
     */
    public static final CapturedPromptAsset capturePromptAsset(File bundleRoot, File asset, ImageProfileAsset pin)
            throws IOException {
        File canonicalRoot = bundleRoot.getCanonicalFile();
        File absoluteAsset = asset.getAbsoluteFile();
        // Unlike verifyTextEncoderEvidence, only the final path is tested for a link; links in
        // parent directories are followed by getCanonicalFile and then judged by the containment
        // check.
        if (Files.isSymbolicLink(absoluteAsset.toPath())) {
            String message = j9.g.d("Prompt execution asset must not be a symbolic link: ", absoluteAsset.getPath())
                    .toString();
            throw new IllegalArgumentException(message);
        }
        File canonicalAsset = absoluteAsset.getCanonicalFile();
        String assetPath = canonicalAsset.getPath();
        ee.l_2.h("getPath(...)", assetPath);
        if (!d2.y_2.w(canonicalRoot.getPath(), File.separator, assetPath, false)) {
            String message = j9.g.d("Prompt execution asset escapes its bundle root: ", canonicalAsset.getPath()).toString();
            throw new IllegalArgumentException(message);
        }
        BasicFileAttributes before = Files.readAttributes(canonicalAsset.toPath(), BasicFileAttributes.class,
                LinkOption.NOFOLLOW_LINKS);
        ee.l_2.h("readAttributes(...)", before);
        if (!before.isRegularFile() || before.isSymbolicLink() || before.size() <= 0L) {
            String message = j9.g.d("Prompt execution asset is missing, empty, or not a regular file: ",
                    canonicalAsset.getPath()).toString();
            throw new IllegalArgumentException(message);
        }
        String relativePath = zd.k_2.G(zd.k_2.L(canonicalAsset, canonicalRoot));
        String sha256;
        hashBlock: {
            if (pin != null) {
                String fingerprint = pin.fingerprint;
                if (ee.l_2.e(ah.q_2.l1(ah.x_2.i0(pin.relativePath, '\\', '/')).toString(), relativePath)) {
                    Long pinnedSize = pin.sizeBytes;
                    long size = before.size();
                    if (pinnedSize != null && pinnedSize.longValue() == size) {
                        ah.o_2 sha256Pattern = PromptAssetPins.sha256Regex;
                        Locale rootLocale = Locale.ROOT;
                        // The fingerprint is tested and returned in lower case using Locale.ROOT,
                        // so a pin written in upper case is accepted and recorded in lower case.
                        String lowerFingerprint = fingerprint.toLowerCase(rootLocale);
                        ee.l_2.h("toLowerCase(...)", lowerFingerprint);
                        if (sha256Pattern.f(lowerFingerprint)) {
                            sha256 = fingerprint.toLowerCase(rootLocale);
                            ee.l_2.h("toLowerCase(...)", sha256);
                            break hashBlock;
                        }
                    }
                }
                String message = s.z_2.j("Prompt execution asset ", relativePath, " differs from its installed profile pin.")
                        .toString();
                throw new IllegalArgumentException(message);
            }
            sha256 = ModelFileUtils.fileSha256(canonicalAsset);
        }
        BasicFileAttributes after = Files.readAttributes(canonicalAsset.toPath(), BasicFileAttributes.class,
                LinkOption.NOFOLLOW_LINKS);
        ee.l_2.h("readAttributes(...)", after);
        if (after.isRegularFile() && !after.isSymbolicLink()) {
            Object beforeKey = before.fileKey();
            String beforeKeyText = beforeKey != null ? beforeKey.toString() : null;
            Object afterKey = after.fileKey();
            if (ee.l_2.e(beforeKeyText, afterKey != null ? afterKey.toString() : null) && before.size() == after.size()
                    && ee.l_2.e(before.lastModifiedTime(), after.lastModifiedTime())) {
                if (pin != null) {
                    Long pinnedSize = pin.sizeBytes;
                    long size = after.size();
                    if (pinnedSize == null || pinnedSize.longValue() != size) {
                        String message = s.z_2.j("Prompt execution asset ", relativePath,
                                " differs from its installed profile pin.").toString();
                        throw new IllegalArgumentException(message);
                    }
                }
                String capturedPath = canonicalAsset.getPath();
                ee.l_2.h("getPath(...)", capturedPath);
                long size = after.size();
                Object fileKey = after.fileKey();
                String fileKeyText = fileKey != null ? fileKey.toString() : null;
                long modifiedMillis = after.lastModifiedTime().toMillis();
                return new CapturedPromptAsset(size, modifiedMillis, relativePath, capturedPath, sha256, fileKeyText);
            }
        }
        String message = j9.g.d("Prompt execution asset changed while it was being captured: ", canonicalAsset.getPath())
                .toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns the host of url as processed by the two helpers, or an empty string when the URL
     * cannot be parsed or has no host. A parse failure arrives as IllegalArgumentException and is
     * absorbed here.
     */
    public static final String hostOf(String url) {
        ee.l_2.i("<this>", url);
        String host = null;
        uh.l_2 parsedUrl = null;
        try {
            fb.l_2 builder = new fb.l_2();
            builder.g(null, url);
            parsedUrl = builder.b();
        } catch (IllegalArgumentException e) {
            // Unparseable URLs have no host.
        }
        if (parsedUrl != null) {
            String rawHost = parsedUrl.d;
            if (rawHost != null) {
                Locale rootLocale = Locale.ROOT;
                host = ah.q_2.S0("", vk.x_2.l(rootLocale, "ROOT", rawHost, rootLocale, "toLowerCase(...)"));
            }
        }
        if (host == null) {
            return "";
        }
        return host;
    }

    /**
     * Reports whether a stored URI string can be read right now. Null or empty input, or a string
     * that fails to parse, is MISSING. A content URI is opened, first as an asset file descriptor
     * and then as an input stream, and closed at once: a SecurityException means UNREADABLE, while
     * any other failure, or null from both openings, means MISSING. File URIs and scheme-less
     * strings are checked as file paths: absent is MISSING, a readable regular file is READABLE,
     * and anything else, such as a directory, is UNREADABLE. Other schemes, such as https, are
     * reported READABLE without being opened.
     */
    public static final UriAccess checkUriAccess(Context context, String uriString) {
        ee.l_2.i("context", context);
        String scheme = null;
        String trimmed = uriString != null ? ah.q_2.l1(uriString).toString() : null;
        String fallbackPath = "";
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return UriAccess.MISSING;
        }
        Object parsed;
        try {
            parsed = Uri.parse(trimmed);
        } catch (Throwable e) {
            parsed = a.a_2.s(e);
        }
        Uri uri = (Uri) (parsed instanceof nd.m_2 ? null : parsed);
        if (uri == null) {
            return UriAccess.MISSING;
        }
        Context applicationContext = context.getApplicationContext();
        String rawScheme = uri.getScheme();
        if (rawScheme != null) {
            Locale usLocale = Locale.US;
            scheme = vk.x_2.l(usLocale, "", rawScheme, usLocale, "toLowerCase(...)");
        }
        if (scheme != null) {
            if (scheme.equals("content")) {
                Object opened;
                try {
                    Closeable descriptor = applicationContext.getContentResolver().openAssetFileDescriptor(uri, "");
                    boolean readable = true;
                    if (descriptor != null) {
                        descriptor.close();
                    } else {
                        Closeable stream = applicationContext.getContentResolver().openInputStream(uri);
                        if (stream != null) {
                            stream.close();
                        } else {
                            readable = false;
                        }
                    }
                    opened = readable;
                } catch (Throwable e) {
                    opened = a.a_2.s(e);
                }
                Throwable error = nd.n_2.a(opened);
                return error == null ? ((Boolean) opened).booleanValue() ? UriAccess.READABLE : UriAccess.MISSING
                        : error instanceof SecurityException ? UriAccess.UNREADABLE : UriAccess.MISSING;
            }
            if (scheme.equals("file")) {
                String path = uri.getPath();
                File file = new File(path != null ? path : fallbackPath);
                return !file.exists() ? UriAccess.MISSING
                        : file.isFile() && file.canRead() ? UriAccess.READABLE : UriAccess.UNREADABLE;
            }
            if (!scheme.equals("")) {
                return UriAccess.READABLE;
            }
        }
        File file = new File(trimmed);
        return !file.exists() ? UriAccess.MISSING
                : file.isFile() && file.canRead() ? UriAccess.READABLE : UriAccess.UNREADABLE;
    }

    /** checkUriAccess in the chat attachment's terms: a refused URI is PERMISSION_DENIED. */
    public static final app.chat3.AttachmentAccess probeUriReadability(Context context, String uriString) {
        UriAccess access = checkUriAccess(context, uriString);
        return access == UriAccess.READABLE ? app.chat3.AttachmentAccess.READABLE
                : access == UriAccess.UNREADABLE ? app.chat3.AttachmentAccess.PERMISSION_DENIED
                : app.chat3.AttachmentAccess.MISSING;
    }

    /**
     * Labels a source for display from its URL and status, checking in this order: the status
     * test, a missing host, GitHub, model hubs, arXiv, official domains, developer domains or a
     * docs or developer path, community domains, media domains, and finally a default. The first
     * match wins, so a docs path on an official domain gets the official label.
     */
    public static final SourceLabel classifySource(String url, String status) {
        if (ee.l_2.e(status, "")) {
            return new SourceLabel("", "\u53d7\u9650\u5730\u5740\u672a\u8bfb\u53d6");
        }
        String host = hostOf(url);
        if (ah.q_2.J0(host)) {
            return new SourceLabel("", "\u65e0\u6cd5\u8bc6\u522b\u7ad9\u70b9");
        }
        String bareHost = ah.q_2.S0("", host);
        if (!bareHost.equals("github.com") && !ah.x_2.b0(bareHost, ".github.com", false)) {
            if (!bareHost.equals("huggingface.co") && !bareHost.equals("modelscope.cn")) {
                if (!bareHost.equals("arxiv.org") && !ah.x_2.b0(bareHost, ".arxiv.org", false)) {
                    if (matchesDomain(bareHost, SourceDomains.officialDomains)) {
                        return new SourceLabel("", "");
                    }
                    if (!matchesDomain(bareHost, SourceDomains.developerDomains) && !ah.q_2.s0(url, "/docs", true)
                            && !ah.q_2.s0(url, "/developer", true)) {
                        if (matchesDomain(bareHost, SourceDomains.communityDomains)) {
                            return new SourceLabel("", "");
                        }
                        if (matchesDomain(bareHost, SourceDomains.mediaDomains)) {
                            return new SourceLabel("", "");
                        }
                        return new SourceLabel("",
                                "\u672a\u547d\u4e2d\u5b98\u65b9\u3001\u5f00\u53d1\u8005\u6216\u793e\u533a\u5206\u7c7b");
                    }
                    return new SourceLabel("", "\u6587\u6863\u3001\u6307\u5357\u6216\u5f00\u53d1\u8005\u8d44\u6599");
                }
                return new SourceLabel("", "\u8bba\u6587\u6216\u9884\u5370\u672c\u6765\u6e90");
            }
            return new SourceLabel("", "");
        }
        return new SourceLabel("", "");
    }

    /**
     * releaseWorldBookOwners over the chat persistence state's owner table (RetainedOwnerSync, once a
     * session sync has stored the retained chats): its cache slot is the lock and its chatClient slot
     * the owner ids by scope, as SessionSyncPort.releaseOwners reads them.
     */
    public static final void pruneRetainedOwners(app.agent.AgentTaskController ownerIndex, WorldBookStore worldBookStore,
            UiStore store, ScopeKind scope, Set retainedOwnerIds) {
        ee.l_2.i("ownerIndex", ownerIndex);
        releaseWorldBookOwners(new WorldBookOwners(ownerIndex.cache, (LinkedHashMap) ownerIndex.chatClient), worldBookStore,
                store, scope, retainedOwnerIds);
    }

    /**
     * Releases the world-book owners in scope that are tracked but not in retainedOwnerIds; for
     * example, tracked {a, b, c} with retained {b} releases {a, c}. The released set is computed
     * under owners.lock, and the store call runs outside the lock. Only after that call succeeds
     * are those ids removed from tracking, again under the lock, and a scope left empty is
     * removed. The UI store then receives the returned world books. On failure it receives the
     * error instead, and the ids remain tracked.
     */
    public static final void releaseWorldBookOwners(WorldBookOwners owners, WorldBookStore worldBookStore,
            UiStore store, ScopeKind scope, Set retainedOwnerIds) {
        ee.l_2.i("worldBookStore", worldBookStore);
        ee.l_2.i("scope", scope);
        ee.l_2.i("retainedOwnerIds", retainedOwnerIds);
        Set releasedOwnerIds;
        synchronized (owners.lock) {
            Set trackedOwnerIds = (Set) owners.ownerIdsByScope.get(scope);
            if (trackedOwnerIds != null) {
                releasedOwnerIds = new LinkedHashSet<>();
                for (Object ownerId : (Iterable) trackedOwnerIds) {
                    if (!retainedOwnerIds.contains((String) ownerId)) {
                        releasedOwnerIds.add(ownerId);
                    }
                }
            } else {
                releasedOwnerIds = null;
            }
            if (releasedOwnerIds == null) {
                releasedOwnerIds = od.y_2.a;
            }
        }
        if (!releasedOwnerIds.isEmpty()) {
            Object result;
            try {
                result = worldBookStore.releaseOwners(scope, releasedOwnerIds);
            } catch (Throwable e) {
                result = a.a_2.s(e);
            }
            if (!(result instanceof nd.m_2)) {
                List worldBooks = (List) result;
                synchronized (owners.lock) {
                    // The tracked set is fetched again because it may have changed while the lock
                    // was released. Removing only the released ids keeps any owner that was added
                    // in the meantime.
                    Set trackedOwnerIds = (Set) owners.ownerIdsByScope.get(scope);
                    if (trackedOwnerIds != null) {
                        trackedOwnerIds.removeAll((Collection) releasedOwnerIds);
                        if (trackedOwnerIds.isEmpty()) {
                            owners.ownerIdsByScope.remove(scope);
                        }
                    }
                }
                store.update(new ad.v0_2(worldBooks, 3));
            }
            Throwable error = nd.n_2.a(result);
            if (error != null) {
                store.update(new l_2(error, 15));
            }
        }
    }

    /**
     * True when domains contains host outright; otherwise true when some domain passes the b0 test
     * against "." plus that domain. An empty set gives false.
     */
    public static final boolean matchesDomain(String host, Set domains) {
        if (!domains.contains(host)) {
            Iterable iterable = (Iterable) domains;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!ah.x_2.b0(host, "." + (String) iterator.next(), false));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Reads a CLIP special token id from the tokenizer JSON. An explicit integer under idField
     * wins. Otherwise tokenField must be present and not null. A string token must not be blank
     * and leaves defaultId in place; a token object may carry its own id, which then replaces
     * defaultId. Any other type fails with PROFILE_FORMAT_INVALID. Failures are rethrown
     * unchanged.
     */
    public static final int readSpecialTokenId(int defaultId, String idField, String tokenField, JSONObject tokenizer) {
        try {
            Number declaredId = ProfileErrors.optInt(tokenizer, idField);
            if (declaredId != null) {
                return declaredId.intValue();
            }
            if (!tokenizer.has(tokenField) || tokenizer.isNull(tokenField)) {
                throw ProfileErrors.invalid("tokenizer.".concat(idField),
                        s.z_2.k(idField, "", tokenField, " must declare the CLIP special token."), "PROFILE_FORMAT_INVALID");
            }
            Object token = tokenizer.get(tokenField);
            if (token instanceof String) {
                if (ah.q_2.J0((CharSequence) token)) {
                    throw ProfileErrors.invalid("tokenizer.".concat(tokenField), tokenField.concat(" must not be blank."),
                            "PROFILE_FORMAT_INVALID");
                }
            } else {
                if (!(token instanceof JSONObject)) {
                    throw ProfileErrors.invalid("tokenizer.".concat(tokenField),
                            tokenField.concat(" must be a string or token object."), "PROFILE_FORMAT_INVALID");
                }
                Integer tokenId = ProfileErrors.optInt((JSONObject) token, "");
                if (tokenId != null) {
                    defaultId = tokenId;
                }
            }
            return defaultId;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies the UltraFix options as the request's outer controls. The request is validated
     * first, so any outer width, height, steps, strength or VAE tiling already set must match. All
     * five are then overwritten with the UltraFix values. The mask 519569393 is 0x1FFFFFFF with
     * bits 0x2, 0x4, 0x8, 0x80000 and 0x1000000 cleared, the same mask normalizeOptions builds. A
     * request without UltraFix comes back unchanged.
     */
    public static final LocalImageGenerationOptions applyUltraFixControls(LocalImageGenerationOptions request) {
        LocalImageUltraFixOptions ultraFix = request.ultraFix;
        if (ultraFix == null) {
            return request;
        }
        validateImageRequest(request, false);
        Integer width = ultraFix.targetWidth;
        Integer height = ultraFix.targetHeight;
        Integer steps = ultraFix.refinementSteps;
        Double strength = ultraFix.strength;
        int samplerMode = ultraFix.tileSize;
        double samplerValue = ultraFix.overlap;
        return LocalImageGenerationOptions.copy(request, null, width, height, steps, null, null, null, null, null, null,
                null, null, null, null, strength, null, null, 0, null, new VaeTilingOptions(samplerValue, samplerMode), null,
                false, 519569393);
    }

    /**
     * Returns null when the edit may be applied, or otherwise a message for the user explaining
     * why not. The checks run in order: the index must still be in range; the target must be a
     * user message; the edited text may be empty only if the message keeps an image attachment;
     * and the text must not exceed 20000 characters. For example, a photo-only message edited to
     * empty text is accepted.
     */
    public static final String validateMessageEdit(String editedText, List messages, int index) {
        ee.l_2.i("messages", messages);
        ee.l_2.i("editedText", editedText);
        if (index >= 0 && index < messages.size()) {
            ChatMessage2 message = (ChatMessage2) messages.get(index);
            if (message.role != MessageRole.USER) {
                return "\u53ea\u80fd\u7f16\u8f91\u81ea\u5df1\u53d1\u9001\u7684\u6d88\u606f\uff1b\u52a9\u624b\u56de\u590d\u8bf7\u7528\u91cd\u65b0\u751f\u6210\u3002";
            }
            String trimmed = ah.q_2.l1(editedText).toString();
            if (trimmed.length() == 0 && message.imageAttachments.isEmpty()) {
                return "\u7f16\u8f91\u540e\u7684\u6d88\u606f\u4e0d\u80fd\u4e3a\u7a7a\u3002";
            }
            if (trimmed.length() > 20000) {
                return "\u7f16\u8f91\u540e\u7684\u6d88\u606f\u8d85\u8fc7 20000 \u5b57\u4e0a\u9650\u3002";
            }
            return null;
        }
        return "\u6d88\u606f\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u8be5\u4f1a\u8bdd\u540e\u518d\u8bd5\u3002";
    }

    /**
     * Returns the model id for the selected chat backend: ordinal 0 uses the loaded local model id
     * and ordinal 1 the selected cloud model id. Any other ordinal throws, so adding a backend
     * constant requires a new case here.
     */
    public static final String currentModelId(MainUiState state) {
        ee.l_2.i("<this>", state);
        int ordinal = state.selectedChatBackend.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            return state.selectedCloudChatModelId;
        }
        return state.loadedModelId;
    }

    /** currentModelId under the name the parameter loader (ViewModelActionDispatcher 26) keys the saved params by. */
    public static final String chatModelKey(MainUiState state) {
        return currentModelId(state);
    }

    public static final Integer extractYear(WebSearchDocument source) {
        ee.l_2.i("<this>", source);
        ah.z_2 fields = od.p_2.E0(ad.n0_2.P(new String[]{source.title, source.snippet, source.url,
                ah.q_2.j1(600, source.content)}));
        mq0 yearMatches = new mq0(26);
        return (Integer) zg.l_2.p0(zg.l_2.f0(new zg.i_2(fields, yearMatches, zg.o_2.q0), new mq0(27)));
    }

    /**
     * Only builds the exception; callers throw it themselves. The chunk name appears in the
     * message exactly as given.
     */
    public static final CardException duplicateMetadataError(String chunkName) {
        return cardError(CardErrorCode.INVALID_CARD_METADATA, "PNG contains duplicate " + chunkName + " metadata.", null);
    }

    /**
     * Reports progress for the active request. A cancelled request throws CancellationException
     * here, so cancellation takes effect at the probe's next progress call. The stage is recorded
     * before delivery. Elapsed time is measured against SystemClock.elapsedRealtime, so
     * startedAtMillis must come from that clock, and a negative difference is reported as 0. If
     * the callback fails, the client is treated as gone and onClientDisconnected runs.
     */
    public static final void reportProgress(TuningProbeWorkerService service, ActiveTuningRequest activeRequest,
            long startedAtMillis, String stage, String detail) {
        ee.l_2.i("activeRequest", activeRequest);
        if (activeRequest.cancelled) {
            throw new CancellationException("Tuning probe cancelled.");
        }
        activeRequest.stage = stage;
        Object outcome;
        try {
            TuningProbeCallback callback = activeRequest.callback;
            Set progressKeys = TuningProbeBundles.PROGRESS_KEYS;
            String requestId = activeRequest.request.requestId;
            long elapsed = SystemClock.elapsedRealtime() - startedAtMillis;
            callback.onProgress(TuningProbeBundles.progressBundle(elapsed < 0L ? 0L : elapsed, requestId, stage, detail));
            outcome = nd.a0_2.a;
        } catch (Throwable e) {
            outcome = a.a_2.s(e);
        }
        if (nd.n_2.a(outcome) != null) {
            onClientDisconnected(service, activeRequest);
        }
    }

    /**
     * Decides how a local model may load, given the current memory picture. QAIRT models are
     * always allowed, with a required size of 0. Sparse MoE models on llama.cpp load in
     * SPARSE_MOE_MMAP mode with a note, plus a warning on low memory or when 1 byte to under 2 GiB
     * (2147483648 bytes) is available. Every other model is allowed, with requiredBytes and at
     * most one warning, checked in this order: near total memory, low memory, over the usable
     * budget.
     */
    public static LocalModelMemoryAdmission assessMemory(ModelDescriptor model, MemorySnapshot memoryInfo) {
        ee.l_2.i("model", model);
        long availableBytes = memoryInfo.availableBytes;
        boolean lowMemory = memoryInfo.lowMemory;
        BackendKind runtime = model.runtime;
        if (runtime == BackendKind.JALVIMEX_QAIRT) {
            return new LocalModelMemoryAdmission(AdmissionMode.ALLOW, null, 0L, 14);
        }
        MoeProfile moeProfile = ModelProfiles.moeProfile(model);
        BackendKind llamaCpp = BackendKind.LLAMA_CPP;
        String warning = null;
        if (runtime == llamaCpp && moeProfile.sparse) {
            Double activeParams = moeProfile.activeParams;
            Double totalParams = moeProfile.totalParams;
            String summary = totalParams != null && activeParams != null
                    ? a7.e_2.l("", formatNumber(activeParams.doubleValue()), "", formatNumber(totalParams.doubleValue()), "")
                    : "";
            if (lowMemory) {
                warning = "\u7cfb\u7edf\u5f53\u524d\u62a5\u544a\u4f4e\u5185\u5b58\uff0c\u4ecd\u5c06\u6309 mmap \u6a21\u5f0f\u5c1d\u8bd5\uff1b\u5efa\u8bae\u5148\u5173\u95ed\u540e\u53f0\u5e94\u7528\u3002";
            } else if (1L <= availableBytes && availableBytes < 2147483648L) {
                warning = "\u5f53\u524d\u53ef\u7528\u5185\u5b58\u504f\u4f4e\uff0c\u4ecd\u5c06\u6309 mmap \u6a21\u5f0f\u5c1d\u8bd5\u3002";
            }
            return new LocalModelMemoryAdmission(AdmissionMode.SPARSE_MOE_MMAP,
                    od.p_2.T0(od.l_2.P0(new String[]{l.e0_2.m(summary,
                            "\uff1b\u4f7f\u7528 mmap \u6587\u4ef6\u9875\u6309\u9700\u8c03\u5165\uff0c\u4e0d\u6309\u5b8c\u6574 GGUF \u5927\u5c0f\u505a\u9759\u6001\u62d2\u7edd\u3002"),
                            warning}), " ", null, null, null, 62), 0L, 10);
        }
        long totalBytes = memoryInfo.totalBytes();
        long budgetBytes = memoryInfo.budgetBytes;
        Long configuredBudget = budgetBytes;
        if (budgetBytes <= 0L) {
            configuredBudget = null;
        }
        // Usable memory is the configured budget when it is positive; otherwise it is the larger
        // of available memory and 70% of physical memory. For example, 3 GiB available on 8 GiB
        // physical gives 6012954214 bytes.
        long usableBytes = configuredBudget != null ? configuredBudget.longValue()
                : Math.max(availableBytes, (long) (memoryInfo.physicalBytes * 0.7));
        long modelBytes = model.sizeBytes;
        // requiredBytes starts at 805306368 (768 MiB), which is the whole requirement when the
        // model size is 0 or unknown.
        long requiredBytes = 805306368L;
        if (modelBytes > 0L) {
            // Model size plus 18%, saturating instead of overflowing.
            long paddedBytes;
            // These bounds prevent overflow: 78164169803854032 is Long.MAX_VALUE / 118, above
            // which size * 118 would overflow, and 9223372036049469439 is Long.MAX_VALUE -
            // 805306368. For a 4 GiB model (4294967296 bytes), paddedBytes is 5068061409 and
            // requiredBytes is 5873367777.
            if (modelBytes > 78164169803854032L) {
                paddedBytes = Long.MAX_VALUE;
            } else {
                paddedBytes = modelBytes * 118L / 100L;
            }
            if (paddedBytes > 9223372036049469439L) {
                requiredBytes = Long.MAX_VALUE;
            } else {
                requiredBytes = 805306368L + paddedBytes;
            }
        }
        // On an 8 GiB device the threshold is 88% of 8589934592, which is 7559142440 bytes, so the
        // 4 GiB model above stays under it and the next checks decide the warning.
        if (totalBytes > 0L && requiredBytes > (long) (totalBytes * 0.88)) {
            warning = a7.e_2.l("", formatBytes(requiredBytes), "\uff0c\u63a5\u8fd1\u672c\u673a\u603b\u5185\u5b58 ",
                    formatBytes(totalBytes), "");
        } else {
            String available;
            String prefix;
            String suffix;
            if (lowMemory) {
                available = formatBytes(availableBytes);
                prefix = "\u7cfb\u7edf\u5f53\u524d\u5904\u4e8e\u4f4e\u5185\u5b58\u72b6\u6001\uff08\u53ef\u7528\u7ea6 ";
                suffix = "\uff09\uff1b\u4ecd\u5c06\u5c1d\u8bd5\u539f\u751f\u52a0\u8f7d\uff0c\u5efa\u8bae\u5173\u95ed\u540e\u53f0\u5e94\u7528\u3002";
                warning = s.z_2.j(prefix, available, suffix);
            } else if (requiredBytes > usableBytes) {
                available = formatBytes(availableBytes);
                prefix = "\u5f53\u524d\u7cfb\u7edf\u53ef\u7528\u5185\u5b58\u7ea6 ";
                suffix = "\uff0c\u8fd0\u884c\u9884\u7b97\u504f\u7d27\uff1b\u5c06\u4ee5\u539f\u751f\u52a0\u8f7d\u7ed3\u679c\u4e3a\u51c6\u3002";
                warning = s.z_2.j(prefix, available, suffix);
            }
        }
        return new LocalModelMemoryAdmission(AdmissionMode.ALLOW, warning, requiredBytes, 2);
    }

    /**
     * Always throws OfflineTranslationException with no cause. Because the method is declared
     * void, callers follow it with throw null only to end the branch without a return value.
     */
    public static void failManifest(OfflineTranslationErrorCode code, String message) {
        ee.l_2.i("message", message);
        throw new OfflineTranslationException(code, message, null);
    }

    public static final CardException cardError(CardErrorCode code, String message, Throwable cause) {
        ee.l_2.i("code", code);
        ee.l_2.i("message", message);
        return new CardException(new CardError(code, message, cause));
    }

    /**
     * Returns the absolute index of the first zero byte in bytes[offset, offset + length), not an
     * index relative to offset, or -1 if there is none. For example, {65, 66, 0} with offset 1 and
     * length 2 gives 2.
     */
    public static final int indexOfNul(byte[] bytes, int offset, int length) {
        int end = length + offset;
        for (; offset < end; offset++) {
            if (bytes[offset] == 0) {
                return offset;
            }
        }
        return -1;
    }

    /**
     * Drops request as the service's active tuning probe request, if it still is, and frees the
     * process token it holds (TuningProbeWorkerStub, when the client's binder could not be linked for
     * death): finishActiveRequest's release for the first commit's RequestState, which holds its
     * token as options. No death recipient was linked, so none is unlinked.
     */
    public static final void clearActiveRequest(TuningProbeWorkerService service, RequestState request) {
        ee.l_2.i("request", request);
        synchronized (service.getLock$app_release()) {
            if (service.getActive$app_release() == request) {
                service.setActive$app_release(null);
                ProcessLifecycle lifecycle = service.getProcessLifecycle$app_release();
                Long activeToken = lifecycle.activeToken;
                // The token is released only when it equals this request's token (options.value),
                // so a token set by another holder in the meantime is left alone.
                if (activeToken != null && request.options != null && activeToken.longValue() == request.options.value) {
                    lifecycle.activeToken = null;
                }
            }
        }
    }

    /**
     * clearActiveRequest, then the client's death recipient unlinked (TuningProbeWorkerStub when the
     * request stopped being active while linking; blocks.ProbeSuspendBlock when a probe run ends).
     */
    public static final void releaseRequest(TuningProbeWorkerService service, RequestState request) {
        clearActiveRequest(service, request);
        WorkerDeathRecipient recipient = request.worker;
        if (recipient != null) {
            try {
                request.callback.asBinder().unlinkToDeath(recipient, 0);
            } catch (Throwable e) {
                a.a_2.s(e);
            }
        }
    }

    /**
     * Clears activeRequest as the service's active request, releases its process token, and then
     * unlinks its death recipient. If the request is no longer active, only the unlink happens. If
     * the lifecycle's active token is not this request's token, or the lifecycle is exiting (after
     * the token has been cleared), an IllegalStateException leaves through the lock, and the
     * unlink below does not run.
     */
    public static final void finishActiveRequest(TuningProbeWorkerService service, ActiveTuningRequest activeRequest) {
        synchronized (service.getLock$app_release()) {
            if (service.getActive$app_release() == activeRequest) {
                service.setActive$app_release(null);
                ProcessLifecycle lifecycle = service.getProcessLifecycle$app_release();
                ProcessToken token = activeRequest.processToken;
                // getClass() acts as a null check on the lifecycle before its fields are read.
                lifecycle.getClass();
                Long activeToken = lifecycle.activeToken;
                long tokenValue = token.value;
                boolean released;
                if (activeToken == null || activeToken.longValue() != tokenValue) {
                    released = false;
                } else {
                    lifecycle.activeToken = null;
                    released = !lifecycle.exiting;
                }
                if (!released) {
                    throw new IllegalStateException("Process lifecycle lost the active tuning request.");
                }
            }
        }
        unlinkDeathRecipient(service, activeRequest);
    }

    /**
     * Formats a byte count as gibibytes when it is at least 1073741824 bytes, otherwise as
     * mebibytes (1048576 bytes each). For example, 1610612736 formats the value 1.5 and 536870912
     * formats 512.0.
     */
    public static String formatBytes(long bytes) {
        double value = bytes;
        double gibibytes = value / 1.073741824E09;
        double mebibytes = value / 1.048576E06;
        if (gibibytes >= 1.0) {
            return String.format("", Arrays.copyOf(new Object[]{Double.valueOf(gibibytes)}, 1));
        }
        return String.format("", Arrays.copyOf(new Object[]{Double.valueOf(mebibytes)}, 1));
    }

    /**
     * Whole values print as an int with no decimal part, so 30.0 gives "30"; fractional values go
     * through String.format.
     */
    public static String formatNumber(double value) {
        if (value % 1.0 == 0.0) {
            return String.valueOf((int) value);
        }
        return String.format("", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
    }

    /**
     * A null message counts as empty in both branches; a ConfigIOException is set apart by a fixed
     * prefix in front of its message.
     */
    public static final String describeRestoreError(Throwable error) {
        ee.l_2.i("<this>", error);
        if (error instanceof ConfigIOException) {
            String message = error.getMessage();
            return "\u5907\u4efd\u6587\u4ef6\u683c\u5f0f\u65e0\u6548\uff1a".concat(message == null ? "" : message);
        }
        String message = error.getMessage();
        return "".concat(message == null ? "" : message);
    }

    /**
     * A request counts as active while it is awaiting approval, queued or generating, or while its
     * tool continuation is still running, even after the generation itself has finished.
     */
    public static final boolean isImageRequestActive(GeneratedImageRequest request) {
        ee.l_2.i("request", request);
        return od.l_2.p1(new GenerationStatus[]{GenerationStatus.AWAITING_APPROVAL, GenerationStatus.QUEUED,
                GenerationStatus.GENERATING}).contains(request.status)
                || request.toolContinuationStatus == ContinuationStatus.RUNNING;
    }

    /** isImageRequestActive for the chat's generated-image record (app.inference). */
    public static final boolean isRequestActive(app.inference.GeneratedImageRequest request) {
        ee.l_2.i("request", request);
        app.inference.GenerationStatus status = request.status;
        return status == app.inference.GenerationStatus.AWAITING_APPROVAL || status == app.inference.GenerationStatus.QUEUED
                || status == app.inference.GenerationStatus.GENERATING
                || request.toolContinuationStatus == app.inference.ContinuationStatus.RUNNING;
    }

    /**
     * True for a host that passes the J0 test and is an official or developer domain, either
     * exactly or through the b0 test against "." plus a listed domain; official domains are
     * checked first.
     */
    public static final boolean isTrustedHost(String host) {
        if (!ah.q_2.J0(host)) {
            String bareHost = ah.q_2.S0("", host);
            Set officialDomains = SourceDomains.officialDomains;
            if (!officialDomains.contains(bareHost)) {
                for (Object domain : (Iterable) officialDomains) {
                    if (ah.x_2.b0(bareHost, "." + (String) domain, false)) {
                        return true;
                    }
                }
                Set developerDomains = SourceDomains.developerDomains;
                if (!developerDomains.contains(bareHost)) {
                    for (Object domain : (Iterable) developerDomains) {
                        if (ah.x_2.b0(bareHost, "." + (String) domain, false)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /*
     * The web-search source helpers below (extractHostName, isKnownDomain, classifySourceHost,
     * extractYearKey, summarizeSourceDomains) were worked out from WebSearchResult (quality and
     * research reports, result items) and CommandList's kind 5; they read WebSearchDocument the way
     * hostOf, classifySource and extractYear read a SearchSource.
     */

    /** The lower-case host of a URL without a leading "www.", or "" when the URL has no host. */
    public static final String extractHostName(String url) {
        ee.l_2.i("<this>", url);
        okhttp3.HttpUrl parsedUrl = okhttp3.HttpUrl.parse(url.trim());
        if (parsedUrl == null) {
            return "";
        }
        String host = parsedUrl.host().toLowerCase(Locale.ROOT);
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    /**
     * True for a first-hand source: an official or developer site (isTrustedHost), GitHub, or a
     * model hub (huggingface.co, modelscope.cn).
     */
    public static final boolean isKnownDomain(String host) {
        if (host == null || ah.q_2.J0(host)) {
            return false;
        }
        String bareHost = host.startsWith("www.") ? host.substring(4) : host;
        return isTrustedHost(bareHost) || bareHost.equals("github.com") || bareHost.endsWith(".github.com")
                || bareHost.equals("huggingface.co") || bareHost.endsWith(".huggingface.co")
                || bareHost.equals("modelscope.cn") || bareHost.endsWith(".modelscope.cn");
    }

    /**
     * The trust tier shown on a result: blocked records ("安全拦截" provider) and unparsable URLs
     * first, then GitHub, model hubs, arXiv, official sites, developer docs (domain list or a
     * "/docs" or "/developer" path), communities and media, else a plain web page.
     */
    public static final WebSearchSourceTrust classifySourceHost(String url, String provider) {
        if ("安全拦截".equals(provider)) {
            return new WebSearchSourceTrust("已拦截", "受限地址未读取");
        }
        String bareHost = extractHostName(url);
        if (ah.q_2.J0(bareHost)) {
            return new WebSearchSourceTrust("未知站点", "无法识别站点");
        }
        if (bareHost.equals("github.com") || bareHost.endsWith(".github.com")) {
            return new WebSearchSourceTrust("代码仓库", "GitHub 项目、代码或发布说明");
        }
        if (bareHost.equals("huggingface.co") || bareHost.equals("modelscope.cn")) {
            return new WebSearchSourceTrust("模型社区", "可信模型社区来源");
        }
        if (bareHost.equals("arxiv.org") || bareHost.endsWith(".arxiv.org")) {
            return new WebSearchSourceTrust("论文", "论文或预印本来源");
        }
        if (matchesDomain(bareHost, SourceDomains.officialDomains)) {
            return new WebSearchSourceTrust("官方", "官方站点");
        }
        // Only the path test uses the lower-cased URL, so a path like "/Docs/" matches too; the
        // host from extractHostName is already lower-case.
        String lowerUrl = url.toLowerCase(Locale.ROOT);
        if (matchesDomain(bareHost, SourceDomains.developerDomains) || lowerUrl.contains("/docs")
                || lowerUrl.contains("/developer")) {
            return new WebSearchSourceTrust("开发者文档", "文档、指南或开发者资料");
        }
        if (matchesDomain(bareHost, SourceDomains.communityDomains)) {
            return new WebSearchSourceTrust("社区", "开发者或用户社区讨论");
        }
        if (matchesDomain(bareHost, SourceDomains.mediaDomains)) {
            return new WebSearchSourceTrust("媒体", "新闻或媒体报道");
        }
        return new WebSearchSourceTrust("普通网页", "未命中官方、开发者或社区分类");
    }

    /**
     * The lookarounds stop a match inside a longer run of digits: "12025" has no match, while
     * "v2024." yields 2024.
     */
    private static final Pattern YEAR_NUMBER = Pattern.compile("(?<!\\d)\\d{4}(?!\\d)");

    /**
     * The first year (2000 to next year) named in a document's title, snippet, URL or first 600
     * characters of content, in that order, or null.
     */
    public static final Integer extractYearKey(WebSearchDocument doc) {
        ee.l_2.i("<this>", doc);
        String content = doc.content.length() > 600 ? doc.content.substring(0, 600) : doc.content;
        // A four-digit number outside 2000..maxYear, such as 1234 in the title, is skipped and the
        // search continues, so a valid year later in the same field or in a later field can still
        // be found.
        int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        for (String field : new String[]{doc.title, doc.snippet, doc.url, content}) {
            java.util.regex.Matcher matcher = YEAR_NUMBER.matcher(field);
            while (matcher.find()) {
                int year = Integer.parseInt(matcher.group());
                if (2000 <= year && year <= maxYear) {
                    return year;
                }
            }
        }
        return null;
    }

    /**
     * One line per trust tier of the documents ("官方 3"), the most frequent first, in the order
     * first seen among equal counts.
     */
    public static final List summarizeSourceDomains(List documents) {
        ee.l_2.i("<this>", documents);
        LinkedHashMap counts = new LinkedHashMap<>();
        for (Object item : documents) {
            WebSearchDocument doc = (WebSearchDocument) item;
            String label = classifySourceHost(doc.url, doc.provider).label;
            Integer count = (Integer) counts.get(label);
            counts.put(label, count == null ? 1 : count + 1);
        }
        ArrayList<Map.Entry> entries = new ArrayList<>(counts.entrySet());
        // ArrayList.sort is stable, so labels with equal counts keep the first-seen order recorded
        // by the LinkedHashMap.
        entries.sort((a, b) -> Integer.compare((Integer) b.getValue(), (Integer) a.getValue()));
        ArrayList lines = new ArrayList<>(entries.size());
        for (Map.Entry entry : entries) {
            lines.add(entry.getKey() + " " + entry.getValue());
        }
        return lines;
    }

    /**
     * Lists the image modes a model supports for a task kind. CONTROL_IMAGE allows only control.
     * IMAGE_EDIT, or no task kind on a SANA-family model, allows only edit. Otherwise the runtime
     * decides: ordinal 0 supports text-to-image, img2img and inpaint, plus control when the
     * resolved ControlNet file exists; ordinals 1 to 5 support text-to-image only; any other
     * ordinal throws.
     */
    public static final Set supportedImageModes(LocalImageModelRecord model, String taskKind) {
        ee.l_2.i("<this>", model);
        if (ee.l_2.e(taskKind, "CONTROL_IMAGE")) {
            return ci.d_2.F(ImageMode.CONTROL);
        }
        if (!ee.l_2.e(taskKind, "IMAGE_EDIT") && (taskKind != null || model.family != SdxlPhase.SANA)) {
            int ordinal = model.runtime.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                return ci.d_2.F(ImageMode.TEXT_TO_IMAGE);
            }
            pd.i_2 modes = new pd.i_2();
            modes.add(ImageMode.TEXT_TO_IMAGE);
            modes.add(ImageMode.IMG2IMG);
            modes.add(ImageMode.INPAINT);
            Object resolved;
            // A failure to resolve the model files is captured rather than thrown, so its only
            // effect is that the control mode is left out.
            try {
                resolved = ModelFileUtils.resolveFiles(model);
            } catch (Throwable e) {
                resolved = a.a_2.s(e);
            }
            ResolvedModelFiles files = (ResolvedModelFiles) (resolved instanceof nd.m_2 ? null : resolved);
            if (files != null) {
                String controlNetPath = files.controlNetPath;
                if (controlNetPath != null && new File(controlNetPath).isFile()) {
                    modes.add(ImageMode.CONTROL);
                }
            }
            return ci.d_2.g(modes);
        }
        return ci.d_2.F(ImageMode.EDIT);
    }

    // Rethrows checked exceptions without declaring them.
    /**
     * The model manager's lock check (ConditionSupplier kind 3, which ServiceWiring hands the tuning runtime): a
     * reply is being generated, or the generation session's sync or engine reload is still running, the rule
     * ImageBundleSupport.N (the other kinds) and MainViewModelSupport.isGenerationBlocked answer.
     */
    public static final boolean J(UiStateStore store, GenerationSession admission) {
        if (store.a().isGenerating) {
            return true;
        }
        kotlinx.coroutines.Job sync = admission.syncJob;
        kotlinx.coroutines.Job reload = admission.reloadJob;
        return (sync != null && sync.isActive()) || (reload != null && reload.isActive());
    }

    /** J's rule over a part store (app.bridge2.ChatTaskCoroutine 18: no model switch while busy): its root snapshot. */
    public static final boolean isBusy(EventBus store, GenerationSession admission) {
        if (store.delegate.getSnapshot().isGenerating) {
            return true;
        }
        kotlinx.coroutines.Job sync = admission.syncJob;
        kotlinx.coroutines.Job reload = admission.reloadJob;
        return (sync != null && sync.isActive()) || (reload != null && reload.isActive());
    }

    /**
     * The cast is unchecked and erased at run time, so the original throwable propagates as is. T
     * is inferred as RuntimeException at call sites, which lets checked exceptions pass without a
     * throws clause, and the return type lets callers write throw sneakyThrow(e) to end their own
     * control flow.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The model a new session records (ChatControllerAction 6's replacement session): currentModelId, as startNewChat. */
    public static final String optionsOf(MainUiState state) {
        return currentModelId(state);
    }

    /** The key ConversationStateProvider kind 0 looks the open session up by: the state's activeChatSessionId. */
    public static final String cacheKeyOf(Object state) {
        return ((MainUiState) state).activeChatSessionId;
    }

    /**
     * The branch an edit and resend makes (MultiCaseLambda 1): the messages before index, then the
     * message at index with editedText as its content (its attachments, sources and pin kept; its token
     * count, reasoning, metrics and context trace cleared, as they belonged to the old text), and the
     * image requests of the messages from index on, which the branch drops. null when there is nothing
     * to apply: index out of range, not a user message, or a blank text. defaults is the caller's
     * default mask (unused).
     */
    public static EditedBranch buildEditedBranch(List messages, int index, String editedText, long timestamp, int defaults) {
        // A null or whitespace-only text makes the edit a no-op. This is checked together with the
        // index range before get is called, so an out-of-range index never reaches it.
        if (index < 0 || index >= messages.size() || editedText == null || editedText.trim().isEmpty()) {
            return null;
        }
        app.inference.ChatMessage2 original = (app.inference.ChatMessage2) messages.get(index);
        if (original.role != app.inference.MessageRole.USER) {
            return null;
        }
        // 2496 = 64 | 128 | 256 | 2048: attachments, source references, search trace and pin are kept.
        app.inference.ChatMessage2 edited = app.inference.ChatMessage2.copy(original, editedText, null, "", 0L, null, null,
                null, null, null, false, null, 2496);
        // kept is a new ArrayList copied from the prefix, so later changes to messages do not
        // reach it.
        java.util.ArrayList kept = new java.util.ArrayList(messages.subList(0, index));
        kept.add(edited);
        java.util.ArrayList removed = new java.util.ArrayList();
        // Every message from index on gives up its image request, the original of the edited
        // message included.
        for (Object item : messages.subList(index, messages.size())) {
            app.inference.GeneratedImageRequest request = ((app.inference.ChatMessage2) item).generatedImageRequest;
            if (request != null) {
                removed.add(request);
            }
        }
        return new EditedBranch(kept, removed, edited);
    }
}
