/*
 * Immutable ActionCallback value that carries a list of tool names, with equality, hash and text
 * form based on that list alone.
 */
package app.dsh2;

import java.util.List;

import app.metadata.MetadataUtils;

public final class UnknownTools implements ActionCallback {
    public final List names;

    public UnknownTools(List names) {
        this.names = names;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownTools)) {
            return false;
        }
        UnknownTools that = (UnknownTools) other;
        if (!ee.l_2.e(this.names, that.names)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode();
    }

    @Override
    public final String toString() {
        // MetadataUtils.wrapValue builds the text from the UnknownTools(names= prefix, the closing
        // parenthesis and the list.
        return MetadataUtils.wrapValue("UnknownTools(names=", ")", this.names);
    }
}
