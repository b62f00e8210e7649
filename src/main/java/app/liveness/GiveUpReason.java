/*
 * USER_GIVE_UP is the only constant, so every give-up reports it.
 */
package app.liveness;

/**
 * Why a session ended without a result.
 */
enum GiveUpReason {
    USER_GIVE_UP
}
