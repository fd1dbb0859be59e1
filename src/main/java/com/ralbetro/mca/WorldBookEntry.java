/*
 * Immutable world book entry: an id, primary and secondary key lists, the content text, and a
 * priority and flags that travel with it. The constructor throws IllegalArgumentException when
 * ah.q_2.J0 returns true for the content. equals, hashCode and toString each cover all ten fields.
 */
package com.ralbetro.mca;

import java.util.List;

public final class WorldBookEntry {

    public final String id;
    /**
     * Both key lists are raw Lists stored as given, so a caller that later mutates its list
     * changes this entry and its hash.
     */
    public final List keys;
    public final List secondaryKeys;
    public final String content;
    public final boolean enabled;
    public final boolean constant;
    /**
     * priority is a plain int with no range check.
     */
    public final int priority;
    public final boolean selective;
    public final boolean useRegex;
    public final boolean caseSensitive;

    public WorldBookEntry(String id, List keys, List secondaryKeys, String content, boolean enabled, boolean constant, int priority, boolean selective, boolean useRegex, boolean caseSensitive) {
        this.id = id;
        this.keys = keys;
        this.secondaryKeys = secondaryKeys;
        this.content = content;
        this.enabled = enabled;
        this.constant = constant;
        this.priority = priority;
        this.selective = selective;
        this.useRegex = useRegex;
        this.caseSensitive = caseSensitive;
        // The check runs after every field is assigned, but a throw still means no entry reaches
        // the caller.
        if (!ah.q_2.J0(content)) {
            return;
        }
        throw new IllegalArgumentException("World book entry content is required.");
    }

    /**
     * Entries are equal only when every field matches, including both key lists and all five
     * flags.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorldBookEntry)) {
            return false;
        }
        WorldBookEntry worldBookEntry = (WorldBookEntry) obj;
        if (!ee.l_2.e(this.id, worldBookEntry.id)) {
            return false;
        }
        if (!ee.l_2.e(this.keys, worldBookEntry.keys)) {
            return false;
        }
        if (!ee.l_2.e(this.secondaryKeys, worldBookEntry.secondaryKeys)) {
            return false;
        }
        if (!ee.l_2.e(this.content, worldBookEntry.content)) {
            return false;
        }
        if (this.enabled != worldBookEntry.enabled) {
            return false;
        }
        if (this.constant != worldBookEntry.constant) {
            return false;
        }
        if (this.priority != worldBookEntry.priority) {
            return false;
        }
        if (this.selective != worldBookEntry.selective) {
            return false;
        }
        if (this.useRegex != worldBookEntry.useRegex) {
            return false;
        }
        return this.caseSensitive == worldBookEntry.caseSensitive;
    }

    @Override
    public final int hashCode() {
        // id.hashCode is called directly, so hashCode needs a non-null id. Fields are folded in
        // declaration order, and caseSensitive is added last.
        return Boolean.hashCode(this.caseSensitive) + l.e0_2.e(l.e0_2.e(nb.i_2.a(this.priority, l.e0_2.e(l.e0_2.e(l.e0_2.d(vk.x_2.b(vk.x_2.b(this.id.hashCode() * 31, 31, this.keys), 31, this.secondaryKeys), 31, this.content), 31, this.enabled), 31, this.constant), 31), 31, this.selective), 31, this.useRegex);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorldBookEntry(id=");
        sb.append(this.id);
        sb.append(", keys=");
        sb.append(this.keys);
        sb.append(", secondaryKeys=");
        nb.i_2.r(", content=", this.content, ", enabled=", sb, this.secondaryKeys);
        d2.y_2.r(", constant=", ", priority=", sb, this.enabled, this.constant);
        vk.x_2.o(sb, this.priority, ", selective=", this.selective, ", useRegex=");
        return vk.x_2.k(", caseSensitive=", ")", sb, this.useRegex, this.caseSensitive);
    }
}
