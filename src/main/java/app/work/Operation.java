package app.work;

/**
 * A piece of background work whose state a caller can follow (the role of androidx.work.Operation):
 * DatabaseProvider's work kinds report it as SuccessState or FailureState.
 */
public interface Operation {

    /** WorkManager's in-progress state, the one DatabaseProvider's kind 11 starts in. */
    androidx.work.Operation.State.IN_PROGRESS IN_PROGRESS = androidx.work.Operation.IN_PROGRESS;
}
