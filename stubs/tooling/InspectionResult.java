/** Stands for Compose's composition stack trace (its frames, and whether source information was recorded) under the name tooling.InspectionResult (stand-in). */
package tooling;

public final class InspectionResult {
    public final java.util.List frames;
    public final boolean sourceInformation;

    public InspectionResult(java.util.List frames, boolean sourceInformation) {
        this.frames = frames;
        this.sourceInformation = sourceInformation;
    }
}
