/** Stands for a Material 3 slot layout's colors under the name app.animation.SlotColors (ContentLambda7 kind 1; stand-in: the views keep their own colors, so no member is read). */
package app.animation;

public class SlotColors {
}
