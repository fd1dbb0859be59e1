package app.chat3;

/**
 * ImageMaskStroke under the name ChatImageLambda's mask editor reads it by: the stroke in progress, which DispatchLambda2 kind 6 writes as an ImageMaskStroke. ImageMaskStroke
 * implements it.
 */
public interface OverlayStyle {
}
