package callbacks;

/**
 * The receiver of the sleep-timer dialog: the shared action callback whose kind names the player
 * that sets (or cancels) its timer.
 */
public interface SleepCallback {
}
