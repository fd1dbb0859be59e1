/** Stands for androidx.activity's ActivityResultLauncher under the name app.util2.FileSaver (extends h.e_2, which does the work: L = launch; e.ClickHandler, and so e.k_2, the managed launcher, extend it). */
package app.util2;

public abstract class FileSaver extends h.e_2 {
}
