/**
 * Stands for Material 3's slider placement block under the name app.animation.SliderPlacement (stand-in): the track
 * goes at (trackX, trackY) and the thumb at (thumbX, thumbY.value), in the order the measure policy passes them.
 * Placing is the stand-in's h2.h1_2 (the views lay themselves out).
 */
package app.animation;

public final class SliderPlacement implements de.k_2 {
    public final app.layout.Placeable track;
    public final int trackX;
    public final int trackY;
    public final app.layout.Placeable thumb;
    public final int thumbX;
    public final app.lang.IntRef thumbY;

    public SliderPlacement(app.layout.Placeable track, int trackX, int trackY, app.layout.Placeable thumb, int thumbX,
            app.lang.IntRef thumbY) {
        this.track = track;
        this.trackX = trackX;
        this.trackY = trackY;
        this.thumb = thumb;
        this.thumbX = thumbX;
        this.thumbY = thumbY;
    }

    @Override
    public final Object c(Object scope) {
        h2.h1_2 placement = (h2.h1_2) scope;
        h2.h1_2.k(placement, track, trackX, trackY);
        h2.h1_2.k(placement, thumb, thumbX, thumbY.value);
        return kotlin.Unit.INSTANCE;
    }
}
