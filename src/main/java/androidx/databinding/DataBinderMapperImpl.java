package androidx.databinding;

/**
 * The app's top-level mapper, which DataBindingUtil creates when it is first used. It hands each
 * layout to the app module's mapper, easy.launcher.DataBinderMapperImpl, which in turn lists the
 * mappers of the other modules; that mapper is found by name, so a build without it still starts
 * and binds nothing.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("easy.launcher");
    }

    /**
     * ViewDataBinding's view mapping, protected there: the app module's mapper, whose cases build
     * the bindings inline, maps each layout's views through this one accessor.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, android.view.View root,
            int numBindings, Object includes, android.util.SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings,
                (ViewDataBinding.IncludedLayouts) includes, viewsWithIds);
    }
}
