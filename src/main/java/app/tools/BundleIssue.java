package app.tools;

/**
 * An item that KeyComparator kind 1 orders by name (worked out from KeyComparator, its only user;
 * no caller builds that kind).
 */
public interface BundleIssue {
    String name();
}
