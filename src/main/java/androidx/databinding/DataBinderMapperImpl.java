/*
 * Its one addMapper call, made in the package-private constructor, gives this merged mapper the
 * only mapper it starts with.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by name: it holds the app's mapper, which brings in the
 * modules' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.yy.measuretool.DataBinderMapperImpl());
  }
}
