package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by name. It hands every layout to the app's own mapper,
 * which in turn adds the library's base-adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sytebex.topview.DataBinderMapperImpl());
  }
}
