package app.flatbuffer;

import androidx.emoji2.text.flatbuffer.Utf8;

import java.nio.ByteBuffer;

public abstract class FlatBufferTable {

    public ByteBuffer bb;
    public int position = 0;
    public int vtable = 0,  vtableSize = 0;

    // Returns the vtable entry at the given offset, or 0 when the offset lies past the vtable.
    public final int getVtableEntry(int vtableOffset) {
        // An offset at or past vtableSize means the field is absent. Returning 0 without reading
        // bb keeps a null or reset table safe to query.
        return (vtableOffset < vtableSize) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    public FlatBufferTable() {
        Utf8.getDefault();
    }

    public final void init(int p, ByteBuffer bb) {
        this.bb = bb;
        if (bb != null) {
            position = p;
            // The table stores a signed distance back to its vtable. Position 100 holding 12 puts
            // the vtable at 88, whose first short is its size.
            vtable = position - bb.getInt(position);
            vtableSize = bb.getShort(vtable);
        } else {
            // With no buffer, all offsets are zero, so getVtableEntry returns 0 for every offset
            // without reading bb.
            position = 0;
            vtable = 0;
            vtableSize = 0;
        }
    }

}
