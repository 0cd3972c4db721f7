/*
 * Shared state for reading transport-stream tables: payload readers keyed by PID, a pending count
 * and a mode.
 */
package app.transport;

import android.util.SparseArray;

/** The state a program-table reader fills (media3 TsExtractor's role): readers by PID, how many are pending, the mode. */
public class CategoryDialogCallback {
    public final SparseArray<TsPayloadReader> payloadReaders = new SparseArray<>();
    public int pendingCount;
    public int mode;
}
