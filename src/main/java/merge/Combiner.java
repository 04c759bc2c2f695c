package merge;

import net.branera.japperlib.data.Status;

public interface Combiner {
    /**
     * Returns the merged result of assetData and remoteData, with the status passed along.
     */
    Object combine(Object assetData, Object remoteData, Status status);
}
