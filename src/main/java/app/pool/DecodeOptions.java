package app.pool;

/** The byte-array pool a header parser borrows from (Glide's ArrayPool role). */
public interface DecodeOptions {
}
