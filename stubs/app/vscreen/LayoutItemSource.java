/** Stands for Compose's LazyLayoutItemProvider under the name app.vscreen.LayoutItemSource (stand-in: the item provider a lazy layout's modifier element hands its node). */
package app.vscreen;

public interface LayoutItemSource {
}
