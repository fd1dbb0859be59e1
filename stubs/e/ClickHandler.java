/** Stands for androidx.activity's ActivityResultLauncher under the name e.ClickHandler (extends app.util2.FileSaver and so h.e_2, which does the work: L = launch; e.k_2, the managed launcher, extends it). */
package e;

public abstract class ClickHandler extends app.util2.FileSaver {
}
