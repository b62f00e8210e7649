/*
 * setValue raises a shared pending flag, and each observer is wrapped so that it fires only if it
 * can clear that flag. With several observers, only the first one to run receives a given value.
 */
package com.tencent.liteav.trtcvoiceroom.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each value once: an observer attached later (or again after a
 * configuration change) does not get the value already handled.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        // The flag is set before dispatch so the wrapped observers see it.
        pending.set(true)
        super.setValue(value)
    }
}
