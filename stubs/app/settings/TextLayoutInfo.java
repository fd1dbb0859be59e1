/** Stands for Compose's TextLayoutResult under the name app.settings.TextLayoutInfo (extends the stand-in u2.j0_2). */
package app.settings;

public class TextLayoutInfo extends u2.j0_2 {
}
