/*
 * Merges two mappers in the order they are added, the app's own first and then
 * app.DataBinderMapper; a layout id is answered by whichever of them knows it.
 */
package androidx.databinding;

/**
 * The app's root mapper (what the data-binding compiler generates), which DataBindingUtil asks:
 * the app's own mapper and the mappers it names in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telnevel.yonglian.DataBinderMapperImpl());
        addMapper(new app.DataBinderMapper());
    }
}
