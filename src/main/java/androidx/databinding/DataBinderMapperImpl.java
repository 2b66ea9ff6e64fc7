package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it holds the app's mapper, com.fenretro.ship.DataBinderMapperImpl,
 * and through it the mappers that one collects. The app's mapper is named and loaded on first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.fenretro.ship");
  }
}
