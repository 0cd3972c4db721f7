/*
 * Holds one static raw HashMap that every user of the class shares, with no locking.
 */
package app.sorting;

import java.util.HashMap;

public abstract class ItemCache {
   public static  HashMap cache = new HashMap();
}
