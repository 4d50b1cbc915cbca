/*
 * Immutable carrier: the catalog id is fixed at construction and is null only if the poster passes
 * null.
 */
package unnamed;

/**
 * Bus event asking the privilege tab to show one catalog.
 */
public class CategorySelectEvent {

    private final String catalogId;

    public CategorySelectEvent(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogId() {
        return catalogId;
    }
}
