package brivanor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.membership.MemberPreferenceStore

/**
 * JvmOverloads lets Java callers omit repo, which then defaults to a new BrivaNorRepoImpl.
 */
class BrivaNorViewModelFactory @JvmOverloads constructor(
    private val memberHelper: MemberPreferenceStore,
    private val repo: BrivaNorApi = BrivaNorRepoImpl()
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is BrivaNorViewModel or one of its supertypes, which
        // makes the unchecked cast below hold.
        if (modelClass.isAssignableFrom(BrivaNorViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BrivaNorViewModel (repo, memberHelper) as T
        } else {
            // Any other requested ViewModel class fails at creation instead of returning a wrong
            // type.
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
