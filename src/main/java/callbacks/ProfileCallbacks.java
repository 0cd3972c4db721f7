package callbacks;

/**
 * Marks the screen behind the profile list (the multi-user screen), which edits and deletes the
 * profiles picked from a row's menu.
 */
public interface ProfileCallbacks {
}
