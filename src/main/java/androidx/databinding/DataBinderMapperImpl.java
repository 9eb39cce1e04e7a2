package androidx.databinding;

/**
 * Stands in for the app-level mapper that the data binding compiler generates into every app:
 * DataBindingUtil creates it and asks it for every binding. It starts from the app module's
 * mapper, which brings in the mappers of the modules and libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sq.streetscape.DataBinderMapperImpl());
  }
}
