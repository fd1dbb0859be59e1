/** Stands for androidx.core's OnApplyWindowInsetsListener under the name viewsupport.WindowInsetsListener, over the v3.g1_2 WindowInsetsCompat stand-in (stand-in interface). */
package viewsupport;

public interface WindowInsetsListener {
    v3.g1_2 onApplyWindowInsets(android.view.View view, v3.g1_2 insets);
}
