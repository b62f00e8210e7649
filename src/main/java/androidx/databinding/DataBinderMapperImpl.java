package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer. The data binding compiler generates it in the
 * app module; the app module's mapper pulls in base_lib's, tuivoice's and the library adapters' through
 * collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Until every app binding compiles, the app's mapper (com.bralenia.elsalix) stays out of the build and
        // base_lib's is added directly; addMapper skips it again once the app's mapper brings it in.
        addMapper(new com.elsalix.base_lib.DataBinderMapperImpl());
    }
}
