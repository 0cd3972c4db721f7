package app.maps;

import java.util.HashMap;

/** Lists cached by a class-triple key (Glide's ModelToResourceClassCache role). */
public class ListCache extends HashMap<Object, Object> {
}
