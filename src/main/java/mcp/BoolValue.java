/*
 * JSON boolean node; two instances are equal exactly when their flags match, and the hash is
 * Boolean.hashCode of the flag, so true and false each hash to a fixed value.
 */
package mcp;

public final class BoolValue implements JsonValue
{
    public final boolean value;

    public BoolValue(boolean value)
    {
        this.value = value;
    }

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof BoolValue))
            {
                return false;
            }
            if(this.value != ((BoolValue) obj).value)
            {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode()
    {
        return Boolean.hashCode(this.value);
    }

    public final String toString()
    {
        // Renders as Bool(value=true) or Bool(value=false).
        return "Bool(value=" + this.value + ")";
    }
}
