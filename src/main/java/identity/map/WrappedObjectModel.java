package identity.map;

import freemarker.template.A_2;

/**
 * An A_2 that also exposes an underlying object through getWrappedObject.
 */
public interface WrappedObjectModel extends A_2 {

    public abstract Object getWrappedObject();
}
