package dsh.model;

/**
 * The outcome of a request to the DSH runtime, of which Refused (carrying the RuntimeFailure that
 * refused it) is one kind. Worked out from Refused, which implements it; no caller reads it under
 * this name.
 */
public interface RuntimeRequestOutcome {
}
