package app.state;

/** A read-only observed value (a State): get() reads it. */
public interface ObservedValue {
    Object get();
}
