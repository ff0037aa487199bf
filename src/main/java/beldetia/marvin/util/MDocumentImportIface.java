/*
 * Importer that can also read a whole document and expose the stream it reads from.
 */
package beldetia.marvin.util;

import beldetia.formats.MolInputStream;
import beldetia.struc.MDocument;

import java.io.IOException;

public interface MDocumentImportIface extends MolImportIface {
    MDocument readDocument(MDocument doc) throws IOException;
    MolInputStream getMolInputStream();
}
