package merge;

import net.branera.japperlib.data.Status;

public interface Combiner {
    /**
     * Returns the merged result of e1 and e2, with progress passed along.
     */
    Object combine(Object e1, Object e2, Status progress);
}
