package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at start. It holds the app's mapper; the mappers that one
 * lists in collectDependencies are added with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralvino.android.DataBinderMapperImpl());
  }
}
