/*
 * Holds only a static int counter; the private constructor prevents instances.
 */
package app.player;

/** The timeline of all sources in a row; count is the number of holders built so far. */
public final class ConcatenatedTimeline {
    public static int count;

    private ConcatenatedTimeline() {
    }
}
