/*
 * Shared int constants, inherited by implementing types such as GamePart.
 */
package pellenia.base.helpers.enums;

public interface Part{

    int FOUR = 4;
    int THREE = 3;
    int TWO = 2;
    int ONE  =1;

}
