/*
 * Routes several unrelated callback interfaces through one class whose constructor stores an int
 * kind and an untyped target, each callback casting target to the type it needs. apply groups
 * cursor rows into a map of sets, execute picks one of three database jobs by kind, head sets a
 * shared AtomicBoolean when a non-blank text node is seen, and settleSheet moves a
 * SideSheetBehavior to the state given by kind. The same instance is only meaningful for the
 * callback that matches the target it was built with.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.holders.ProfileViewHolder;
import app.holders.CategoryViewHolder;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.widget.DeleteViewHolder;
import app.widget.ExternalPlayerLongClickListener;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeFilter;

import app.events.LogItem;
import app.listeners.ToastHelper;
import app.media.Counter;
import app.report.RowHandler;
import app.select.Selector;
import app.sheet.SheetRunnable;
import app.storage.EventDatabase;
import app.storage.EventRecord;
import app.storage.EventTask;
import app.storage.Handler;
import app.sync.Task;

public final class ActionHandler implements Task, Handler, ExternalPlayerLongClickListener, NodeFilter,
        app.visit.Visitor, DeleteViewHolder {
    /**
     * Selects the branch in execute, is the requested sheet state in settleSheet and is passed
     * through to bind in writeTo.
     */
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads every remaining row and adds an EventRecord of columns 1 and 2 to the set keyed by
     * column 0, creating the set on the first row for a key; the target map is filled in place and
     * null is returned, and the cursor is not closed here.
     */
    @Override
    public Object apply(Object obj) {
        Map map = (Map) target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long j10 = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(j10));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(j10), set);
            }
            set.add(new EventRecord(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
    @Override
    public void writeTo(Object obj) {
        ProfileViewHolder holder = (ProfileViewHolder) target;
        ((CategoryViewHolder) obj).bind(holder, kind);
    }
    @Override
    public Object execute() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 and 1 are handled explicitly; every other value falls to the default branch.
        switch (kind) {
            case 0:
                EventDatabase database = (EventDatabase) ((CategoryClickListener) target).database;
                database.perform(new EventTask(database, 0));
                return null;
            case 1:
                EventDatabase eventDatabase = (EventDatabase) target;
                Counter counter = new Counter(7);
                final java.util.HashMap hashMap = new java.util.HashMap();
                SQLiteDatabase db = eventDatabase.getDatabase();
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached, so an exception from the row handler ends the transaction without
                // marking it successful and still propagates.
                db.beginTransaction();
                Object result;
                try {
                    result = EventDatabase.withCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new RowHandler(eventDatabase, hashMap, counter, 4));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return result;
            // Each item returned by the Selector query is scheduled in turn on the job context's
            // scheduler.
            default:
                JobContext jobContext = (JobContext) target;
                Iterator it = ((Iterable) ((EventDatabase) jobContext.database).perform(new Selector(21))).iterator();
                while (it.hasNext()) {
                    ((Scheduler) jobContext.scheduler).schedule((LogItem) it.next(), 1, false);
                }
                return null;
        }
    }
    @Override
    public FilterResult head(Node node, int i) {
        // The filter of Element.hasText: a non-blank text node sets the flag and stops the walk.
        if (node instanceof TextNode && !((TextNode) node).isBlank()) {
            ((AtomicBoolean) target).set(true);
            return FilterResult.STOP;
        }
        return FilterResult.CONTINUE;
    }
    @Override
    public boolean settleSheet(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
        int i = kind;
        // Called only to throw a NullPointerException early when the target is null.
        sideSheetBehavior.getClass();
        // Dragging and settling are rejected, so a kind of 1 or 2 throws before any state changes.
        if (i == 1 || i == 2) {
            throw new IllegalArgumentException(ToastHelper.joinWith(new StringBuilder("STATE_"),
                    i == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference reference = sideSheetBehavior.viewRef;
        // With no view yet, or a view already collected, the state is set directly.
        if (reference == null || reference.get() == null) {
            sideSheetBehavior.setState(i);
        } else {
            View view2 = (View) sideSheetBehavior.viewRef.get();
            SheetRunnable runnable = new SheetRunnable(i, 2, sideSheetBehavior);
            ViewParent viewParent = view2.getParent();
            // Defer the state change while a layout pass is pending on an attached view
            if ((viewParent != null && viewParent.isLayoutRequested()) && view2.isAttachedToWindow()) {
                view2.post(runnable);
            } else {
                runnable.run();
            }
        }
        return true;
    }
    /**
     * Keeps the default result, so leaving a node never stops or skips the walk.
     */
    @Override
    public FilterResult tail(Node node, int i) {
        return NodeFilter.super.tail(node, i);
    }
}
