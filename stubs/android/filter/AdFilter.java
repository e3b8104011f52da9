// Stand-in for the ad-remover's filter: a singleton holding the class names of views to hide.
package filter;

import java.util.ArrayList;
import java.util.List;

public final class AdFilter {
    private static AdFilter instance;

    public final List<String> rules = new ArrayList<>();

    private AdFilter() {
    }

    public static synchronized AdFilter getInstance() {
        if (instance == null) instance = new AdFilter();
        return instance;
    }
}
