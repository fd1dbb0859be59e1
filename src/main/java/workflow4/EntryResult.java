package workflow4;

/** The result of entering a workflow run: AnchorMissing, Created or Rejected. */
public sealed interface EntryResult permits AnchorMissing, Created, Rejected {
}
