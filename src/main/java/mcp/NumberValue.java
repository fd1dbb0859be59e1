/*
 * JSON number node that keeps the number's literal text rather than a parsed value, so equality is
 * textual: literals "1" and "1.0" compare unequal.
 */
package mcp;

import ee.Intrinsics;
import app.runtime3.StringFormatter;

public final class NumberValue implements JsonValue
{
    /**
     * Non-null, as the constructor checks, so hashCode can call it directly.
     */
    public final String literal;

    public NumberValue(String literal)
    {
        Intrinsics.checkParameterNotNull("literal", literal);
        this.literal = literal;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof NumberValue))
        {
            return false;
        }
        if(!Intrinsics.areEqual(this.literal, ((NumberValue) obj).literal))
        {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        return this.literal.hashCode();
    }

    public final String toString()
    {
        // Prints as Num(literal=...) with the literal unchanged.
        return StringFormatter.concat("Num(literal=", this.literal, ")");
    }
}
