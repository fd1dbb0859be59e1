package agent.approval;

/** Sealed type whose cases are RejectedParse and ParsedFields. */
public sealed interface ParsedArguments permits RejectedParse, ParsedFields {
}
