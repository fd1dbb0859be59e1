package com.ralbetro.mca;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers behind the diagnostics and attachment actions: reading what a picked document is called
 * and what it holds, and the Responses endpoint and error text of a cloud reply.
 */
public final class DiagnosticsViewModel {
    private DiagnosticsViewModel() {
    }

    /** The error message a cloud JSON reply carries, or null when it has none. */
    /** A model file format as the installed-model list labels it (app.agent.ui2.MappingLambda kind 12). */
    public static final class FormatInfo {
        /** The format as the model scanner recorded it (e.g. "LiteRT-LM"); empty when none was recorded. */
        public final String label;

        public FormatInfo(String label) {
            this.label = label;
        }
    }

    /** The installed-model list's description of a model's recorded format. */
    /**
     * Whether the chat can send images to the loaded local model (ChatCoordinator's vision check over
     * its vision attachment holder, AgentRuntimeHolder kind 11 whose tertiary is the engine): the
     * engine's runtime stats report "visionReady": true, as the local API's model list and
     * ImageClientLogger read them; stats that cannot be read count as not ready.
     */
    public static Boolean isVisionAvailable(app.agent.admin.AgentRuntimeHolder holder) {
        try {
            String stats = ((app.inference.RuntimeManager) holder.tertiary).getRuntimeStats();
            return new JSONObject(stats).optBoolean("visionReady", false);
        } catch (Exception e) {
            return false;
        }
    }

    public static FormatInfo describeFormat(String format) {
        return new FormatInfo(format == null ? "" : format.trim());
    }

    public static String extractError(JSONObject body) {
        return ChatRequestHelper.extractErrorMessage(body);
    }

