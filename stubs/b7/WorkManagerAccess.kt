/** Stands for WorkManager's WorkManagerImpl.getInstance under the short name b7.z_2 (hands on to androidx.work.impl.WorkManagerImpl). */
package b7

import android.content.Context
import androidx.work.impl.WorkManagerImpl

object z_2 {
    /** WorkManagerImpl.getInstance(context). */
    @JvmStatic
    fun d(context: Context?): app.tasks.r0_2 = app.tasks.r0_2(WorkManagerImpl.getInstance(context!!))
}
