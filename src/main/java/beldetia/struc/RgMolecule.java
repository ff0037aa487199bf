/*
 * Molecule subtype that adds no state or behaviour of its own.
 */
package beldetia.struc;

public class RgMolecule extends Molecule {
}
