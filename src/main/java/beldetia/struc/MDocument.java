/*
 * Holds a document's main molecule, fixed at construction, together with start and end positions.
 * The positions are set separately and stay 0 until set.
 */
package beldetia.struc;

public class MDocument {
    private final Molecule mainMoleculeGraph;
    private long startPosition;
    private long endPosition;

    public MDocument(Molecule mainMoleculeGraph) {
        this.mainMoleculeGraph = mainMoleculeGraph;
    }

    public Molecule getMainMoleculeGraph() {
        return mainMoleculeGraph;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    public long getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(long endPosition) {
        this.endPosition = endPosition;
    }
}
