package fenlevan;

/**
 * Names one kind of read-your-writes data within an ID's group.
 */
public final class RywKey {
    public final String name;

    public RywKey(String name) {
        this.name = name;
    }
}
