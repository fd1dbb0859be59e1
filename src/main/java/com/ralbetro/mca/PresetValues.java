package com.ralbetro.mca;

/** The outcome of a DSH model catalog refresh that ViewModelActionHandler notices (Deferred, RecoveredState, GenerationFailure; Settled wraps one). */
public interface PresetValues {
}
