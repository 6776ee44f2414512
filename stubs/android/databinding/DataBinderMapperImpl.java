/*
 * Stands in for the android.databinding.DataBinderMapperImpl that the data-binding build generates for the
 * application module: the mapper DataBindingUtil uses, which reaches com.jalmero.televzr.DataBinderMapperImpl and
 * the mappers it depends on.
 */
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.jalmero.televzr.DataBinderMapperImpl());
    }
}
