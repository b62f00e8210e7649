/*
 * PermChecker calls only one of these callbacks. Any that are not overridden fall through the
 * defaults to onGranted or onDenied, and a handler that overrides nothing ignores every result.
 */
package com.ralvarel.money.elsalix.utils.perm;

/**
 * Result of a runtime-permission request (PermChecker.reqPerm). Callers implement either
 * onAccept / onRefuse / onNeverAsk, or the short pair onGranted / onDenied, which the first three
 * fall back to.
 */
public interface IPermHandler {
  /** All permissions granted. */
  default void onAccept() {
    onGranted();
  }

  /** Some permission refused; asking again may still show the system dialog. */
  default void onRefuse() {
    onDenied();
  }

  /** Some permission refused for good ("don't ask again"): only app settings can grant it. */
  default void onNeverAsk() {
    onDenied();
  }

  default void onGranted() {}

  default void onDenied() {}
}
