/*
 * Immutable description of one host parameter: a name, a type, required and nullable flags,
 * optional length bounds and optional numeric bounds. The constructor stores all eight values,
 * then rejects a bad name and any negative or inverted bound, so a constructed instance has
 * consistent limits. equals, hashCode and toString cover all eight fields.
 */
package agent;

import ee.l_2;

public final class AgentToolPackageHostParameter {
    public final String name;
    public final HostParameterType type;
    public final boolean required;
    public final boolean nullable;
    public final Integer minLength;
    public final Integer maxLength;
    public final Long minimum;
    public final Long maximum;

    public AgentToolPackageHostParameter(String name, HostParameterType type, boolean required, boolean nullable, Integer minLength, Integer maxLength, Long minimum, Long maximum) {
        this.name = name;
        this.type = type;
        this.required = required;
        this.nullable = nullable;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.minimum = minimum;
        this.maximum = maximum;

        // The name is checked with the shared PARAMETER_NAME_PATTERN from AgentToolPackageToolRef,
        // whose text admits a letter followed by up to 63 letters, digits or underscores, so 1 to
        // 64 characters.
        if (!AgentToolPackageToolRef.PARAMETER_NAME_PATTERN.f(name)) {
            throw new IllegalArgumentException("host parameter name is invalid: '" + name + "'");
        }
        // Each bound is checked only when present; a null bound skips its check.
        if (minLength != null && minLength < 0) {
            throw new IllegalArgumentException("host parameter minLength must not be negative");
        }
        if (maxLength != null && maxLength < 0) {
            throw new IllegalArgumentException("host parameter maxLength must not be negative");
        }
        // Equal length bounds are allowed: minLength 3 with maxLength 3 passes, while 5 with 2
        // throws.
        if (minLength != null && maxLength != null && minLength > maxLength) {
            throw new IllegalArgumentException("host parameter length bounds are inverted: '" + name + "'");
        }
        // Numeric bounds may be negative and only their order is checked, so -10 to -1 passes
        // while 10 to 1 throws.
        if (minimum != null && maximum != null && minimum > maximum) {
            throw new IllegalArgumentException("host parameter numeric bounds are inverted: '" + name + "'");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AgentToolPackageHostParameter)) return false;
        AgentToolPackageHostParameter other = (AgentToolPackageHostParameter) o;
        if (!l_2.e(name, other.name)) return false;
        if (type != other.type) return false;
        if (required != other.required) return false;
        if (nullable != other.nullable) return false;
        if (!l_2.e(minLength, other.minLength)) return false;
        if (!l_2.e(maxLength, other.maxLength)) return false;
        if (!l_2.e(minimum, other.minimum)) return false;
        if (!l_2.e(maximum, other.maximum)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each of the four optional bounds adds 0 to the hash when null; type is dereferenced
        // directly.
        return (((((((((((((name.hashCode() * 31) + type.hashCode()) * 31) + Boolean.hashCode(required)) * 31) + Boolean.hashCode(nullable)) * 31) + (minLength == null ? 0 : minLength.hashCode())) * 31) + (maxLength == null ? 0 : maxLength.hashCode())) * 31) + (minimum == null ? 0 : minimum.hashCode())) * 31) + (maximum == null ? 0 : maximum.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AgentToolPackageHostParameter(name=");
        sb.append(name).append(", type=").append(type);
        sb.append(", required=").append(required).append(", nullable=").append(nullable);
        sb.append(", minLength=").append(minLength).append(", maxLength=").append(maxLength).append(", minimum=");
        return sb.append(minimum).append(", maximum=").append(maximum)
                .append(")").toString();
    }
}
