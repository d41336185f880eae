package identity.map;

import freemarker.template.A_2;
import freemarker.template.B_2;

import java.util.IdentityHashMap;

public abstract class WrapperModelCache {
    
    public IdentityHashMap wrapperCache = null;
    public WrapperModelCache() {
    }
    
    public abstract A_2 wrap(Object obj);
    /**
     * Objects already of type A_2 are returned as is, B_2 goes through a(), and anything else goes
     * to wrap.
     */
    public final A_2 toModel(Object obj) {
        if (obj instanceof A_2) {
            return (A_2) obj;
        }
        if (obj instanceof B_2) {
            return ((B_2) obj).a();
        } else {
            return wrap(obj);
        }
    }
}
