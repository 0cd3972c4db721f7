package app.flatbuffer;

/**
 * The root table of the emoji font's metadata FlatBuffer (emoji2's MetadataList), found by
 * FileSizeFormatter.readMetadata in the font's 'meta' table.
 */
public final class FlatBufferRoot extends FlatBufferTable {
}
