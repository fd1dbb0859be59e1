package app.chat3;

/** What a mask stroke does: paints the area to redraw (BRUSH) or wipes paint away (ERASER). */
public enum ImageMaskMode {
    BRUSH,
    ERASER
}
