/*
 * Declares the injection entry point Hilt calls for DocumentsFragment.
 */
package pellenia.base.documents.fragments;

public interface DocumentsFragment_GeneratedInjector {
    void injectDocumentsFragment(DocumentsFragment documentsFragment);
}
