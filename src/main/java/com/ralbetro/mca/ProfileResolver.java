package com.ralbetro.mca;

/**
 * Profile, session and download helpers that several callers reach under this name. It holds
 * findSessionForAssistant (AgentRunService) and the re-entry points of the saved frames
 * SearchContinuationState (resolve), ModelFileSuspendContinuation (downloadModelFile),
 * ResolveProfileContinuation (resolveProfile) and FileDownloadContinuation (j): no first call of these
 * exists in this code, so a frame can only reach them if it was never started, which is an error.
 */
public final class ProfileResolver {
    private ProfileResolver() {
    }

    public static Object resolve(Object a, Object b, boolean c, boolean d, Object e, boolean f, Object g, Object h, Object i,
            sd.d_2 frame) {
        throw new IllegalStateException("resolve was resumed without having been started");
    }

    /**
     * RefreshCoroutine.kt's resolveSessionProfiles: the session profiles from the session state, the
     * container's generation session and profile repository and the hub's runtime manager. How
     * they combine is held by no caller, so it refuses, naming itself.
     */
    public static Object resolve(Object sessionState, Object generationSession, Object profileRepository, Object runtimeManager) {
        throw new UnsupportedOperationException("ProfileResolver.resolve: how the session profiles are resolved is not named by its callers");
    }

    public static Object downloadModelFile(Object a, Object b, Object c, sd.d_2 frame) {
        throw new IllegalStateException("downloadModelFile was resumed without having been started");
    }

    public static Object resolveProfile(Object a, Object b, Object c, Object d, sd.d_2 frame) {
        throw new IllegalStateException("resolveProfile was resumed without having been started");
    }

    public static Object j(Object a, Object b, Object c, Object d, Object e, Object f, Object g, sd.d_2 frame) {
        throw new IllegalStateException("j was resumed without having been started");
    }

    /**
     * The assistant's own chat session: among the sessions bound to assistantId that do not mix
     * several assistants' history (the rule the summary commit matches an assistant's session by),
     * the most recently updated one; null when the assistant has none. AgentRunService switches to
     * it instead of starting a new selection.
     */
    public static ChatSessionRecord findSessionForAssistant(String assistantId, java.util.List chatSessions) {
        ee.l_2.i("assistantId", assistantId);
        ee.l_2.i("chatSessions", chatSessions);
        ChatSessionRecord found = null;
        for (Object item : chatSessions) {
            ChatSessionRecord session = (ChatSessionRecord) item;
            if (!session.mixedAssistantHistory && assistantId.equals(session.assistantId)
                    && (found == null || session.updatedAt > found.updatedAt)) {
                found = session;
            }
        }
        return found;
    }

    /**
     * The bundle hash of a QAIRT model as the model list holds it now: the sha256 of the listed
     * record with the config's id, else the config's own (QairtBundleHashFunction's function,
     * which ModelConfigLoader identifies the load by); null when neither has one.
     */
    public static String currentQairtBundleSha256(app.models.ModelConfig config, java.util.List models) {
        String sha256 = config.sha256;
        for (Object item : models) {
            if (item instanceof app.models.ModelConfig && config.id.equals(((app.models.ModelConfig) item).id)) {
                String listed = ((app.models.ModelConfig) item).sha256;
                if (listed != null && !listed.trim().isEmpty()) {
                    sha256 = listed;
                }
                break;
            }
        }
        return sha256 == null || sha256.trim().isEmpty() ? null : sha256;
    }

    /**
     * Deleting chosen images (CaseInvokeHandler kind 0) stages their files as clearing the library does
     * (GalleryFiles): toDelete's own files, less any a remaining image still owns, are set aside
     * before the rows go.
     */
    public static ImageAssetDeletionStaging leaseForDeletion(java.util.ArrayList toDelete, java.util.ArrayList remaining, java.io.File root) {
        return GalleryFiles.resolveFiles(toDelete, remaining, root);
    }

    /** After a failed delete: the set-aside files still waiting (put back at the next start), as the failure report counts them. */
    public static int releaseLeases(java.util.List leases) {
        return GalleryFiles.countFiles(leases);
    }

    /** After the rows are gone: deletes the set-aside files and gives how many were removed. */
    public static Integer commitLeases(java.util.List leases) {
        return GalleryFiles.countRemoved(leases);
    }
}
