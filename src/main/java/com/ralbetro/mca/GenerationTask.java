package com.ralbetro.mca;

/** The generation task that StepContinuation holds as task. Its Java callers only hold and pass it on. */
public final class GenerationTask {
}
