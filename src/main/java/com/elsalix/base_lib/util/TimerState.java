/*
 * Names the three states a timer can be in: finished, started or paused.
 */
package com.elsalix.base_lib.util;

enum TimerState {
    FINISH,
    START,
    PAUSE
}
