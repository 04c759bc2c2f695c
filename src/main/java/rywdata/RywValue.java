package rywdata;

/**
 * Read-your-writes data: the token of a write and how long to wait, in milliseconds, before
 * reading it back (null: no wait).
 */
public final class RywValue {
    public final String token;
    public final Long delay;

    public RywValue(String token, Long delay) {
        this.token = token;
        this.delay = delay;
    }
}
