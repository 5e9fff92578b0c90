package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own layouts, and through its dependencies those of
 * the data-binding libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quariZa.DataBinderMapperImpl());
    }
}
