package identity.map;

import freemarker.template.TemplateModel;

/**
 * An TemplateModel that also exposes an underlying object through getWrappedObject.
 */
public interface WrappedObjectModel extends TemplateModel {

    public abstract Object getWrappedObject();
}
