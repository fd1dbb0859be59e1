package a11y.gesture;

/** What parsing a request's duration gives: DurationParsed with the milliseconds, or DurationRejected. */
public interface DurationParse {
}
