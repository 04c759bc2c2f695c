package results;

import rywdata.RywValue;

/**
 * Outcome of a read-your-writes store call: the value it found, or null.
 */
public final class RywResult {
    public final RywValue value;

    public RywResult(RywValue value) {
        this.value = value;
    }
}
