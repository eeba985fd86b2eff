/*
 * Builds one of two view models, picked by the type given at construction: 0 gives a
 * PagedViewModel over an InviteCodeRecordRepo, and any other value gives a WelcomePageViewModel
 * over a WelcomePageRepoV2, each built from the stored context.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.welcomepage.WelcomePageRepoV2
import app.welcomepage.WelcomePageViewModel

class PagedViewModelFactory(val context: Context, val type: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when(type) {
            0 -> {
                // A requested class that cannot hold the built model throws
                // IllegalArgumentException, which keeps the unchecked cast to T valid.
                if (!modelClass.isAssignableFrom(PagedViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
                }

                PagedViewModel(InviteCodeRecordRepo(context)) as T
            }
            else -> {
                if (!modelClass.isAssignableFrom(WelcomePageViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
                }
                WelcomePageViewModel(WelcomePageRepoV2(context)) as T
            }
        }

    }
}
