/*
 * Exercises gzip input along both reading paths, using classpath fixture streams that detect their
 * own format. One path uses record readers built by MFileFormatUtil, and the other uses molecule
 * importers built by MolLoader. The tests cover nested gzip, skipping bad lines and rejecting an
 * unknown format.
 */
package beldetia;

import beldetia.formats.MFileFormatUtil;
import beldetia.formats.MolInputStream;
import beldetia.marvin.io.formats.GzipRecordReader;
import beldetia.marvin.modules.GzipImport;
import beldetia.marvin.util.MolLoader;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.*;

public class GzipTest {
    private MolInputStream fixture(String name, String opts) throws IOException {
        return new MolInputStream(getClass().getResourceAsStream("/" + name), opts);
    }

    @Test
    public void readsRecordsByRecognitionAndByNamedFormat() throws Exception {
        // With no options, the reader is chosen from the detected format. skipRecord is expected
        // to return the skipped record's text.
        GzipRecordReader reader = (GzipRecordReader) MFileFormatUtil.createRecordReader(fixture("mols.smi.gz", null), null);
        assertEquals("CCO ethanol", reader.nextRecord().getString());
        assertEquals("c1ccccc1Cl chlorobenzene", reader.skipRecord().getString());
        assertEquals("hello", reader.nextRecord().getString());
        // The test expects the stored options to keep only the part after the leading format name.
        assertEquals("smiles", new GzipRecordReader(fixture("mols.smi.gz", null), "gzip:smiles").getOptions());
        new GzipRecordReader(fixture("mols.smi.gz", null), "smiles:skipErrors");
    }

    @Test
    public void readsMoleculesAndDocumentsThroughNestedGzip() throws Exception {
        GzipImport importer = (GzipImport) MolLoader.createImporter(fixture("mols.smi.gz.gz", null), null);
        var m = importer.createMol();
        assertTrue(importer.readMol(m));
        assertEquals("ethanol", m.getName());
        var doc = importer.readDocument(null);
        assertEquals("chlorobenzene", doc.getMainMoleculeGraph().getName());
        // 12 equals the bytes of "CCO ethanol" plus its newline. 37 adds the 25 bytes of the
        // chlorobenzene line and its newline, the counting readLine performs.
        assertEquals(12, doc.getStartPosition());
        assertEquals(37, doc.getEndPosition());
        // A further document read is expected to throw rather than return null.
        assertThrows(IOException.class, () -> importer.readDocument(null));
    }

    @Test
    public void skipErrorsPassesOverBadLinesAndUnknownFormatThrows() throws Exception {
        var importer = MolLoader.createImporter(fixture("mols.smi.gz", null), "smiles:skipErrors");
        var m = importer.createMol();
        for (String name : new String[] {"ethanol", "chlorobenzene", "methane"}) {
            assertTrue(importer.readMol(m));
            assertEquals(name, m.getName());
        }
        assertFalse(importer.readMol(m));
        // The options "mol" name a format that no importer handles, so creation throws.
        assertThrows(IOException.class, () -> MolLoader.createImporter(fixture("mols.smi.gz", "mol"), null));
    }
}
