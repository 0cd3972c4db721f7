package callbacks;

/**
 * The receiver of the jump-to-minute dialog: a player's controls forwarder (kind and delegate).
 */
public interface JumpCallback {
}
