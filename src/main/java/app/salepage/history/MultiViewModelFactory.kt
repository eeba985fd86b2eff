package app.salepage.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds any view model whose constructor takes the one dependency given here (a repository, a
 * provider, a key list...): create picks the single-parameter constructor that accepts it.
 */
class MultiViewModelFactory(private val dependency: Any?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.constructors.firstOrNull { candidate ->
            candidate.parameterTypes.size == 1 &&
                (dependency == null || boxed(candidate.parameterTypes[0]).isInstance(dependency))
        } ?: throw IllegalArgumentException(
            "${modelClass.name} has no constructor taking ${dependency?.javaClass?.name}"
        )
        return modelClass.cast(constructor.newInstance(dependency))!!
    }

    private fun boxed(type: Class<*>): Class<*> =
        if (type.isPrimitive) type.kotlin.javaObjectType else type
}
