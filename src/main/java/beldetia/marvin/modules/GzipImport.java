/*
 * Wraps the given stream in gzip decompression and passes all reading to an inner importer that
 * the loader creates for the decompressed data. initMolImport must be called first, since it sets
 * the flags, the inner importer and the decompressing stream that every other method uses or
 * returns.
 */
package beldetia.marvin.modules;

import beldetia.formats.MFileFormatUtil;
import beldetia.formats.MolInputStream;
import beldetia.marvin.util.MDocumentImportIface;
import beldetia.marvin.util.MolImportIface;
import beldetia.marvin.util.MolLoader;
import beldetia.struc.MDocument;
import beldetia.struc.Molecule;
import beldetia.struc.RgMolecule;

import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Module for reading gzip compressed input stream.
 */
public class GzipImport implements MDocumentImportIface {

    private MolInputStream inputStream;
    private MolImportIface importer;
    private int flags = 0;


    @Override
    public void initMolImport(MolInputStream is, String options) throws IOException {
        String[] opt = MFileFormatUtil.splitFormatAndOptions(options);
        // The flags come from the split options, and readMol checks only their lowest bit.
        flags = MolLoader.getFlags(opt);
        // The first split part goes to the decompressing stream, and the second part becomes the
        // inner importer's options.
        MolInputStream is2 = new MolInputStream(new GZIPInputStream(is), opt[0]);
        importer = MolLoader.createImporter(is2, opt[1]);
        inputStream = is2;
    }

    @Override
    public boolean readMol(Molecule m) throws IOException {
        // lowest flag bit: read through MolLoader instead of the importer directly
        if ((flags & 1) != 0) {
            // This counts as success only when the loader returns the same molecule object it was
            // given.
            return MolLoader.readMol(importer, m) == m && m != null;
        } else {
            return importer.readMol(m);
        }
    }

    @Override
    public MDocument readDocument(MDocument docTmp) throws IOException {
        if (importer instanceof MDocumentImportIface) {
            return ((MDocumentImportIface) importer).readDocument(docTmp);
        } else {
            // A null template gets a new document over an empty RgMolecule, which then takes the
            // read molecule's start and end positions.
            MDocument doc = docTmp == null? new MDocument(new RgMolecule()) : docTmp;
            Molecule mol = doc.getMainMoleculeGraph();
            if (readMol(mol)) {
                doc.setStartPosition(mol.getStartPosition());
                doc.setEndPosition(mol.getEndPosition());
                return doc;
            } else {
                return null;
            }
        }
    }

    @Override
    public Molecule createMol() {
        return importer.createMol();
    }

    @Override
    public boolean skipToNext() {
        return importer.skipToNext();
    }

    @Override
    public MolInputStream getMolInputStream() {
        // If the inner importer is document-aware, its own stream is returned instead of the
        // wrapper.
        if (importer instanceof MDocumentImportIface) {
            return ((MDocumentImportIface)importer).getMolInputStream();
        }
        return inputStream;
    }
}
