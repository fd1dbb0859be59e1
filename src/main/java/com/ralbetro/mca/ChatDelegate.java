package com.ralbetro.mca;

/**
 * Members the shrinker merged under one name. Worked out from their callers so far:
 * ImportContinuation re-enters runImport, of which no first call exists in this code, so a frame
 * can only reach it if it was never started, which is an error.
 */
public final class ChatDelegate {

    private ChatDelegate() {
    }

    public static Object runImport(Object plan, Object session, sd.d_2 frame) {
        throw new IllegalStateException("runImport was resumed without having been started");
    }

    // Re-entry point of StateContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object handle(Object a, Object b, Object c, Object d, sd.d_2 frame) {
        throw new IllegalStateException("handle was resumed without having been started");
    }

    /**
     * The offline translation status line for an installed translator (ModelInstallStateMapper,
     * after a startup check, an install or an import): ready while every file still matches its
     * recorded fingerprint, else asks for a fresh import or download. The wording is this class's
     * own; the code holds no status text for it.
     */
    public static String translationStatus(OfflineTranslator translator) {
        String name = translator.bundleIdentity.translatorFamily == TranslatorFamily.HY_MT2 ? "Hy-MT2" : "离线翻译";
        return translator.isReady() ? name + " 已就绪" : name + " 文件校验未通过";
    }

    /** translationStatus under the name ImageActionHandler's install refresh calls it (the ready translator's status line). */
    public static String readyMessage(OfflineTranslator translator) {
        return translationStatus(translator);
    }

    /**
     * The text an image request's chat message carries (StateReducer and ImageBundleSupport rewrite the
     * message with it whenever the request changes): the request's status message, or its prompt
     * while there is none.
     */
    public static String contentFor(app.inference.GeneratedImageRequest request) {
        String message = request.message;
        return message != null && !message.trim().isEmpty() ? message : request.prompt;
    }

    /**
     * The status line an image request carries while its tool turn is being continued
     * (AssistantImageToolController marks the continuation RUNNING with it). The code holds no text
     * for this state; the words are the chat action's own label, 继续角色回复 (ChatActionContent).
     */
    public static String describeStatus(app.inference.GeneratedImageRequest request) {
        return "正在继续角色回复";
    }

    /**
     * The status line an image request gets back when its tool turn's continuation succeeded
     * (ChatFunctionAdapter 20 replaces describeStatus's running line with it): the saved-images line
     * the image library commit writes for the request's images (ImageLibraryCommitFields, "已生成 N
     * 张图片并保存到图片库"); the names of the saved images are not on the request, so the count stands.
     */
    public static String resultText(app.inference.GeneratedImageRequest request) {
        return app.tasks.Formatter.numberPhrase(request.imageAssetIds.size(), "已生成 ", " 张图片并保存到图片库");
    }

    /**
     * A local image model's execution spec for measuring prompt tokens (TokenCountCoroutine, with default options and
     * the bundle directory): the generic profile of its runtime and family, as the local image catalog resolves a
     * configured model (LocalImageCapabilityResolver: CompatProfiles.buildCompatProfile, which refuses MediaTek
     * bundles; the caller then counts nothing). options, bundleDir and defaults are the caller's and change nothing here.
     */
    public static ResolvedModelSpec resolveModelSpec(LocalImageModelRecord model, LocalImageGenerationOptions options, java.io.File bundleDir, int defaults) {
        return new ResolvedModelSpec(CompatProfiles.buildCompatProfile(model.runtime, model.family, model.id));
    }

    /**
     * CommandContinuation kind 10 (runProfileModel) calls this with the chat reducer, the session
     * holder, the runtime profile store and a generation.GenerationRequest. No code builds that kind
     * and this code holds no body for it, so it refuses.
     */
    public static Object runGeneration(Object reducer, Object session, Object profiles, Object request) {
        throw new IllegalStateException("runGeneration has no body in this code");
    }
}
