/** Stands for the alignment line a Material 3 slider track reports its inset by, under the name app.animation.SliderLines (stand-in). */
package app.animation;

public final class SliderLines {
    public static final app.layout.AlignmentLines trackInset = new app.layout.AlignmentLines("trackInset");

    private SliderLines() {
    }
}
