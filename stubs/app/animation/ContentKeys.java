/**
 * Stands for a Compose AlignmentLine under the name app.animation.ContentKeys.alignmentLine (stand-in): the line
 * ContentLambda2 kind 4's layout reports at the middle of its content across the orientation.
 */
package app.animation;

public final class ContentKeys {
    public static final app.layout.AlignmentLines alignmentLine = new app.layout.AlignmentLines("center");

    private ContentKeys() {
    }
}
