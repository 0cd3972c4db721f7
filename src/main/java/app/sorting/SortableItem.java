/*
 * Orders items so folders come before non-folders, and items of the same kind by title, ignoring
 * case by lowercasing in the default locale. A null title throws NullPointerException.
 */
package app.sorting;

import java.util.Locale;

public final class SortableItem implements Comparable {
  public String title;
  public  boolean  isFolder;
   public String path;
   public long size;
    @Override
    public final int compareTo(Object other) {
      SortableItem otherItem = (SortableItem)other;
       // Both titles are lowercased, so "beta" and "Alpha" compare as "beta" against "alpha", and
       // Alpha comes first.
       if(this.isFolder && otherItem.isFolder) {
           String ownTitle = this.title;
           String otherTitle = otherItem.title;
           String otherLower = otherTitle.toLowerCase(Locale.getDefault());
           return (ownTitle.toLowerCase().compareTo(otherLower));
       } else if(!this.isFolder && !otherItem.isFolder) {
           String ownTitle = this.title;
           ownTitle = ownTitle.toLowerCase();
           String otherTitle = otherItem.title;
           String otherLower = otherTitle.toLowerCase(Locale.getDefault());
           return ownTitle.compareTo(otherLower);
       } else {
           // Folders sort before other items
           return otherItem.isFolder && !this.isFolder ? 1 : -1;
       }
    }
}
