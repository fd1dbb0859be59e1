package a11y.gesture;

/** A gesture step that carries its wire code. */
public interface Coded {
    int code();
}
