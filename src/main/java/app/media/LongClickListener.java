/*
 * Value pair whose equality and hash both use the two fields, so equal pairs can serve as keys in
 * hash maps and sets.
 */
package app.media;

/** A work generation id (WorkManager's WorkGenerationalId): the work spec id and its generation. */
public final class LongClickListener {
    public final String workSpecId;
    public final int generation;

    public LongClickListener(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof rejects null and objects of other types; a null workSpecId on this side
        // throws NullPointerException.
        return o instanceof LongClickListener && workSpecId.equals(((LongClickListener) o).workSpecId) && generation == ((LongClickListener) o).generation;
    }

    @Override
    public int hashCode() {
        // Example: an id hashing to 10 with generation 2 gives 10 * 31 + 2 = 312; large values
        // wrap as int.
        return workSpecId.hashCode() * 31 + generation;
    }
}
