/*
 * Base ViewModel that keeps its single state in LiveData as a Transition of current and previous
 * values. observe delivers whole states. withChanged, called inside an observe block, and
 * observeTransition both react only when a chosen property differs between the two values.
 */
package com.obvedex.authenticator.feature.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class SingleStateViewModel<T : Any>(initialState: T) : ViewModel() {

    /**
     * Both values start equal, so comparing them first finds no change.
     */
    private val stateLiveData = MutableLiveData<Transition<T>>().apply {
        value = Transition(initialState, initialState)
    }

    private var skipChanged = false

    var state: T
        /**
         * JvmName avoids a JVM signature clash with the explicit getState and setState methods.
         */
        @JvmName("currentState") get() = checkNotNull(stateLiveData.value?.currentValue)
        @JvmName("replaceState") set(value) {
            stateLiveData.value = transitionTo(checkNotNull(stateLiveData.value), value)
        }

    fun getState(): T = state

    fun setState(state: T) {
        this.state = state
    }

    fun setState(reducer: T.() -> T) {
        state = state.reducer()
    }

    fun observe(lifecycleOwner: LifecycleOwner, block: (state: T) -> Unit) {
        var isFirstObserve = true

        stateLiveData.observe(lifecycleOwner) { transition ->
            if (transition == null) return@observe

            // During the first delivery withChanged returns early, so the initial state is not
            // treated as a change. The flag is shared by the whole ViewModel.
            if (isFirstObserve) {
                skipChanged = true
            }

            block(transition.currentValue)

            skipChanged = false
            isFirstObserve = false
        }
    }

    fun <R> withChanged(value: (T) -> R, block: (state: R) -> Unit) {
        if (skipChanged) {
            return
        }

        val transition = stateLiveData.value ?: return

        val newProperty = value(transition.currentValue)
        val oldProperty = value(transition.previousValue)

        if (newProperty != oldProperty) {
            block(newProperty)
        }
    }

    fun <R> observeTransition(
        lifecycleOwner: LifecycleOwner,
        property: (state: T) -> R,
        block: (state: R) -> Unit
    ) {
        var isFirst = true

        stateLiveData.observe(lifecycleOwner) { transition ->
            if (transition == null) return@observe

            // LiveData replays the stored transition to a new observer, so that first delivery is
            // skipped.
            if (isFirst) {
                isFirst = false
                return@observe
            }

            val newProperty = property(transition.currentValue)
            val oldProperty = property(transition.previousValue)

            if (newProperty != oldProperty) {
                block(newProperty)
            }
        }
    }
}

/**
 * Setting B while the state is A gives Transition(B, A), and the older previous value is dropped.
 */
private fun <T : Any> transitionTo(transition: Transition<T>, value: T) =
    Transition(value, transition.currentValue)
