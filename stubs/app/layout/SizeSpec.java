/** Stands for Compose's Arrangement.Vertical under the app's name app.layout.SizeSpec (stand-in; w.d_2 is one). */
package app.layout;

public interface SizeSpec {
}
