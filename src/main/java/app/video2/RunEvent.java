package app.video2;

/**
 * An event a video worker job reports while it runs: Stage (progress), Interrupted, Outcome (the
 * final report). Worked out from those three subclasses.
 */
public abstract sealed class RunEvent permits Stage, Outcome, Interrupted {
}
