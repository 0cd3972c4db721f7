/*
 * Shared write helpers that give the TMDB models one wire form for values a Parcel cannot mark as
 * null by itself: boxed numbers, lists and nested Parcelables. Every helper writes an int flag
 * first, so the reading side must consume that flag before deciding whether a value follows.
 */
package com.velbevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The nullable values of the TMDB models as TypedParcelCreator reads them back: a presence int (0
 * for null), then the value; a list as presence, count and items.
 */
final class TMDBParcels {

    private TMDBParcels() {
    }

    static void writeInteger(Parcel parcel, Integer value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(value);
        }
    }

    static void writeDouble(Parcel parcel, Double value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(value);
        }
    }

    /**
     * Null gives 0 alone, and an empty list gives 1 then 0; a list of three genres writes 1, 3 and
     * then three name strings.
     */
    static void writeList(Parcel parcel, List<? extends Parcelable> list, int flags) {
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        for (Parcelable item : list) {
            item.writeToParcel(parcel, flags);
        }
    }

    /**
     * The nested object writes itself inline instead of going through Parcel.writeParcelable, so
     * no class name is stored and the reader must already know the type.
     */
    static void writeNested(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }
}
