// Stand-in for the data-binding processor's generated DataBinderMapperImpl: registers the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ae.gov.jalbenex.DataBinderMapperImpl());
    }
}
