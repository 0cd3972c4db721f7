package callback;

/**
 * The player screen that the controllers report to (show controls, load the next or previous
 * item, playback ended, more options). BasePlayerActivity2 implements it; the controllers hold it
 * as playerCallback or controlsCallback and cast it back to the activity.
 */
public interface PlayerCallback {
}
