package androidx.databinding;

/**
 * The app-level mapper that the Android Gradle plugin's data binding compiler would generate.
 * DataBindingUtil (databinding-runtime 9.0.0) does {@code new DataBinderMapperImpl()} on this exact
 * class name in its static initializer, and the runtime AAR ships no copy of it.
 * MergedDataBinderMapper.addMapper also adds each mapper's collectDependencies() (here the
 * databinding-adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * DataBindingUtil constructs this from the same androidx.databinding package, so
     * package-private access is enough.
     */
    DataBinderMapperImpl() {
        addMapper(new com.jalretor.DataBinderMapperImpl());
    }
}
