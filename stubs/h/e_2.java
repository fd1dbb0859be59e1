/** Stands for androidx.activity's ActivityResultLauncher under its short name (extends the real one; L = launch). */
package h;

import androidx.activity.result.ActivityResultLauncher;

public abstract class e_2 extends ActivityResultLauncher<Object> {

    /** launch(input). */
    public void L(Object input) {
        launch(input);
    }
}