    /**
     * The body of a cloud Responses call for a chat request (the agent's Responses stream, AgentSuspendTask, which then
     * adds its tools and replaces the input when it carries function calls): the trimmed chat model, the request's
     * messages as the input (role / content items, as the chat/completions body sends them), stream as given, and the
     * sampling the chat/completions body sends (temperature, top_p, the token limit as max_output_tokens within
     * 1..32768). Responses takes no stop sequences, so none are sent.
     */
    public static JSONObject buildResponsesBody(CloudApiConfig config, app.inference.ChatRequest request, boolean stream) {
        try {
            app.inference.GenerationParams params = request.params;
            return new JSONObject()
                    .put("model", config.chatModel.trim())
                    .put("input", new org.json.JSONArray(app.inference.ChatRequest.messagesJson(request, false, 2)))
                    .put("stream", stream)
                    .put("temperature", params.temperature)
                    .put("top_p", params.topP)
                    .put("max_output_tokens", Math.max(1, Math.min(32768, params.resolvedMaxTokens())));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The Responses endpoint for a base URL: trailing slashes dropped and "/responses" appended
     * unless the base already ends with it.
     */
    public static String responsesUrl(String baseUrl) {
        String base = baseUrl.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base.endsWith("/responses") ? base : base + "/responses";
    }

    /**
     * The name the provider gives the document, else the last path segment of the URI, else
     * "file"; blank names count as missing.
     */
    public static String resolveDisplayName(ContentResolver resolver, Uri uri) {
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A provider that cannot answer leaves the fallbacks below.
        }
        if (name == null || name.trim().isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.trim().isEmpty()) {
            return "file";
        }
        return name.trim();
    }

    /**
     * The document's text as UTF-8, read up to limit bytes, and whether it went on past that
     * limit. A character cut at the limit decodes as the replacement character.
     */
    public static kotlin.Pair<String, Boolean> readTextPreview(ContentResolver resolver, Uri uri, int limit) throws IOException {
        InputStream input = resolver.openInputStream(uri);
        if (input == null) {
            throw new IOException("\u65e0\u6cd5\u8bfb\u53d6\u6587\u4ef6\uff1a" + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(limit, 8192));
            byte[] buffer = new byte[8192];
            boolean truncated = false;
            while (true) {
                int read = input.read(buffer);
                if (read < 0) {
                    break;
                }
                int room = limit - out.size();
                if (read > room) {
                    out.write(buffer, 0, room);
                    truncated = true;
                    break;
                }
                out.write(buffer, 0, read);
            }
            return new kotlin.Pair<>(new String(out.toByteArray(), StandardCharsets.UTF_8), Boolean.valueOf(truncated));
        } finally {
            input.close();
        }
    }

    /** The list's items, in order, as a JSON array (a null list gives an empty one). */
    public static JSONArray toJsonArray(List items) {
        JSONArray array = new JSONArray();
        if (items != null) {
            for (Object item : items) {
                array.put(item);
            }
        }
        return array;
    }

    /**
     * readTextPreview under the name the content readers call it by; an I/O failure reaches the
     * caller unchanged, without being declared.
     */
    public static kotlin.Pair readFromUri(ContentResolver resolver, Uri uri, int limit) {
        try {
            return readTextPreview(resolver, uri, limit);
        } catch (IOException e) {
            throw DiagnosticsViewModel.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Re-entry point of UriFileCopyContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object copyUriToFile(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, sd.d_2 frame) {
        throw new IllegalStateException("copyUriToFile was resumed without having been started");
    }

    /**
     * Whether the image prompt preparation of this generation still owns the chat (PreparationOwnershipCheck):
     * ImagePromptResolver's ownership check (the same generation, chat session and backend).
     */
    public static boolean preparationStillOwned(ChatRequestHandler port, long generation, MainUiState snapshot, ChatBackend backend, String promptId) {
        return ImagePromptResolverNamesKt.ownsPreparation(port, generation, snapshot, backend, promptId);
    }

    /**
     * The runtime line of the diagnostics (ChatCoordinator.toUiState): the chat backend and model the state
     * selects, then the engine's runtime stats JSON when the engine gave one (null when reading them failed).
     */
    public static String describeRuntime(MainUiState state, String runtimeStatsJson) {
        StringBuilder line = new StringBuilder();
        line.append("backend=").append(state.selectedChatBackend).append(", model=").append(SupportUtils.currentModelId(state));
        if (runtimeStatsJson != null && !runtimeStatsJson.isEmpty()) {
            line.append(", stats=").append(runtimeStatsJson);
        }
        return line.toString();
    }

    /**
     * The document's MIME type: the one its provider reports, else the one the display name's
     * extension stands for; null when neither is known.
     */
    public static String mimeTypeOf(ContentResolver resolver, Uri uri, String displayName) {
        String type = resolver.getType(uri);
        if (type == null && displayName != null) {
            int dot = displayName.lastIndexOf('.');
            if (dot >= 0 && dot < displayName.length() - 1) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(displayName.substring(dot + 1).toLowerCase(Locale.ROOT));
            }
        }
        return type;
    }

    /**
     * Whether an upload is taken as an image (UploadImageCoroutine stores the file as an image asset
     * when this passes): its MIME type is an image/ type.
     */
    public static boolean isPlainText(ContentResolver resolver, Uri uri, String displayName) {
        String type = mimeTypeOf(resolver, uri, displayName);
        return type != null && type.toLowerCase(Locale.ROOT).startsWith("image/");
    }

    /**
     * Copies an uploaded image into a new file directly in the image library folder (libraryRoot,
     * whose direct children ImageAssetRecord.deleteOwnedFile owns) and gives its record: a random
     * id, the display name, the file's URI, the given source tag and prompt, the size and the pixel
     * size read from the image header (0 when it cannot be read), no generation metadata, not a
     * favourite, under the given chat session. The library mutex is held by the caller's save
     * (ImageGenerationDispatcher.awaitImageResults), not here.
     */
    public static ImageAssetRecord storeImageAsset(ContentResolver resolver, mh.a_2 libraryMutex, File libraryRoot, Uri uri, String displayName, String source, String prompt, String chatSessionId) throws IOException {
        String id = UUID.randomUUID().toString();
        String extension = "";
        int dot = displayName.lastIndexOf('.');
        if (dot >= 0 && dot < displayName.length() - 1) {
            extension = displayName.substring(dot).toLowerCase(Locale.ROOT);
        }
        if (!libraryRoot.isDirectory() && !libraryRoot.mkdirs()) {
            throw new IOException("\u65e0\u6cd5\u521b\u5efa\u76ee\u5f55\uff1a" + libraryRoot);
        }
        File target = new File(libraryRoot, id + extension);
        InputStream input = resolver.openInputStream(uri);
        if (input == null) {
            throw new IOException("\u65e0\u6cd5\u8bfb\u53d6\u6587\u4ef6\uff1a" + uri);
        }
        try (InputStream in = input; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            target.delete();
            throw e;
        }
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(target.getPath(), bounds);
        int width = Math.max(bounds.outWidth, 0);
        int height = Math.max(bounds.outHeight, 0);
        return new ImageAssetRecord(id, displayName, Uri.fromFile(target).toString(), source, prompt,
                System.currentTimeMillis(), target.length(), width, height, "", false, chatSessionId, null);
    }

    /**
     * The record of an uploaded text document (UploadImageCoroutine): a random id, the display
     * name, its MIME type (text/plain when none is known: the upload passed the text check), the
     * text read and whether it was cut, the "uploaded" source tag the image path also gives, the
     * time now, the text's UTF-8 size and the chat session; no preview or project.
     */
    public static FileAssetRecord buildFileRecord(ContentResolver resolver, Uri uri, String displayName, String text, boolean truncated, String chatSessionId) {
        String mimeType = mimeTypeOf(resolver, uri, displayName);
        return new FileAssetRecord(UUID.randomUUID().toString(), displayName, mimeType != null ? mimeType : "text/plain",
                text, null, truncated, "uploaded", System.currentTimeMillis(),
                text.getBytes(StandardCharsets.UTF_8).length, chatSessionId, null);
    }

    /**
     * Writes a prefix-cache chat request into a new file under the app's cache folder for the local
     * chat worker (app.ui.DispatchingLambda case 16 opens it read-only, deletes it and hands the
     * descriptor to beginCompletionWithPrefixCache). The file holds the request JSON as
     * ChatWorkerClient sends it (prompt, params, systemPrompt, prefixCacheKey) with the cache's
     * digest and persist flag beside them.
     */
    public static File stageFile(android.content.Context context, ChatFileRequest request) throws IOException {
        try {
            JSONObject body = new JSONObject()
                    .put("prompt", request.prompt)
                    .put("params", request.paramsJson.isEmpty() ? new JSONObject() : new JSONObject(request.paramsJson));
            if (request.fixedSystemPrompt != null) {
                body.put("systemPrompt", request.fixedSystemPrompt);
            }
            if (request.prefixCacheKey != null) {
                body.put("prefixCacheKey", request.prefixCacheKey);
            }
            if (request.prefixCacheDigest != null) {
                body.put("prefixCacheDigest", request.prefixCacheDigest);
            }
            body.put("persistCache", request.persistCache);
            File file = File.createTempFile("chat-request-", ".json", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return file;
        } catch (org.json.JSONException e) {
            throw new IOException("Chat request could not be encoded.", e);
        }
    }
}
