/** Stands for Material 3's SliderComponents under the name app.animation.SliderPart (the layout ids of a slider's thumb and track). */
package app.animation;

public enum SliderPart {
    THUMB,
    TRACK
}
