package app.runtime3;

/** The fourth argument of LambdaDispatcher's scroll-frame constructor (branch 1); the dispatcher does not keep it. */
public final class Transcript {
}
