package com.torlanix.retrofit.calladapter

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/**
 * The app's RxJava 2 call adapter: service methods returning Flowable, Observable, Single, Maybe or
 * Completable run their call synchronously on the subscribing thread (callers pick the scheduler);
 * other return types are left to the next factory.
 */
class NyRxJava2CallAdapterFactory private constructor(
    private val delegate: CallAdapter.Factory
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        delegate.get(returnType, annotations, retrofit)

    companion object {
        @JvmStatic
        fun create(): NyRxJava2CallAdapterFactory = NyRxJava2CallAdapterFactory(RxJava2CallAdapterFactory.create())
    }
}
