package identity.map;

import freemarker.template.A_2;
import freemarker.template.h_2;

/**
 * Single-method contract: turn obj into an A_2 using the supplied h_2.
 */
public interface ModelWrapper {

    public abstract A_2 wrap(Object obj, h_2 context);
}
