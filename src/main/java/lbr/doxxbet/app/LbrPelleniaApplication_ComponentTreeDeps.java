/*
 * Declares an empty final class with no fields or methods of its own.
 */
package lbr.doxxbet.app;

public final class LbrPelleniaApplication_ComponentTreeDeps {
}
