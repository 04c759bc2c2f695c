package fenlevan;

import java.util.Map;

import rywdata.RywValue;

/**
 * A condition that is checked against read-your-writes data grouped by ID and key.
 */
public interface FenleVanCondition {
    /**
     * Data passed to isMet and getRywData is keyed by ID string in the outer map and by RywKey in
     * the inner map.
     */
    String getId();

    /**
     * Whether this condition is met by the given data.
     */
    boolean isMet(Map<String, ? extends Map<RywKey, RywValue>> pendingConditions);

    /**
     * Returns the read-your-writes value for this condition from the given data.
     */
    RywValue getRywData(Map<String, ? extends Map<RywKey, RywValue>> pendingConditions);
}
