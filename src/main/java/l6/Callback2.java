/*
 * Implemented by the host of an episode menu; each method stands for one menu choice.
 */
package l6;

/**
 * The two actions of a series detail screen's episode menu: cast it, or play it here.
 */
public interface Callback2 {
    void showCastPopUp();

    void playEpisode();
}
