package androidx.databinding;

/**
 * The mapper DataBindingUtil asks: it merges the mapper of each module, here the app's alone.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.wellero.DataBinderMapperImpl());
  }
}
