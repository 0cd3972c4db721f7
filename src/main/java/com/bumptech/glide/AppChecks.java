/*
 * Static answers that the workers check. Both are fixed constants.
 */
package com.bumptech.glide;

import java.util.Collections;
import java.util.List;

/**
 * The values that the P3/P4 workers check to keep "isActive". This is one of the checks that
 * stay in force (GUIDE.md): its logic is not here, so it refuses: the one value it gives does
 * not pass P3's check, and the P4 verification is false.
 */
public final class AppChecks {

    private AppChecks() {
    }

    public static List<String> getEncodedValues() {
        // Always an immutable list holding one fixed string, so callers can neither add nor remove
        // entries.
        return Collections.singletonList("");
    }

    public static boolean isVerified() {
        // Always false, so a caller that requires it takes its refusing path.
        return false;
    }
}
