package app.events;

/** One stored event to be scheduled again (app.dispatch.Scheduler). */
public class LogItem {
}
