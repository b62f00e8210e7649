/*
 * Registers the com.bralenia.elsalix mapper once, in the constructor, so every layout lookup
 * through this merged mapper can reach that module's bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer. The data binding compiler generates it in the
 * app module; the app module's mapper pulls in base_lib's, tuivoice's and the library adapters' through
 * collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bralenia.elsalix.DataBinderMapperImpl());
    }
}
