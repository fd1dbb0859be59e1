package video.model;

/** The answer to submitting a run: accepted, already terminal, or unknown. */
public abstract class BooleanSchema {
}
