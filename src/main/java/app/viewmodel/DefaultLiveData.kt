/*
 * A NonNullLiveData seeded with a default value whose postValue and setValue are made public, so
 * holders can write it.
 */
package app.viewmodel

class DefaultLiveData<T : Any>(defaultValue: T) : NonNullLiveData<T>(defaultValue) {

    public override fun postValue(value: T) {
        super.postValue(value)
    }

    public override fun setValue(value: T) {
        super.setValue(value)
    }
}
