package agent.approval;

/** Sealed type whose cases are RejectedParse and ParsedFields. */
public interface ParsedArguments {
}
