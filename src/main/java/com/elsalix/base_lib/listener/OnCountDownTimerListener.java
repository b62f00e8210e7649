package com.elsalix.base_lib.listener;

/**
 * Base class with empty bodies, so a subclass overrides only the callbacks it needs.
 */
public class OnCountDownTimerListener {
    /**
     * Called on each tick with the time left in milliseconds.
     */
    public void onTick(Long millisUntilFinished) {
    }

    public void onFinish() {
    }
}
