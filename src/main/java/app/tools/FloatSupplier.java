package app.tools;

/**
 * An item that KeyComparator kind 0 orders by its float value (worked out from KeyComparator, its
 * only user; no caller builds that kind).
 */
public interface FloatSupplier {
    Float getValue();
}
