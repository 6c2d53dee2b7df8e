/*
 * Holds one helper; toCode returns the same int whatever flag it is given.
 */
package ads;

public final class AlraRel {

    public static int toCode(boolean flag) {
        return -610170669;
    }

}
