/*
 * Checked exception with no message or fields, declared by record reads.
 */
package beldetia.marvin.io;

public class MRecordParseException extends Exception {
}
