/*
 * Runs one generation on a native model handle through reflection and reports the outcome into a
 * ChunkQueue. The generate overload is chosen by the session's model type. The first run goes
 * through Sha256Hasher.runGeneration, and if it reports a collapsed greedy turn, the native
 * session is reset and one rescue run follows with a rescue config. On exit the session's
 * completion is signalled and the queue is closed.
 */
package app.inference;

import android.util.Log;

import com.jalvimex.sdk.bean.GenerationConfig;
import com.jalvimex.sdk.bean.LLMTokenCallback;
import com.jalvimex.sdk.bean.ModelType;

import java.lang.reflect.Method;

import app.toolpkg.Sha256Hasher;

public final class GenerateCall implements app.callbacks.ValueSupplier {
    public GenerateCall(LlamaCppRuntime session, ChunkQueue resultHolder, Object nativeHandle, GenerationConfig generationConfig, long nativeContextPtr, String prompt, boolean useGreedy, String template, ee.x_2 stopCondition) {
        this.session = session;
        this.resultHolder = resultHolder;
        this.nativeHandle = nativeHandle;
        this.generationConfig = generationConfig;
        this.nativeContextPtr = nativeContextPtr;
        this.prompt = prompt;
        this.useGreedy = useGreedy;
        this.template = template;
        this.stopCondition = stopCondition;
    }

    public final LlamaCppRuntime session;
    public final ChunkQueue resultHolder;
    public final Object nativeHandle;
    public final GenerationConfig generationConfig;
    public final long nativeContextPtr;
    public final String prompt;
    public final boolean useGreedy;
    public final String template;
    public final ee.x_2 stopCondition;

    @Override
    public final Object b() {
        LlamaCppRuntime session = this.session;
        ChunkQueue resultHolder = this.resultHolder;
        Object nativeHandle = this.nativeHandle;
        GenerationConfig generationConfig = this.generationConfig;
        long nativeContextPtr = this.nativeContextPtr;
        String prompt = this.prompt;
        boolean useGreedy = this.useGreedy;
        String template = this.template;
        ee.x_2 stopCondition = this.stopCondition;
        nd.a0_2 unit = nd.a0_2.a;
        Object result;
       try {
            Method generateMethod;
            // Vision-language models use the four-argument generate. Other model types need the
            // overload that also takes int and float arrays and an int count.
            if (session.modelType == ModelType.VLM) {
                generateMethod = nativeHandle.getClass().getDeclaredMethod("generate", new Class[]{Long.TYPE, String.class, GenerationConfig.class, LLMTokenCallback.class});
            } else {
                generateMethod = nativeHandle.getClass().getDeclaredMethod("generate", Long.TYPE, String.class, int[].class, float[].class, Integer.TYPE, GenerationConfig.class, LLMTokenCallback.class);
            }
            Method reflectedGenerate = generateMethod;
            // A true return triggers exactly one rescue run. The rescue's own return value is
            // ignored, so there is never a second retry.
            if (Sha256Hasher.runGeneration(session, prompt, useGreedy, reflectedGenerate, nativeHandle, nativeContextPtr, template, resultHolder, stopCondition, generationConfig, false)) {
                Log.i("MCA-JALVIMEX-BOUNDARY", "JalviMex greedy short turn collapsed to prompt echo/empty EOS; native session reset rc=" + Sha256Hasher.resetNativeSession(session, nativeHandle, nativeContextPtr) + "; running one soft-sampling rescue (temperature=0.3, topK=20, topP=0.9).");
                GenerationConfig rescueConfig = Sha256Hasher.buildGenerationConfig(session.generationOptions, true);
                Sha256Hasher.runGeneration(session, prompt, useGreedy, reflectedGenerate, nativeHandle, nativeContextPtr, template, resultHolder, stopCondition, rescueConfig, true);
            }
            result = unit;
        } catch (Throwable throwable){
           result = a.a_2.s(throwable);
       }

        // On failure the error is recorded and the queue closed here. The shared tail below still
        // runs afterwards, so signalDone is called twice and the error may be cleared again.
        Throwable throwable = nd.n_2.a(result);
        if (throwable != null) {
            session.lastError = Sha256Hasher.describeFailure(throwable);
            session.completion.signalDone();
            resultHolder.error = session.lastError;
            resultHolder.closed = true;
        }
        session.completion.signalDone();
        String lastError = session.lastError;
        // The queue gets the session's error only if one is set and the session was not cancelled.
        // A cancelled run closes with a null error.
        resultHolder.error = lastError != null && !ah.q_2.J0(lastError) && !session.cancelled.get() ? session.lastError : null;
        resultHolder.closed = true;
        return unit;
    }
}
