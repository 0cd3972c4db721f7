package app.work;

/**
 * A piece of background work whose state a caller can follow (the role of androidx.work.Operation):
 * DatabaseProvider's work kinds report it as SuccessState or FailureState.
 */
public interface Operation {
}
