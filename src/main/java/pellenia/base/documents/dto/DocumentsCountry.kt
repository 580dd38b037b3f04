/*
 * A LinkedHashMap from string keys to nullable mutable document lists, keeping insertion order.
 */
package pellenia.base.documents.dto

import pellenia.base.api.ApiData

class DocumentsCountry : LinkedHashMap<String, MutableList<DocumentData>?>(), ApiData
