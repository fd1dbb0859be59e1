package wc;

/** Applies one update (a one-argument function over the slice) on the slice store (v_2.C's result). */
public interface Updater {
    Object e(Object update);
}
