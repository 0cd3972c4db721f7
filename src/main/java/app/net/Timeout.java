/*
 * Immutable pair of an amount and a unit; unit.toMillis(amount) converts it, so 30 SECONDS is
 * 30000 ms.
 */
package app.net;

import java.util.concurrent.TimeUnit;

/**
 * A network timeout: an amount in a time unit (ProfileViewHolder kind 18 keeps one).
 */
public final class Timeout {
    public final long amount;
    public final TimeUnit unit;

    public Timeout(long amount, TimeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }
}
