/*
 * Buffered byte stream that settles its format once, at construction. It reads UTF-8 lines and
 * counts the bytes those line reads consume.
 */
package beldetia.formats;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MolInputStream extends BufferedInputStream {
    private final String format;
    private long position;

    public MolInputStream(InputStream in, String opts) throws IOException {
        super(in);
        String f = MFileFormatUtil.splitFormatAndOptions(opts)[0];
        if (f == null || f.isEmpty()) {
            // Marks two bytes, compares them with the gzip magic bytes, then resets so the checked
            // bytes are read again later. An empty stream, or any other leading byte, yields
            // smiles.
            mark(2);
            f = read() == 0x1f && read() == 0x8b ? "gzip" : "smiles";
            reset();
        }
        format = f;
    }

    public String getFormat() {
        return format;
    }

    public String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = read()) != -1) {
            // Every byte consumed here, newline included, advances position, so "CCO ethanol\n"
            // moves it by 12. Reads made outside readLine are not counted.
            position++;
            if (b == '\n') {
                break;
            }
            line.write(b);
        }
        // Null means end of stream with nothing read. An empty line gives "", and a last line
        // without a newline is still returned.
        return b == -1 && line.size() == 0 ? null : line.toString("UTF-8");
    }

    public long getPosition() {
        return position;
    }
}
