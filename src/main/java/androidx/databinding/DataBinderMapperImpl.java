package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name; the data-binding compiler writes it
 * into the app module. It adds the app's own mapper to the merged set.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixneno.storywriter.DataBinderMapperImpl());
  }
}
