package com.ralbetro.mca;

/** The stage tracker that StepContinuation holds as stageTracker. Its Java callers only hold and pass it on. */
public final class StageTracker {
}
