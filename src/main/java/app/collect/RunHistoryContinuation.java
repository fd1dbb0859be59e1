package app.collect;

/** A comparator a compound ordering chains (one of its orderings). */
public interface RunHistoryContinuation extends java.util.Comparator {
}
