/*
 * Pairs an AdLoader with an id string; both are fixed when constructed and only read afterwards.
 */
package math.libo;

/**
 * An AdLoader kept under the ad model it was made for.
 */
public class AdEntry {

    private final AdLoader loader;
    private final String id;

    public AdEntry(AdLoader loader, String id) {
        this.loader = loader;
        this.id = id;
    }

    public AdLoader getLoader() {
        return loader;
    }

    public String getId() {
        return id;
    }
}
