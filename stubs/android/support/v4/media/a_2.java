/*
 * Stand-in for a helper that the code shrinker generated (android.support.v4.media.a_2); nothing
 * serves it. OutlineTextSelectionView hands it the first text state, which it takes and drops.
 */
package android.support.v4.media;

public final class a_2 {
    private a_2() {}

    public static void a(Object value) {
    }
}
