package transactions

import com.ralbetro.mca.ListTransaction
import com.ralbetro.mca.RuntimeProfileService
import kotlin.coroutines.Continuation

/** RuntimeProfileService.runBatchTransaction's body: the rows inserted in one transaction, as ListTransaction does it. */
internal class BatchTransaction(
    private val dao: RuntimeProfileService,
    private val rows: List<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ListTransaction(dao, rows, null, 0).invoke()
}
