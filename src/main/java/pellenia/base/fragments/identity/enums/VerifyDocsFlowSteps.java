/*
 * Steps of a two-document photo flow, in order from selecting the first document to
 * ReadyToValidate.
 */
package pellenia.base.fragments.identity.enums;

public enum VerifyDocsFlowSteps {
    SelectFirstDocument,
    FirstDocumentFrontPhoto,
    FirstDocumentBackPhoto,
    SelectSecondDocument,
    SecondDocumentFrontPhoto,
    SecondDocumentBackPhoto,
    ReadyToValidate
}
