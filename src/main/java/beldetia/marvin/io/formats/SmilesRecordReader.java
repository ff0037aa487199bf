/*
 * Record reader that returns each line of the stream as one record without checking its content.
 * It returns null once the stream is exhausted, since readLine then gives null.
 */
package beldetia.marvin.io.formats;

import beldetia.marvin.io.MRecord;

import java.io.IOException;
import java.io.InputStream;

public class SmilesRecordReader extends AbstractMRecordReader {
    public SmilesRecordReader(InputStream is, String options) throws IOException {
        super(is, options);
    }

    @Override
    public MRecord nextRecord() throws IOException {
        String line = getMolInputStream().readLine();
        return line == null ? null : new MRecord(line);
    }
}
