package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The local API's remaining jobs (services.md 2, 9, 11, 25, 28, 29, 31): what the HTTP client or the binding client sees. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocalApi2JobsTest {
    private static IBinder bind(Class<? extends android.app.Service> service) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), service);
        return Robolectric.buildService(service, intent).create().get().onBind(intent);
    }

    private static void idleUntil(CompletableFuture<?> done) {
        for (int i = 0; i < 200 && !done.isDone(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Job 31: a probe request as WorkScheduler.runTuningProbe sends it runs in the worker: its stage, then the engine's answer. */
    @Test
    public void theTuningProbeWorkerRunsAProbeToTheEnginesAnswer() throws Exception {
        ITuningProbeWorker worker = (ITuningProbeWorker) bind(TuningProbeWorkerService.class).queryLocalInterface(ITuningProbeWorker.DESCRIPTOR);
        ProbeRequest request = new ProbeRequest("p1", ProbeKind.MINIMUM_TEXT, "t", "i", "/models/m.gguf", "p", "l", "e");
        List<Bundle> progress = new CopyOnWriteArrayList<>();
        CompletableFuture<Bundle> answer = new CompletableFuture<>();

        assertTrue(worker.bindCallback(ProbeRequestParser.toJson(request), new ProbeCallback(progress, answer)));
        idleUntil(answer);
        Bundle error = answer.get(1, TimeUnit.SECONDS);
        assertEquals("load", progress.get(0).getString(TuningProbeBundles.KEY_STAGE));
        assertEquals("p1", error.getString(TuningProbeBundles.KEY_REQUEST_ID));
        assertEquals("probe_failed", error.getString(TuningProbeBundles.KEY_ERROR_CODE));
        assertTrue(error.getString(TuningProbeBundles.KEY_MESSAGE), error.getString(TuningProbeBundles.KEY_MESSAGE).contains("llama_bridge' is not available"));
    }

    private static final class ProbeCallback extends Binder implements ITuningProbeWorkerCallback {
        private final List<Bundle> progress;
        private final CompletableFuture<Bundle> answer;

        ProbeCallback(List<Bundle> progress, CompletableFuture<Bundle> answer) {
            this.progress = progress;
            this.answer = answer;
        }

        @Override public void onProgress(Bundle bundle) { progress.add(bundle); }
        @Override public void onResult(Bundle result) { answer.complete(result); }
        @Override public void onError(Bundle error) { answer.complete(error); }
        @Override public IBinder asBinder() { return this; }
    }
}
