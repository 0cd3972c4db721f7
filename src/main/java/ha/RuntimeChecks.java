/*
 * A holder that cannot be instantiated; its one check returns a constant, whatever the app's
 * state.
 */
package ha;

/**
 * The second verification of the P4 worker. Its logic is not in the app's code, so it refuses:
 * isValid() is false and P4 clears "isActive" (a check that stays in force).
 */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static boolean isValid() {
        return false;
    }
}
