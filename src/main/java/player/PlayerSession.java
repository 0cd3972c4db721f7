package player;

import app.player.BasePlayerActivity2;

/**
 * The player session under the name the movie and episode screen reads it by: the static
 * session fields and isDefaultPlayer of BasePlayerActivity2, reached through this subclass.
 */
public abstract class PlayerSession extends BasePlayerActivity2 {
}
