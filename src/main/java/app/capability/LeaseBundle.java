/*
 * Pairs a map of entries with the query parameters they belong to. Both are stored exactly as
 * passed, with no validation.
 */
package app.capability;

import access.capability.QueryParams;

import java.util.Map;

public final class LeaseBundle {

    public final Map entries;
    public final QueryParams owner;

    public LeaseBundle(Map entries, QueryParams owner) {
        this.entries = entries;
        this.owner = owner;
    }
}
