/** Stands for Compose's SoftwareKeyboardController under the name app.adb.BackgroundEditorSheet (a k2.f2; app.adb.BackgroundEditorSheetImpl and k2.h1_2 are the class). */
package app.adb;

public interface BackgroundEditorSheet extends k2.f2 {
}
