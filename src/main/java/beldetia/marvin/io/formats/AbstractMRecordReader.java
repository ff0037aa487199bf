/*
 * Shared base for record readers that holds the input as a MolInputStream along with the options
 * string. Subclasses supply only nextRecord. Header and footer are empty, and skipping a record
 * reads it in full.
 */
package beldetia.marvin.io.formats;

import beldetia.formats.MolInputStream;
import beldetia.marvin.io.MRecord;
import beldetia.marvin.io.MRecordParseException;
import beldetia.marvin.io.MRecordReader;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMRecordReader implements MRecordReader {
    private final MolInputStream is;
    private final String options;

    protected AbstractMRecordReader(InputStream is, String options) throws IOException {
        // An existing MolInputStream is reused, keeping its detected format and position. Any
        // other stream is wrapped, and the options name or detect its format.
        this.is = is instanceof MolInputStream ? (MolInputStream) is : new MolInputStream(is, options);
        this.options = options;
    }

    @Override
    public MolInputStream getMolInputStream() {
        return is;
    }

    @Override
    public String getOptions() {
        return options;
    }

    @Override
    public String getHeaderAsString() {
        return "";
    }

    @Override
    public String getFooterAsString() {
        return "";
    }

    @Override
    public MRecord skipRecord() throws MRecordParseException, IOException {
        return nextRecord();
    }
}
