package app.dialogs;

/**
 * Marks a holder of what a dialog button click works on (the activity and the chosen index).
 */
public interface DialogClickListener {
}
