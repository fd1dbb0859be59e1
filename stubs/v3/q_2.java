/** Stands for androidx.core's WindowInsetsControllerCompat.Impl30 under the short name v3.q_2 (stand-in: s = the view, X = the platform controller). */
package v3;

import android.view.View;
import android.view.WindowInsetsController;

public class q_2 {
    public View s;
    public WindowInsetsController X;

    public q_2(View view) {
        this.s = view;
    }
}
