/** Stands for Material 3's MenuItemColors under the short name app.animation.m4_2 (stand-in: the menu stand-in draws no colours, so it holds none). */
package app.animation;

public class m4_2 {
}
