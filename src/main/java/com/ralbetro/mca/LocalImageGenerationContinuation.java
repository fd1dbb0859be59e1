/*
 * Holds the suspended state of QnnImageJobs.createQnnImageJob. Its fields keep that function's
 * working values between suspension points. invokeSuspend re-enters the function with this object
 * so it can continue from label.
 */
package com.ralbetro.mca;

import android.content.Context;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LocalImageGenerationContinuation extends ud.c_2 {
  public ImageExecutionProfileResolution backendPipeline;
  public Context context;
  public File modelFile;
  public MediaTekBundleRunner session;
  public AtomicReference pendingJob;
  public AtomicBoolean cancelled;
  public QnnRuntimeDirectoryResolution runtime;
  public ModelSpec progressSink;
  public dh.a0_2 dispatcher;
  public LazyBridgeProvider firstBridge;
  public LazyBridgeProvider secondBridge;
  public LazyBridgeProvider thirdBridge;
  public LazyBridgeProvider fourthBridge;
  public c0.i0_2 modelStore;
  public PendingResultHolder samplerState;
  public Object input;
  public String prompt;
  public LocalImageGenerationOptions config;
  public PendingResultHolder outputBuffer;
  public PendingResultHolder tempBuffer;
  /**
   * result receives whatever value the suspension was resumed with.
   */
  public Object result;
  /**
   * label marks the resume point; invokeSuspend sets its sign bit before re-entry.
   */
  public int label;

  public LocalImageGenerationContinuation(sd.d_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // In the Kotlin coroutine pattern, the sign bit tells the callee this is a resumption. The
    // callee then reads its state from this object, which explains why every other argument below
    // is null.
    this.label |= Integer.MIN_VALUE;
    return QnnImageJobs.createQnnImageJob(null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
  }
}
