/*
 * Parses "format:options" strings and builds a record reader for a stream. The format comes from
 * the options when they name one, and otherwise from the format the stream detected when it was
 * built.
 */
package beldetia.formats;

import beldetia.marvin.io.MRecordReader;
import beldetia.marvin.io.formats.GzipRecordReader;
import beldetia.marvin.io.formats.SmilesRecordReader;

import java.io.IOException;

public class MFileFormatUtil {
    public static String[] splitFormatAndOptions(String s) {
        // A null string gives two nulls and a string without a colon gives {s, null}. Otherwise
        // only the first colon splits, so "gzip:smiles" gives {"gzip", "smiles"}.
        return s == null ? new String[2] : s.indexOf(':') < 0 ? new String[] {s, null} : s.split(":", 2);
    }

    public static MRecordReader createRecordReader(MolInputStream is, String options) throws IOException {
        String format = splitFormatAndOptions(options)[0];
        if (format == null || format.isEmpty()) {
            format = is.getFormat();
        }
        if (format.equals("gzip")) {
            // The full options string, format prefix included, is handed to the reader.
            return new GzipRecordReader(is, options);
        } else if (format.equals("smiles")) {
            return new SmilesRecordReader(is, options);
        }
        throw new IOException("Unknown format: " + format);
    }
}
