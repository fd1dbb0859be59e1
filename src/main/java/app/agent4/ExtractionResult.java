package app.agent4;

/** Sealed type whose cases are Proposed and ExtractionRejection. */
public interface ExtractionResult {
}
