package app.localapi;

import kotlin.coroutines.Continuation;

/**
 * The local API's image client steps. callOverSocket is the re-entry point of
 * SocketCallContinuation's saved frame (the awaited config, the request, the path, the response and
 * the socket it talks over); nothing in this code makes a first call of that step, so a frame can
 * only reach it without having been started, which is an error.
 */
public final class ImageClientLogger {
    private ImageClientLogger() {
    }

    /**
     * A note about one image request's client (CoroutineWorker2 label 9, the drain that watches a
     * streaming client go away): a warning under the loopback server's log tag (LoopbackHttp.logWarning)
     * with the request id. The request's job is passed beside it and not touched: the drain ends on end
     * of stream without calling this, so a note cannot be what stops the job.
     */
    public static void log(ImageStreamContext context, String requestId, dh.e1_2 job, String message) {
        LoopbackHttp.INSTANCE.logWarning("[" + requestId + "] " + message, null);
    }

    /**
     * Whether a request with images can run: null when no message carries an image or the active
     * model (CacheEntry.activeModelJson) reports "visionReady": true, else the refusal ResponsesApiSupport
     * answers under mnn_vision_not_ready. The message wording is this method's own.
     */
    public static VisionRejection checkVisionReady(app.inference.ChatRequest request) {
        boolean hasImages = false;
        for (Object item : request.messages) {
            java.util.List images = ((app.inference.ChatMessage2) item).imageAttachments;
            if (images != null && !images.isEmpty()) {
                hasImages = true;
                break;
            }
        }
        if (!hasImages) {
            return null;
        }
        boolean visionReady;
        try {
            visionReady = new org.json.JSONObject((String) CacheEntry.activeModelJson.b()).optBoolean("visionReady", false);
        } catch (Exception e) {
            visionReady = false;
        }
        return visionReady ? null
                : new VisionRejection("The loaded model cannot read images yet; load a vision-ready model in MCA, then retry.");
    }

    public static Object callOverSocket(Object config, Object request, Object path, Object response, Continuation<?> frame) {
        throw new IllegalStateException("callOverSocket was resumed without having been started");
    }
}
