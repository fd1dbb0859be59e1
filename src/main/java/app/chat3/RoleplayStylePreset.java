/*
 * An immutable roleplay style preset made of an id, a name, an instruction text and five numeric
 * fields (temperature, topP, topK, repeatPenalty, maxTokens). All eight fields take part in
 * equals, hashCode and toString, so two presets sharing an id but differing in any number are not
 * equal.
 */
package app.chat3;

import l.HashUtils;

public final class RoleplayStylePreset implements RoleplayStyle {

    public final String id;

    public final String name;

    public final String instruction;

    public final float temperature;

    public final float topP;

    public final int topK;

    public final float repeatPenalty;

    public final int maxTokens;

    public RoleplayStylePreset(String id, String name, String instruction, float temperature, float topP, int topK, float repeatPenalty, int maxTokens) {
        this.id = id;
        this.name = name;
        this.instruction = instruction;
        this.temperature = temperature;
        this.topP = topP;
        this.topK = topK;
        this.repeatPenalty = repeatPenalty;
        this.maxTokens = maxTokens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoleplayStylePreset) {
                RoleplayStylePreset other = (RoleplayStylePreset) obj;
                // The float fields use Float.compare instead of ==, so NaN matches NaN and 0.0f
                // does not match -0.0f. This keeps equals consistent with the float hashing below.
                if (this.id.equals(other.id) && this.name.equals(other.name) && this.instruction.equals(other.instruction) && Float.compare(this.temperature, other.temperature) == 0 && Float.compare(this.topP, other.topP) == 0 && this.topK == other.topK && Float.compare(this.repeatPenalty, other.repeatPenalty) == 0 && this.maxTokens == other.maxTokens) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three strings in declaration order, starting from id.hashCode() * 31. Each
        // later step takes the previous partial hash and 31 as arguments.
        int textHash = HashUtils.d(HashUtils.d(this.id.hashCode() * 31, 31, this.name), 31, this.instruction);
        int withTemperature = HashUtils.a(this.temperature, textHash, 31);
        int withTopP = HashUtils.a(this.topP, withTemperature, 31);
        int withTopK = IntHashUtils.a(this.topK, withTopP, 31);
        int withRepeatPenalty = HashUtils.a(this.repeatPenalty, withTopK, 31);
        // maxTokens is added last with no further multiply. Integer.hashCode returns the int
        // itself, so a maxTokens of 512 adds exactly 512.
        return Integer.hashCode(this.maxTokens) + withRepeatPenalty;
    }

    @Override
    public final String toString() {
        // The builder returned by HashUtils.v is then extended with each remaining label and field
        // in declaration order, ending with ")".
        StringBuilder sb = HashUtils.v("RoleplayStylePreset(id=", this.id, ", name=", this.name, ", instruction=");
        sb.append(this.instruction);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", topP=");
        sb.append(this.topP);
        sb.append(", topK=");
        sb.append(this.topK);
        sb.append(", repeatPenalty=");
        sb.append(this.repeatPenalty);
        sb.append(", maxTokens=");
        sb.append(this.maxTokens);
        sb.append(")");
        return sb.toString();
    }
}
