/*
 * Tree node of a parsed element: a name, an attribute object and a list of child nodes. Equality
 * and hash cover all three, and the children list compares element by element, so equal trees
 * compare equal down through their children.
 */
package app.chat3;

import app.outline.Outlines;

import java.util.ArrayList;
import java.util.Map;

public final class ParsedElement implements ChatElement {
    /**
     * Declared as Object although the constructor takes a Map; equals and hashCode rely on that
     * Map's own equality and hash.
     */
    public final Object attributes;
    public final ArrayList children;
    public final String name;

    public ParsedElement(String name, Map attributes, ArrayList children) {
        this.name = name;
        this.attributes = attributes;
        this.children = children;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedElement)) {
            return false;
        }
        ParsedElement parsedElement = (ParsedElement) obj;
        // Calls name.equals and attributes.equals directly, so both must be non-null whenever
        // equals or hashCode runs.
        return this.name.equals(parsedElement.name) && this.attributes.equals(parsedElement.attributes) && this.children.equals(parsedElement.children);
    }

    public final int hashCode() {
        return this.children.hashCode() + Outlines.hashObject(this.name.hashCode() * 31, 31, this.attributes);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Element(name=");
        sb.append(this.name);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(")");
        return sb.toString();
    }

}
