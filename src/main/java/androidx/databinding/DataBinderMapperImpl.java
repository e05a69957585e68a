package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, as the data binding compiler generates it: it hands each
 * layout to the app module's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dralenix.android.DataBinderMapperImpl());
  }
}
