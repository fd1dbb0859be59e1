package agent.workflow;

/** Sealed type whose cases are DecodedRecord and RejectedResult. */
public interface DecodeResult {
}
