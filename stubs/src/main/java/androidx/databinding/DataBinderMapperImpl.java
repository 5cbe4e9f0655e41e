// Stand-in for androidx.databinding.DataBinderMapperImpl, the class a data-binding build generates
// for the application: it lists the app's mapper, which brings in the base and magic mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fenvetia.bedrock.DataBinderMapperImpl());
    }
}
