package app.imageengine;

/** The engine a model load (ModelLoadContinuation.engine) loads into; no caller reads a member of it. */
public interface FailureCode {
}
