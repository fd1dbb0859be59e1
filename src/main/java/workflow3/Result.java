package workflow3;

/** The outcome of an extract step (Extractor): ValueResult with the extracted value, or ErrorResult with a stable code. */
public interface Result {
}
