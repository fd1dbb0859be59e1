package app.chat3;

/**
 * NormalizedImagePoint under the name ChatImageLambda's mask editor reads it by: the highlighted point (the highlight ring's centre). NormalizedImagePoint
 * implements it.
 */
public interface OverlayHighlight {
}
