package app.chat3;

/**
 * ImageEditingMode under the name ChatImageLambda's mask editor reads it by: the image editor's gesture mode (DRAW / PAN): CropGestureHandler reads the same state as an ImageEditingMode to pick pan or drag detection. ImageEditingMode
 * implements it.
 */
public interface TouchMode {
}
