package com.ralbetro.mca;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import app.ui.compose.Job;
import com.ralbetro.core.nativebridge.NativeQnnBridge;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The worker process of one SDXL phase (encoder, UNet or VAE; each subclass fixes its phase). It
 * keeps the running generation's job, the QNN bridge it runs on, and a cancel flag that is set
 * before the bridge is told to stop, so code running at that moment already sees it.
 */
public class SdxlImagePhaseWorkerService extends Service {
    public final SdxlPhase fixedPhase;
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private volatile Job activeJob;
    private NativeQnnBridge bridge;

    public SdxlImagePhaseWorkerService(SdxlPhase fixedPhase) {
        ee.l_2.i("fixedPhase", fixedPhase);
        this.fixedPhase = fixedPhase;
    }

    /** The handler the phase watchdogs are posted on: the main looper's. */
    public static Handler create() {
        return new Handler(Looper.getMainLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new SdxlImagePhaseWorkerBinder(this);
    }

    public final AtomicBoolean getCancelled$app_release() {
        return this.cancelled;
    }

    public final Job getActiveJob$app_release() {
        return this.activeJob;
    }

    public final void setActiveJob$app_release(Job job) {
        this.activeJob = job;
    }

    /** The QNN bridge, made on first use. */
    public final synchronized NativeQnnBridge getBridge$app_release() {
        if (this.bridge == null) {
            this.bridge = new NativeQnnBridge();
        }
        return this.bridge;
    }
}
