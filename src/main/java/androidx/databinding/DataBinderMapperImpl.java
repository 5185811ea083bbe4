package androidx.databinding;

/**
 * The merged mapper DataBindingUtil instantiates by name (the data-binding compiler normally generates it): the
 * app's mapper, which brings in the base module's and the libraries' mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.altavio.bingtian.haokan.DataBinderMapperImpl());
    }
}
