/** Stands for Compose's SoftwareKeyboardController implementation under the name app.adb.SoftwareKeyboard (ActionStep kind 0 hides the keyboard through it; k2.h1_2 extends it and does the work). */
package app.adb;

public abstract class SoftwareKeyboard extends BackgroundEditorSheetImpl implements KeyboardController {
}
