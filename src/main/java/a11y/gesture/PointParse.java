package a11y.gesture;

/** What parsing a request's point gives: PointParsed (the point, or null when none was given) or PointRejected. */
public interface PointParse {
}
