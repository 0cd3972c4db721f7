/*
 * Wraps an observer so that it fires once per registration.
 */
package observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes [liveData] once (k_2.d0): the first value is handed to [observer], then this wrapper
 * removes itself, so each registration gets one result.
 */
class WrappedObserver(
    @JvmField val liveData: LiveData<*>,
    @JvmField val observer: Observer<*>,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (observer as Observer<Any?>).onChanged(value)
        // The wrapper removes itself after delivery; if the observer throws, the removal is
        // skipped.
        liveData.removeObserver(this)
    }
}
