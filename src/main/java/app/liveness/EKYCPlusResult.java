package app.liveness;

/**
 * Result of the eKYC-plus check that a detection may carry.
 */
public class EKYCPlusResult {
}
