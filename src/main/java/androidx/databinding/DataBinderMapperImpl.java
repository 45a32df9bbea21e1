package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: the app's mapper and, through it, its modules'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garsavel.xdfzq.DataBinderMapperImpl());
  }
}
