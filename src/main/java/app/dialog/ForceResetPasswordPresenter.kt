/*
 * Holds the state for a forced password reset: the fragment, the repository, a disposable holder,
 * an optional login helper, and a coroutine scope built from the given dispatcher plus its own
 * Job.
 */
package app.dialog

import app.errorhandling.DisposableHolder
import app.login2.AfterLoginHelper
import app.util2.createScope
import com.torlanix.module.login.forceresetpassword.ForceResetPasswordFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal class ForceResetPasswordPresenter(
    val fragment: ForceResetPasswordFragment,
    val repo: ForceResetPasswordRepository,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    val disposables = DisposableHolder()

    var afterLoginHelper: AfterLoginHelper? = null

    /**
     * Read from the repository once, at construction.
     */
    val cellPhone: String = repo.cellPhone
    val countryCode: String = repo.countryCode

    val job = Job()
    val scope: CoroutineScope =
        createScope(dispatcher + job)
}
