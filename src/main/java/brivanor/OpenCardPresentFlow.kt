package brivanor

import com.torlanix.data.model.brivanor.PresentStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a fresh [PresentStatus] into the collecting flow.
 */
class OpenCardPresentFlow : suspend (FlowCollector<PresentStatus>) -> Unit {
    /**
     * Each collection emits exactly one default-constructed status and then completes; nothing is
     * read from the caller.
     */
    override suspend fun invoke(collector: FlowCollector<PresentStatus>) {
        collector.emit(PresentStatus())
    }
}
