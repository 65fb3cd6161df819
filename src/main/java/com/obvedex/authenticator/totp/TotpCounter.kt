/*
 * Maps a time in seconds to its step counter, and maps a counter back to its step's start time.
 */
package com.obvedex.authenticator.totp

class TotpCounter {
    fun getCounterAtTime(time: Long, timeStep: Long): Long {
        require(timeStep > 0) { "Time step must be greater than 0: $timeStep" }
        require(time >= 0) { "Negative time: $time" }
        // Integer division rounds down, so with step 30 every time from 60 to 89 gives counter 2.
        return time / timeStep
    }

    fun getCounterStartTime(counter: Long, timeStep: Long): Long {
        require(timeStep > 0) { "Time step must be greater than 0: $timeStep" }
        require(counter >= 0) { "Negative counter: $counter" }

        return counter * timeStep
    }
}
