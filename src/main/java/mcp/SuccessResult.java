/*
 * Successful tool outcome holding text blocks, optional structured content as JSON text, and the
 * types of blocks that could not be handled. Equality covers all three fields. textBlocks and
 * unsupportedBlockTypes must be non-null, because equals and hashCode call their methods directly,
 * while the JSON may be null.
 */
package mcp;

import ee.Intrinsics;
import app.localapi.Utils;
import java.util.ArrayList;
import java.util.List;

public final class SuccessResult implements CreateTaskRequest
{
    public final List unsupportedBlockTypes;
    public final ArrayList textBlocks;
    public final String structuredContentJson;

    /**
     * The constructor takes the JSON first, while equals, hashCode and toString order the fields
     * as text blocks, JSON, then types.
     */
    public SuccessResult(String structuredContentJson, ArrayList textBlocks, List unsupportedBlockTypes)
    {
        this.textBlocks = textBlocks;
        this.structuredContentJson = structuredContentJson;
        this.unsupportedBlockTypes = unsupportedBlockTypes;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof SuccessResult))
        {
            return false;
        }
        SuccessResult other = (SuccessResult) obj;
        if(!this.textBlocks.equals(other.textBlocks))
        {
            return false;
        }
        if(!Intrinsics.areEqual(this.structuredContentJson, other.structuredContentJson))
        {
            return false;
        }
        if(!this.unsupportedBlockTypes.equals(other.unsupportedBlockTypes))
        {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        int hash = this.textBlocks.hashCode() * 31;
        String json = this.structuredContentJson;
        // Computes (textBlocks hash × 31 + JSON hash or 0) × 31 + types hash; for example, hashes
        // 1, null and 2 give (31 + 0) × 31 + 2 = 963.
        return this.unsupportedBlockTypes.hashCode() + ((hash + (json == null ? 0 : json.hashCode())) * 31);
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("Success(textBlocks=");
        builder.append(this.textBlocks);
        builder.append(", structuredContentJson=");
        builder.append(this.structuredContentJson);
        builder.append(", unsupportedBlockTypes=");
        return Utils.appendList(builder, this.unsupportedBlockTypes, ")");
    }
}
