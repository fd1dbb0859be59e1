/** Stands for Compose's SoftwareKeyboardController under the name app.adb.KeyboardController (ActionStep kind 0; a BackgroundEditorSheet, k2.h1_2 is the class). */
package app.adb;

public interface KeyboardController extends BackgroundEditorSheet {
}
