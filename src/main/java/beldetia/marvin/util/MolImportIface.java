/*
 * Importer contract in which initMolImport binds stream and options first, then readMol fills a
 * createMol instance until it returns false.
 */
package beldetia.marvin.util;

import beldetia.formats.MolInputStream;
import beldetia.struc.Molecule;

import java.io.IOException;

public interface MolImportIface {
    void initMolImport(MolInputStream is, String options) throws IOException;
    boolean readMol(Molecule m) throws IOException;
    Molecule createMol();
    boolean skipToNext();
}
