/*
 * Reads one molecule per line, with readMol relying on initMolImport having set the stream. The
 * first whitespace-separated token must look like SMILES. The rest of the line becomes the name,
 * stored with the line's byte range.
 */
package beldetia.marvin.modules;

import beldetia.formats.MolInputStream;
import beldetia.marvin.util.MolImportIface;
import beldetia.struc.Molecule;

import java.io.IOException;
import java.util.regex.Pattern;

public class SmilesImport implements MolImportIface {
    /**
     * The whole token must be a run of these atoms, bracketed atoms and bond, branch, ring and dot
     * characters, so "CCO" matches and "hello" does not.
     */
    private static final Pattern SMILES = Pattern.compile("([BCNOPSFIbcnops]|Cl|Br|\\[[^\\]]*]|[-=#$:/\\\\()0-9%.])+");

    private MolInputStream is;

    @Override
    public void initMolImport(MolInputStream is, String options) {
        this.is = is;
    }

    @Override
    public boolean readMol(Molecule m) throws IOException {
        long start = is.getPosition();
        String line = is.readLine();
        if (line == null) {
            return false;
        }
        String[] parts = line.split("\\s+", 2);
        // The line is already consumed when this throws, so a retry reads the next one. An empty
        // or space-led line fails because its first token is empty.
        if (!SMILES.matcher(parts[0]).matches()) {
            throw new IOException("Not a SMILES string: " + line);
        }
        // A line with no name gives an empty name.
        m.set(parts.length > 1 ? parts[1] : "", start, is.getPosition());
        return true;
    }

    @Override
    public Molecule createMol() {
        return new Molecule();
    }

    @Override
    public boolean skipToNext() {
        try {
            // Peeks one byte and resets, so nothing is consumed and only whether input remains is
            // reported.
            is.mark(1);
            int b = is.read();
            is.reset();
            return b != -1;
        } catch (IOException e) {
            return false;
        }
    }
}
