/*
 * Reader contract that exposes the stream, the options and the header and footer text, and reads
 * or skips one record at a time.
 */
package beldetia.marvin.io;

import beldetia.formats.MolInputStream;

import java.io.IOException;

public interface MRecordReader {
    MolInputStream getMolInputStream();
    String getOptions();
    String getHeaderAsString();
    String getFooterAsString();
    MRecord nextRecord() throws MRecordParseException, IOException;
    MRecord skipRecord() throws MRecordParseException, IOException;
}
