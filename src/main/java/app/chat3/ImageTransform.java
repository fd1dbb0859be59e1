package app.chat3;

/**
 * ImageEditingViewportState under the name ChatImageLambda's mask editor reads it by: the editor's viewport (zoom and pan), which its graphics layer also reads. ImageEditingViewportState
 * implements it.
 */
public interface ImageTransform {
}
