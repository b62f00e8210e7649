package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer. The data binding compiler generates it in the
 * app module; the app module's mapper pulls in base_lib's, tuivoice's and the library adapters' through
 * collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper brings in base_lib's and tuivoice's (collectDependencies); addMapper skips
        // base_lib's when it is added again here.
        addMapper(new com.bralenia.elsalix.DataBinderMapperImpl());
        addMapper(new com.elsalix.base_lib.DataBinderMapperImpl());
    }
}
