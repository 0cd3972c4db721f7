package functions

/** Any function object whose arity k_2.i checks before a cast. */
typealias SuspendFunction = Function<*>
