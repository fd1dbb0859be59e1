/*
 * Pairs a template version number with a Phase. Two markers are equal only when the versions match
 * and the phase is the identical object.
 */
package app.mcp.config;

public final class TemplateMarker {

    public final Phase phase;
    public final int templateVersion;

    public TemplateMarker(int templateVersion, Phase phase) {
        this.templateVersion = templateVersion;
        this.phase = phase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateMarker)) {
            return false;
        }
        TemplateMarker templateMarker = (TemplateMarker) obj;
        if (this.templateVersion != templateMarker.templateVersion) {
            return false;
        }
        if (this.phase != templateMarker.phase) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor stores phase unchecked, so a null phase throws NullPointerException
        // here.
        return this.phase.hashCode() + (Integer.hashCode(this.templateVersion) * 31);
    }

    @Override
    public final String toString() {
        return "TemplateMarker(templateVersion=" + this.templateVersion + ", phase=" + this.phase + ")";
    }
}
