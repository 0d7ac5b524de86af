/*
 * Immutable pair of unit id and network name; AdLoader compares the name to the network keys
 * ignoring case.
 */
package math.libo;

/**
 * One ad unit: its id and the name of the network that serves it.
 */
public class AdInfo {

    private final String id;
    private final String name;

    public AdInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
