/** Stands for a Kotlin Function0 under the name app.chat.ui.e0_2 (the selection registrar's update-end callback; extends de.a_2, b() is invoke). */
package app.chat.ui;

public interface e0_2 extends de.a_2 {
}
