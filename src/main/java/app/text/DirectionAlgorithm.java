/*
 * Contract for classifying text direction from a prefix of a given length.
 */
package app.text;

/**
 * Decides the direction of text from its first count characters: 0 right-to-left, 1
 * left-to-right, 2 unknown.
 */
public interface DirectionAlgorithm {
    int checkRtl(CharSequence text, int count);
}
