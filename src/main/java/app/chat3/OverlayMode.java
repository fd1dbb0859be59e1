package app.chat3;

/**
 * ImageMaskEditingState under the name ChatImageLambda's mask editor reads it by: the mask editor's committed mask (its strokes), the first state ImageOverlay.Overlay draws. ImageMaskEditingState
 * implements it.
 */
public interface OverlayMode {
}
