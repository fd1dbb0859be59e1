/** Stands for androidx.activity's ActivityResultLauncher under the name picker.DocumentPicker (the generation parameter editor's preset file picker; extends e.ClickHandler, and so h.e_2, which does the work: L = launch). */
package picker;

public abstract class DocumentPicker extends e.ClickHandler {
}
