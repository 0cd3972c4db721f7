/*
 * Compares channels by their number, reversing the order when kind is 5; every other kind sorts
 * ascending.
 */
package app.sorting;

import com.velbevel.devplayer.models.StreamDataModel;

import java.util.Comparator;

/**
 * Orders the live channel list by channel number for the two channel sorts of the sort dialog:
 * kind 4 ascending, kind 5 descending (stored sort values "4" and "5").
 */
public final class SortComparator implements Comparator<StreamDataModel> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(StreamDataModel first, StreamDataModel second) {
        int order = Integer.compare(first.getNum(), second.getNum());
        // Integer.compare avoids the overflow of subtracting the numbers; e.g. numbers 3 and 7
        // give a negative result, which kind 5 flips so 7 comes first.
        return this.kind == 5 ? -order : order;
    }
}
