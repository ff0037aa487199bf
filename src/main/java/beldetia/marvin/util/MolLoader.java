/*
 * Chooses an importer from the stream's detected format and offers a read loop that recovers from
 * failed reads.
 */
package beldetia.marvin.util;

import beldetia.formats.MolInputStream;
import beldetia.marvin.modules.GzipImport;
import beldetia.marvin.modules.SmilesImport;
import beldetia.struc.Molecule;

import java.io.IOException;

public class MolLoader {
    public static int getFlags(String[] opt) {
        // Returns 1 when the options part, index 1 of a split pair, contains skipErrors, and 0
        // when it lacks it or is null.
        return opt[1] != null && opt[1].contains("skipErrors") ? 1 : 0;
    }

    public static MolImportIface createImporter(MolInputStream is, String options) throws IOException {
        String format = is.getFormat();
        // Only the stream's format picks the importer, and the options string is passed on to
        // initMolImport.
        MolImportIface importer = format.equals("gzip") ? new GzipImport() : format.equals("smiles") ? new SmilesImport() : null;
        if (importer == null) {
            throw new IOException("Unknown format: " + format);
        }
        importer.initMolImport(is, options);
        return importer;
    }

    public static Molecule readMol(MolImportIface importer, Molecule m) throws IOException {
        while (true) {
            try {
                return importer.readMol(m) ? m : null;
            } catch (IOException e) {
                // After a failed read the importer decides whether to retry. With SmilesImport the
                // bad line is already consumed, so the next attempt reads the following line.
                // Exhausted input ends with null.
                if (!importer.skipToNext()) {
                    return null;
                }
            }
        }
    }
}
