package identity.map;

import freemarker.template.TemplateModel;
import freemarker.template.ObjectWrapper;

/**
 * Single-method contract: turn obj into a TemplateModel using the supplied ObjectWrapper.
 */
public interface ModelWrapper {

    public abstract TemplateModel wrap(Object obj, ObjectWrapper context);
}
