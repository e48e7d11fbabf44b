package androidx.databinding;

import android.view.View;

/**
 * Stands in for com.my.miaoyu's generated mapper while com/my/miaoyu/DataBinderMapperImpl.java is excluded (it needs
 * all 100 of its bindings): finds a layout's binding under the generated name, root tag "layout/activity_splash_0"
 * -> com.my.miaoyu.databinding.ActivitySplashBindingImpl.
 */
class AppBinderMapperByName extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
    StringBuilder name = new StringBuilder();
    for (String part : ((String) tag).substring(7, ((String) tag).lastIndexOf('_')).split("_")) {
      name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    // com.my.base's layouts likewise, while its mapper is excluded
    for (String pkg : new String[] {"com.my.miaoyu.databinding.", "com.my.base.databinding."}) {
      try {
        return (ViewDataBinding) Class.forName(pkg + name + "BindingImpl")
            .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
      } catch (ClassNotFoundException e) {
        // not in this package
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
