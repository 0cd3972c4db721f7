package app.eventloop;

/**
 * A task queued on an event loop; the loop takes tasks in order and runs each one once.
 */
public abstract class a0_2 implements Runnable {
}
