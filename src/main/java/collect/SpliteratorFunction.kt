package collect

import java.util.Spliterator

/** Maps one element to the spliterator of the elements it expands to (Guava's flatMap function). */
typealias SpliteratorFunction = java.util.function.Function<Any?, Spliterator<Any?>?>
