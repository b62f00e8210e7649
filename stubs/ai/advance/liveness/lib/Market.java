// Stands in for ai.advance.liveness.lib.Market of the ADVANCE.AI liveness SDK (not served): the service region.
package ai.advance.liveness.lib;

public enum Market {
    Singapore;

    public String getAlias() {
        return name();
    }
}
