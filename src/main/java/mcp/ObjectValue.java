/*
 * JSON object node wrapping a LinkedHashMap of fields; equality and hash follow the map's
 * contents, so key order is kept for printing but does not affect equals.
 */
package mcp;

import java.util.LinkedHashMap;

public final class ObjectValue implements JsonValue
{
    /**
     * Stored as passed, not copied, so changes to the map change this value's equality and hash.
     */
    public final LinkedHashMap fields;

    public ObjectValue(LinkedHashMap linkedHashMap)
    {
        this.fields = linkedHashMap;
    }

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof ObjectValue))
            {
                return false;
            }
            if(!this.fields.equals(((ObjectValue) obj).fields))
            {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode()
    {
        return this.fields.hashCode();
    }

    public final String toString()
    {
        return "Obj(fields=" + this.fields + ")";
    }
}
