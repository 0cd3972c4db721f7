/*
 * A mutable slot that a reader fills with the failure it hit.
 */
package app.cache;

import java.io.IOException;

/** The error a stream read recorded (Glide's ExceptionPassthroughInputStream role); null when none. */
public class ErrorHolder {
    public IOException error;
}
