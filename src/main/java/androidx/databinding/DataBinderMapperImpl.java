package androidx.databinding;

/** The mapper DataBindingUtil loads by name: it serves the app's layouts and those of its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new vn.co.ralvivia.hondacrm.DataBinderMapperImpl());
  }
}
