package identity.map;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelAdapter;

import java.util.IdentityHashMap;

public abstract class WrapperModelCache {
    
    public IdentityHashMap wrapperCache = null;
    public WrapperModelCache() {
    }
    
    public abstract TemplateModel wrap(Object obj);
    /**
     * Objects already of type TemplateModel are returned as is, TemplateModelAdapter goes through getTemplateModel(), and anything else goes
     * to wrap.
     */
    public final TemplateModel toModel(Object obj) {
        if (obj instanceof TemplateModel) {
            return (TemplateModel) obj;
        }
        if (obj instanceof TemplateModelAdapter) {
            return ((TemplateModelAdapter) obj).getTemplateModel();
        } else {
            return wrap(obj);
        }
    }
}
