/*
 * Rebuilds many metadata and model types from an Android Parcel through one Parcelable.Creator
 * whose integer selector, fixed at construction, picks the type. createFromParcel and newArray
 * switch on the same selector, so each value maps to one type in both. Most of 0 to 16 hand off to
 * library creators, while 17 to 28 and the default read fields for the model classes by hand.
 * Hand-written cases must read in exactly the order the writer wrote, and nested objects or lists
 * are usually preceded by an int flag where zero means null.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.versionedparcelable.ParcelImpl;

import com.velbevel.devplayer.firebase.models.BooleanValue;
import com.velbevel.devplayer.firebase.models.Fields;
import com.velbevel.devplayer.firebase.models.FirePanelResponse;
import com.velbevel.devplayer.firebase.models.FirebaseDNS;
import com.velbevel.devplayer.firebase.models.IntegerValue;
import com.velbevel.devplayer.firebase.models.StringValue;
import com.velbevel.devplayer.firebase.models.User;
import com.velbevel.devplayer.tmdb.models.GenreModel;
import com.velbevel.devplayer.tmdb.models.Images;
import com.velbevel.devplayer.tmdb.models.Profiles;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse;
import com.velbevel.devplayer.tmdb.models.TMDBCastResponse;
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel;
import com.velbevel.devplayer.tmdb.models.TMDBSearchResponse;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One instance is needed per selector value; the selector is final, so a given creator always
 * yields the same type.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selector read by both switches; values 0 to 28 each name a type, and every other value,
     * negatives included, selects TMDBSearchResponse.
     */
    public final int switching_field;

    public TypedParcelCreator(int switching_field) {
        this.switching_field = switching_field;
    }

    /**
     * Reads one object from the parcel's current position and leaves the position past it, which
     * matters when this is called inside a loop reading list elements from the same parcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayList;
        StringValue stringValue;
        FirebaseDNS firebaseDNS;
        switch (this.switching_field) {
            case 0:
                return ChapterTocFrame.CREATOR.createFromParcel(parcel);
            case 1:
                return CommentFrame.CREATOR.createFromParcel(parcel);
            case 2:
                return GeobFrame.CREATOR.createFromParcel(parcel);
            case 3:
                return InternalFrame.CREATOR.createFromParcel(parcel);
            case 4:
                return MlltFrame.CREATOR.createFromParcel(parcel);
            case 5:
                return PrivFrame.CREATOR.createFromParcel(parcel);
            case 6:
                // id and the string array must be present, and a null from either throws
                // NullPointerException here, while description may be null; the array is copied
                // into an ImmutableList before the frame is built.
                String id = Objects.requireNonNull(parcel.readString());
                String description = parcel.readString();
                String[] values = Objects.requireNonNull(parcel.createStringArray());
                return new TextInformationFrame(id, description, ImmutableList.copyOf(values));
            case 7:
                return UrlLinkFrame.CREATOR.createFromParcel(parcel);
            case 8:
                return MotionPhotoMetadata.CREATOR.createFromParcel(parcel);
            case 9:
                return SmtaMetadataEntry.CREATOR.createFromParcel(parcel);
            case 10:
                return PrivateCommand.CREATOR.createFromParcel(parcel);
            case 11:
                return SpliceInsertCommand.CREATOR.createFromParcel(parcel);
            case 12:
                // Reads nothing from the parcel; each call returns a fresh instance.
                return new SpliceNullCommand();
            case 13:
                return SpliceScheduleCommand.CREATOR.createFromParcel(parcel);
            case 14:
                // The CREATOR reads the two longs in the order they were written.
                return TimeSignalCommand.CREATOR.createFromParcel(parcel);
            case 15:
                return VorbisComment.CREATOR.createFromParcel(parcel);
            case 16:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 17:
                // Throws NullPointerException on a null parcel; cases 0 to 16 make no such check
                // here.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Eleven nested parcelables are read in sequence with the Fields class loader:
                // eight StringValue, then two BooleanValue, then one IntegerValue. The writer must
                // use the same order, since a swap raises ClassCastException at a cast or pairs
                // values with the wrong constructor slots. A null written in any slot arrives as
                // null and passes the cast.
                Parcelable readParcelable = parcel.readParcelable(Fields.class.getClassLoader());
                StringValue stringValue2 = (StringValue) readParcelable;
                Parcelable readParcelable2 = parcel.readParcelable(Fields.class.getClassLoader());
                StringValue stringValue3 = (StringValue) readParcelable2;
                Parcelable readParcelable3 = parcel.readParcelable(Fields.class.getClassLoader());
                StringValue stringValue4 = (StringValue) readParcelable3;
                Parcelable readParcelable4 = parcel.readParcelable(Fields.class.getClassLoader());
                StringValue stringValue5 = (StringValue) readParcelable4;
                Parcelable readParcelable5 = parcel.readParcelable(Fields.class.getClassLoader());
                StringValue stringValue6 = (StringValue) readParcelable5;
                Parcelable readParcelable6 = parcel.readParcelable(Fields.class.getClassLoader());
                StringValue stringValue7 = (StringValue) readParcelable6;
                Parcelable readParcelable7 = parcel.readParcelable(Fields.class.getClassLoader());
                StringValue stringValue8 = (StringValue) readParcelable7;
                Parcelable readParcelable8 = parcel.readParcelable(Fields.class.getClassLoader());
                StringValue stringValue9 = (StringValue) readParcelable8;
                Parcelable readParcelable9 = parcel.readParcelable(Fields.class.getClassLoader());
                BooleanValue booleanValue = (BooleanValue) readParcelable9;
                Parcelable readParcelable10 = parcel.readParcelable(Fields.class.getClassLoader());
                BooleanValue booleanValue2 = (BooleanValue) readParcelable10;
                Parcelable readParcelable11 = parcel.readParcelable(Fields.class.getClassLoader());
                return new Fields(stringValue2, stringValue3, stringValue4, stringValue5, stringValue6, stringValue7, stringValue8, stringValue9, booleanValue, booleanValue2, (IntegerValue) readParcelable11);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // An int presence flag precedes the nested object: flag 1 followed by a
                // FirebaseDNS body gives a response holding it, and flag 0 gives null with nothing
                // more read.
                if (parcel.readInt() != 0) {
                    firebaseDNS = FirebaseDNS.CREATOR.createFromParcel(parcel);
                } else {
                    firebaseDNS = null;
                }
                return new FirePanelResponse(firebaseDNS);
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same presence-flag layout as case 18, here for the nested StringValue.
                if (parcel.readInt() != 0) {
                    stringValue = StringValue.CREATOR.createFromParcel(parcel);
                } else {
                    stringValue = null;
                }
                return new FirebaseDNS(stringValue);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string read back stays null inside the StringValue.
                return new StringValue(parcel.readString());
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Presence flag first, then the Fields body read through its own creator.
                return new User(parcel.readInt() != 0 ? Fields.CREATOR.createFromParcel(parcel) : null);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new GenreModel(parcel.readString());
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // No presence flag here, so the list is never null; the count comes first and
                // exactly that many Profiles follow. With count 2 the loop runs for i equal to 0
                // and 1, then stops. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int readInt = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList2.add(Profiles.CREATOR.createFromParcel(parcel));
                }
                return new Images(arrayList2);
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Profiles(parcel.readString());
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString2 = parcel.readString();
                // Nullable Integer layout: a flag int, then the value only when the flag is
                // nonzero. The ints 1, 42 give Integer 42; a single 0 gives null, and the next
                // read starts the following string.
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString3 = parcel.readString();
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString4 = parcel.readString();
                // This last int has no flag and is always present.
                int readInt2 = parcel.readInt();
                return new TMDBCastModel(readString2, valueOf, readString3, valueOf2, readString4, readInt2);
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                // The nullable Double uses the same flag-then-value layout with readDouble.
                Double valueOf4 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                String readString10 = parcel.readString();
                // Java evaluates arguments left to right, so the Images read and then the trailing
                // string read happen in stream order.
                return new TMDBCastPersonResponse(readString5, readString6, valueOf3, readString7, readString8, readString9, valueOf4, readString10, parcel.readInt() != 0 ? Images.CREATOR.createFromParcel(parcel) : null, parcel.readString());
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two ints precede the elements: a presence flag, then the count. For example 1, 3
                // followed by three TMDBCastModel bodies gives a three-element list, while a
                // leading 0 gives a null list rather than an empty one.
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int count = parcel.readInt();
                    arrayList = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        arrayList.add(TMDBCastModel.CREATOR.createFromParcel(parcel));
                    }
                }
                return new TMDBCastResponse(arrayList);
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Stream order: an optional Integer, then three optional lists each with flag and
                // count, six strings, an optional Integer, an optional nested TMDBCastResponse and
                // an optional Double.
                Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList castModels1;
                if (parcel.readInt() == 0) {
                    castModels1 = null;
                } else {
                    int count = parcel.readInt();
                    castModels1 = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        castModels1.add(TMDBCastModel.CREATOR.createFromParcel(parcel));
                    }
                }
                ArrayList genreModels;
                if (parcel.readInt() == 0) {
                    genreModels = null;
                } else {
                    int count = parcel.readInt();
                    genreModels = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        genreModels.add(GenreModel.CREATOR.createFromParcel(parcel));
                    }
                }
                ArrayList castModels2;
                if (parcel.readInt() == 0) {
                    castModels2 = null;
                } else {
                    int count = parcel.readInt();
                    castModels2 = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        castModels2.add(TMDBCastModel.CREATOR.createFromParcel(parcel));
                    }
                }
                // The thirteen constructor arguments are evaluated left to right, which keeps the
                // nine trailing reads in stream order; moving any read to a different argument
                // position changes which slot its bytes land in.
                return new TMDBInfoModel(valueOf5, castModels1, genreModels, castModels2, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : TMDBCastResponse.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            }
            // Reached for any selector other than 0 to 28; reads an optional list of TMDBInfoModel
            // with the same flag-then-count layout as case 27.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int count = parcel.readInt();
                    arrayList = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        arrayList.add(TMDBInfoModel.CREATOR.createFromParcel(parcel));
                    }
                }
                return new TMDBSearchResponse(arrayList);
        }
    }

    /**
     * Must map each selector to the same type as createFromParcel so that arrays match what the
     * creator returns. The slots start as null, and a negative size throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.switching_field) {
            case 0:
                return new ChapterTocFrame[size];
            case 1:
                return new CommentFrame[size];
            case 2:
                return new GeobFrame[size];
            case 3:
                return new InternalFrame[size];
            case 4:
                return new MlltFrame[size];
            case 5:
                return new PrivFrame[size];
            case 6:
                return new TextInformationFrame[size];
            case 7:
                return new UrlLinkFrame[size];
            case 8:
                return new MotionPhotoMetadata[size];
            case 9:
                return new SmtaMetadataEntry[size];
            case 10:
                return new PrivateCommand[size];
            case 11:
                return new SpliceInsertCommand[size];
            case 12:
                return new SpliceNullCommand[size];
            case 13:
                return new SpliceScheduleCommand[size];
            case 14:
                return new TimeSignalCommand[size];
            case 15:
                return new VorbisComment[size];
            case 16:
                return new ParcelImpl[size];
            case 17:
                return new Fields[size];
            case 18:
                return new FirePanelResponse[size];
            case 19:
                return new FirebaseDNS[size];
            case 20:
                return new StringValue[size];
            case 21:
                return new User[size];
            case 22:
                return new GenreModel[size];
            case 23:
                return new Images[size];
            case 24:
                return new Profiles[size];
            case 25:
                return new TMDBCastModel[size];
            case 26:
                return new TMDBCastPersonResponse[size];
            case 27:
                return new TMDBCastResponse[size];
            case 28:
                return new TMDBInfoModel[size];
            // Mirrors the fallback type in createFromParcel.
            default:
                return new TMDBSearchResponse[size];
        }
    }
}
