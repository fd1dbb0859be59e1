/*
 * Continuation passed into ChatStateUtils.runGeneration, holding public fields of mixed types
 * (atomic flags, request, runtime, files, step counters, failure) that have no logic of their own.
 * The only behaviour is invokeSuspend: it saves the resumed value in result, marks label, and
 * calls runGeneration again with null for every argument but this object, returning whatever that
 * call returns.
 */
package com.ralbetro.mca;

import coroutines.Continuation;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import requests.RequestContext;
import workers.WorkerRuntime;

public final class StepContinuation extends Continuation {
  public AtomicReference errorRef;
  public boolean finished;
  public long startedAtMs;
  public AtomicBoolean cancelled;
  public BundleResolver request;
  public RequestContext session;
  public LocalImageModelRecord options;
  public AtomicBoolean running;
  public WorkerRuntime runtime;
  public QwenImage21WorkerStatus progress;
  public ModelSpec stageState;
  public File completedPartial;
  public File completedOutput;
  public LocalImageResult model;
  public GenerationTask task;
  public StageTracker stageTracker;
  public Object result;
  public String inputPath;
  public String outputPath;
  public String phase;
  public String message;
  public String failureCode;
  public int step;
  public int steps;
  public int iterationCount;
  public int width;
  public int height;
  public int label;
  public Throwable failure;

  public StepContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // OR-ing in 0x80000000 sets only the sign bit and keeps the lower bits of label, so label is
    // negative after every resume.
    label |= 0x80000000;
    return ChatStateUtils.runGeneration(null, null, null, null, null, this);
  }
}
