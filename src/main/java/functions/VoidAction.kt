package functions

/** A function of no arguments, whatever it returns (arity 0 in k_2.i). */
typealias VoidAction = Function0<*>
