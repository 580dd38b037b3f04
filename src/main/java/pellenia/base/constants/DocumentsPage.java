/*
 * Lists the document pages the app knows. Each page has a string id, a label string resource, a
 * short type code, an icon resource, and a flag for whether it appears in the documents list.
 * getListUsedInDocuments filters the constants by that flag and keeps their declaration order.
 */
package pellenia.base.constants;

import pellenia.base.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;

public enum DocumentsPage {

    gamePlan("game-plan", R.string.footer_nav_game_plan_betting, "GP", R.mipmap.document_game_plan_icon, true),
    casinoGamePlan("casino-game-plan", R.string.casino_game_plan, "CGP", R.mipmap.drawer_ic_terms, true),
    gdpr("gdpr", R.string.footer_nav_protection, "GDPR", R.mipmap.document_gdpr_icon, true),
    responsibleGaming("responsible-gaming", R.string.footer_nav_responsible_gaming, "RG", R.mipmap.drawer_ic_terms, true),
    /**
     * Its type code is empty and its flag is false, so this page is left out of the documents
     * list.
     */
    ruleOfGame("rule-of-game", R.string.terms_and_conditions_loyaltyprogram, "", R.mipmap.drawer_ic_terms, false),
    faq("faq", R.string.drawer_item_faq, "FAQ", R.mipmap.drawer_ic_terms, false);

    private String documentName;
    private int label;
    private int iconRes;
    private String typeId;
    private boolean useInDocumentsList;

    /**
     * The arguments come in the order label, typeId, iconRes, which differs from the field order
     * above; match it when adding constants.
     */
    DocumentsPage(String documentName, int label, String typeId, int iconRes, boolean useInDocumentsList) {
        this.documentName = documentName;
        this.label = label;
        this.typeId = typeId;
        this.iconRes = iconRes;
        this.useInDocumentsList = useInDocumentsList;
    }

    /**
     * String identifier of document
     */
    public String getDocumentName() {
        return documentName;
    }

    /**
     * Label of document displayed in UI
     */
    public int getLabel() {
        return label;
    }

    /**
     * Type identifier for page
     */
    public String getTypeId() {
        return typeId;
    }

    /**
     * Display icon of screen
     */
    public int getIconRes() {
        return iconRes;
    }

    /**
     * True for pages shown in the documents list; read by getListUsedInDocuments.
     */
    public boolean isUseInDocumentsList() {
        return useInDocumentsList;
    }

    /**
     * Builds a new list on each call, so callers can modify the result without affecting other
     * callers.
     */
    public static ArrayList<DocumentsPage> getListUsedInDocuments() {
        // EnumSet iterates in declaration order, so the result is gamePlan, casinoGamePlan, gdpr,
        // responsibleGaming.
        ArrayList<DocumentsPage> enums = new ArrayList<>(EnumSet.allOf(DocumentsPage.class));
        Iterator<DocumentsPage> iterator = enums.iterator();
        while (iterator.hasNext()) {
            // Removing through the iterator avoids a ConcurrentModificationException while
            // filtering the list in place.
            if (!iterator.next().isUseInDocumentsList()) iterator.remove();
        }
        return enums;
    }
}
