/*
 * Two short constants, 1 and 2, shared by any class that implements this.
 */
package app.text2;

public interface TextCodes {
    short CODE_1 = 1;
    short CODE_2 = 2;
}
