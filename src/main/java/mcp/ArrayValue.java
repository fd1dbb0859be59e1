/*
 * JSON array node wrapping a list of items; equality and hash delegate to the list, so two arrays
 * are equal when they hold equal items in the same order.
 */
package mcp;

import java.util.ArrayList;
import l.HashUtils;

public final class ArrayValue implements JsonValue
{
    /**
     * Stored as passed, not copied, so later changes to the list change this value's equality and
     * hash.
     */
    public final ArrayList items;

    public ArrayValue(ArrayList arrayList)
    {
        this.items = arrayList;
    }

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof ArrayValue))
            {
                return false;
            }
            if(!this.items.equals(((ArrayValue) obj).items))
            {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode()
    {
        return this.items.hashCode();
    }

    public final String toString()
    {
        return HashUtils.formatItems("Arr(items=", ")", this.items);
    }
}
