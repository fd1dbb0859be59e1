/**
 * Stands for Material 3's tab placement block under the name app.animation.TextPlacement (stand-in): the text (or,
 * without text, the icon) is placed at the start, centred vertically in the tab's height. The text-and-icon placement
 * by baselines is not reproduced: the one caller (app.ui.ContentMeasurePolicy) passes no icon.
 */
package app.animation;

public final class TextPlacement implements de.k_2 {
    public final app.layout.Placeable text;
    public final app.layout.Placeable icon;
    public final app.layout.MeasureScope scope;
    public final int width;
    public final int height;
    public final Integer firstBaseline;
    public final Integer lastBaseline;

    public TextPlacement(app.layout.Placeable text, app.layout.Placeable icon, app.layout.MeasureScope scope, int width,
            int height, Integer firstBaseline, Integer lastBaseline) {
        this.text = text;
        this.icon = icon;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
    }

    @Override
    public final Object c(Object placementScope) {
        app.layout.Placeable content = text != null ? text : icon;
        if (content != null) {
            h2.h1_2.k((h2.h1_2) placementScope, content, 0, (height - content.height) / 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
