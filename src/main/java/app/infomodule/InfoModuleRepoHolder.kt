/*
 * Bundles a repo with a list listener, an optional coroutine scope, a dispatcher defaulting to
 * Main, and a Job made at construction.
 */
package app.infomodule

import app.util3.createJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class InfoModuleRepoHolder(val mRepo: InfoModuleDetailRepo) {
    var listener: ItemListView? = null
    var scope: CoroutineScope? = null
    var dispatcher: CoroutineDispatcher = Dispatchers.Main
    val job: Job = createJob()
}
