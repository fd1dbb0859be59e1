/*
 * Is the object case of the JsonValue2 tree, holding its fields as a list; members is the same
 * list reference under a second name, so a change through one shows through the other.
 */
package app.agent5;

import java.util.List;

import app.metadata.MetadataUtils;

import ee.l_2;

public final class JsonObject implements JsonValue2 {
    public final List fields;
    /** fields under the name LambdaDispatcher reads a node's outputs by. */
    public final List members;

    public JsonObject(List fields) {
        this.fields = fields;
        this.members = fields;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonObject)) {
            return false;
        }
        JsonObject other = (JsonObject) o;
        if (!l_2.e(fields, other.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equality and hash use fields only, which covers members as well since both refer to one
        // list.
        return fields.hashCode();
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatList("Obj(fields=", ")", fields);
    }
}
