package com.google.gson;

import text.buffer.ElementMap;

/**
 * A JSON object: a set of name/value pairs where the names are strings and the values are elements.
 */
public final class f_2 extends c_2 {
    public final ElementMap<String, c_2> a = new ElementMap<>();

    /**
     * Adds a member, which is a name-value pair, to self.
     *
     * @param memberName name of the member.
     * @param member the member, or {@code null}.
     */
    public void d(String memberName, c_2 member) {
        // A null member is stored as the null singleton, so a present name never maps to null
        // through this method.
        if (member == null) {
            member = e_2.a;
        }
        a.put(memberName, member);
    }

    @Override
    public boolean equals(Object o) {
        return (o == this) || (o instanceof f_2 && ((f_2) o).a.equals(a));
    }

    public void g(String property, String value) {
        // A null value becomes the null singleton, not a string primitive.
        d(property, value == null ? e_2.a : new h_2(value));
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    public c_2 j(String memberName) {
        return a.get(memberName);
    }
}
