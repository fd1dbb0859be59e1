package callbacks

import android.content.Context
import app.callbacks.UnaryFunction
import com.ralbetro.mca.GenerationServiceController
import com.ralbetro.mca.ServiceCallback
import com.ralbetro.mca.UiGenerationReservation

/**
 * Completion handlers of the view model's callbacks, by kind (worked out from
 * MainViewModel.regenerateLastReply). Kind 7 runs when a regeneration's session sync job ends,
 * whether it succeeded, failed or was cancelled: the ticket goes back through onFinished (the view
 * model's reservation release; a ticket the new generation already took is no longer pending, so
 * releasing it again changes nothing) and the foreground lease taken for the sync is stopped.
 */
class RegenerationCompletion(
    private val onFinished: UnaryFunction,
    private val ticket: UiGenerationReservation,
    private val context: Context,
    private val lease: ServiceCallback?,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            7 -> {
                try {
                    onFinished.invoke(ticket)
                } finally {
                    GenerationServiceController.stop(context, lease)
                }
            }
            else -> throw IllegalArgumentException("RegenerationCompletion kind $kind")
        }
    }
}
