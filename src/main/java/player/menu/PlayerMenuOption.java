/*
 * Lists the ten option kinds of the player menu; the constants carry no fields.
 */
package player.menu;

public enum PlayerMenuOption {
    AudioTrack(),
    Setting(),
    Subtitle(),
    Speed(),
    SleepTimer(),
    Lock(),
    Tracks(),
    PIPMode(),
    Orientation(),
    Jump()
}
