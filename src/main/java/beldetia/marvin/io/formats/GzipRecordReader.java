/*
 * Reads chemical records from gzip-compressed input by decompressing it and handing the
 * decompressed stream to a reader created for the inner format. Record, header and footer calls
 * are forwarded to that inner reader. The stream and options getters also report the inner
 * reader's values rather than the superclass's.
 */
package beldetia.marvin.io.formats;

import beldetia.formats.MFileFormatUtil;
import beldetia.formats.MolInputStream;
import beldetia.marvin.io.MRecord;
import beldetia.marvin.io.MRecordParseException;
import beldetia.marvin.io.MRecordReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class GzipRecordReader extends AbstractMRecordReader {
    private MRecordReader encapsulatedReader;

    public GzipRecordReader(InputStream is, String options) throws IOException {
        super(new GZIPInputStream(is), getStoredFormatOptions(options));
        // The super-qualified getters are needed here because this class's own overrides read
        // encapsulatedReader, which is still null at this point.
        this.encapsulatedReader = MFileFormatUtil.createRecordReader(super.getMolInputStream(), super.getOptions());
    }

    public MRecordReader getEncapsulatedReader() {
        return encapsulatedReader;
    }

    public String getRecognizedFormat() {
        return "gzip";
    }

    @Override
    public MolInputStream getMolInputStream() {
        return encapsulatedReader.getMolInputStream();
    }

    public String getOptions() {
        return encapsulatedReader.getOptions();
    }

    /**
     * A GZIPInputStream can only be read forward, so records cannot be revisited.
     */
    public boolean isSeekable() {
        return false;
    }

    // Strips a leading "gzip" format name, leaving the options of the compressed content.
    private static String getStoredFormatOptions(String options) {
        if (options == null) {
            return null;
        }
        // A bare name is given a colon so the splitter sees format:options form.
        if (options.indexOf(':') == -1) {
            options = options + ":";
        }
        String[] parts = MFileFormatUtil.splitFormatAndOptions(options);
        // Only a "gzip" prefix is dropped; other input keeps its added colon, so "sdf" is returned
        // as "sdf:".
        if ((parts[0] != null) && parts[0].equals("gzip")) {
            options = parts[1];
        }
        return options;
    }

    //===================delegates===================================

    public String getHeaderAsString() {
        return encapsulatedReader.getHeaderAsString();
    }

    public String getFooterAsString() {
        return encapsulatedReader.getFooterAsString();
    }

    public MRecord nextRecord() throws MRecordParseException, IOException {
        return encapsulatedReader.nextRecord();
    }

    public MRecord skipRecord() throws MRecordParseException, IOException {
        return encapsulatedReader.skipRecord();
    }

}
