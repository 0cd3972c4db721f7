/*
 * Plain mutable pair of an int status and an untyped value; nothing ties the two together.
 */
package app.results;

/** A load result: status 0 with its value, or a failure status. */
public class ResultHolder {
    public int status;
    public Object value;
}
