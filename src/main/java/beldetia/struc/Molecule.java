/*
 * Reusable molecule holding a name and the byte range it was read from. Set replaces all three
 * values together, so a reused instance reflects only the latest read.
 */
package beldetia.struc;

public class Molecule {
    private String name;
    private long startPosition;
    private long endPosition;

    public String getName() {
        return name;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public long getEndPosition() {
        return endPosition;
    }

    public void set(String name, long startPosition, long endPosition) {
        this.name = name;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }
}
