package com.google.gson;

import app.tasks.Formatter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A JSON array: an ordered list of elements.
 *
 * <p>Implementation of the {@link Iterable} interface allows callers to iterate over the {@link c_2} members
 * contained by this class.
 */
public final class b_2 extends c_2 implements Iterable<c_2> {
    public final ArrayList<c_2> a = new ArrayList<c_2>();

    @Override public String c() {
        // Only a single-element array has a string value. For example, ["x"] yields "x", while an
        // empty or two-element array throws with its size in the message.
        if (a.size() == 1) {
            return a.get(0).c();
        }
        throw new IllegalStateException(Formatter.format(a.size(), "Array must have size 1, but has size "));
    }

    /**
     * Adds the specified element to the end of this array.
     *
     * @param element the element to add, or {@code null}
     */
    public void d(c_2 element) {
        // A null argument is stored as the null singleton, so iterating never yields null for
        // elements added here.
        if (element == null) {
            element = e_2.a;
        }
        a.add(element);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashing follow the list, so element order matters.
        return (o == this) || (o instanceof b_2 && ((b_2) o).a.equals(a));
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public Iterator<c_2> iterator() {
        return a.iterator();
    }
}
