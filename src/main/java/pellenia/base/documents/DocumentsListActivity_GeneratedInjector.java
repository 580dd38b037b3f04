/*
 * Declares the injection entry point Hilt calls for DocumentsListActivity.
 */
package pellenia.base.documents;

public interface DocumentsListActivity_GeneratedInjector {
    void injectDocumentsListActivity(DocumentsListActivity documentsListActivity);
}
