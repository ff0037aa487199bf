/*
 * Opens the file named by the first argument and lets the stream detect gzip or SMILES from its
 * leading bytes. It then prints the name of each molecule it reads.
 */
import beldetia.formats.MolInputStream;
import beldetia.marvin.util.MolLoader;

import java.io.FileInputStream;

public class ReadGzip {
    public static void main(String[] args) throws Exception {
        var importer = MolLoader.createImporter(new MolInputStream(new FileInputStream(args[0]), null), "smiles:skipErrors");
        var m = importer.createMol();
        while (importer.readMol(m)) {
            System.out.println(m.getName());
        }
    }
}
