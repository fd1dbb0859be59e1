/** Stands for Compose's Operations (the queued applier operations of a ChangeList) under the name app.util2.CompressionTrigger (stand-in: the stand-in composer queues no operations). */
package app.util2

import androidx.compose.runtime.a_2
import app.compose.SlotEditor
import com.ralbetro.mca.ChangeCallbacks

/** One queued operation's opcode: how many object arguments it takes (Compose's Operation.objects). */
class OperationCode(@JvmField val objectArgCount: Int)

class CompressionTrigger {
    @JvmField
    var opCodes: Array<OperationCode> = emptyArray()

    @JvmField
    var opCodesSize: Int = 0

    @JvmField
    var objectArgs: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var objectArgsSize: Int = 0

    fun clear() {
        objectArgs.fill(null, 0, objectArgsSize)
        opCodesSize = 0
        objectArgsSize = 0
    }

    /** Runs the queued operations on the applier and empties the queue; the stand-in queues none, so only the emptying is done. */
    fun execute(applier: a_2, slots: SlotEditor, callbacks: ChangeCallbacks, errorContext: ArchiveError) {
        clear()
    }
}

/** Stands for Compose's OperationErrorContext (where an operation failure is reported from) (stand-in: types only). */
interface ArchiveError
