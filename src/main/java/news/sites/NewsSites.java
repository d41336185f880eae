/*
 * Exposes a shared mutable set of four news domain names, which callers can add to.
 */
package news.sites;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class NewsSites {

    public static final Set newsDomains = SetsKt.mutableSetOf("ft.com", "nfl.com", "si.com", "thehill.com");

    static {
        new LinkedHashMap<>();
    }

}
