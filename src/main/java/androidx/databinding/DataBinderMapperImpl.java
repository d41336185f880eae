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
}
