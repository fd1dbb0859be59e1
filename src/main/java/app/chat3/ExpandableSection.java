/*
 * Immutable content block with a title, a body list and an initial expanded flag, with value
 * equality over all three.
 */
package app.chat3;

import java.util.List;

import app.text.BooleanLabelAppender;
import app.tasks.Formatter;

public final class ExpandableSection implements ContentBlock {
    public final String title;
    public final List body;
    public final boolean initiallyExpanded;

    public ExpandableSection(String title, List body, boolean initiallyExpanded) {
        ee.l_2.i("body", body);
        this.title = title;
        this.body = body;
        this.initiallyExpanded = initiallyExpanded;
    }

    @Override
    public final boolean equals(Object that) {
        if(this == that) {
            return true;
        }
        if(!(that instanceof ExpandableSection)) {
            return false;
        }
        // title is compared first; body and initiallyExpanded are only checked when the titles
        // match.
        return ee.l_2.e(this.title, ((ExpandableSection)that).title) ? ee.l_2.e(this.body, ((ExpandableSection)that).body) && this.initiallyExpanded == ((ExpandableSection)that).initiallyExpanded : false;
    }

    @Override
    public final int hashCode() {
        // Folds title, then body, then the flag, the same fields equals uses. title is
        // dereferenced, so a null title throws here, though the constructor passes only body to
        // ee.l_2.i.
        return Boolean.hashCode(this.initiallyExpanded) + BooleanLabelAppender.addHash(this.title.hashCode() * 31, 31, this.body);
    }

    @Override
    public final String toString() {
        // The output is labelled Section, not ExpandableSection.
        StringBuilder builder = new StringBuilder("Section(title=");
        builder.append(this.title).append(", body=").append(this.body).append(", initiallyExpanded=");
        return Formatter.finishWithBoolean(")", builder, this.initiallyExpanded);
    }
}
