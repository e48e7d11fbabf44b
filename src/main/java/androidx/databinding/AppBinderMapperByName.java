package androidx.databinding;

import android.view.View;

/**
 * Stands in for com.my.miaoyu's generated mapper while com/my/miaoyu/DataBinderMapperImpl.java is excluded (it needs
 * all 100 of its bindings): finds a layout's binding under the generated name, root tag "layout/activity_splash_0"
 * -> com.my.miaoyu.databinding.ActivitySplashBindingImpl, and the layout's id by the same name (for DataBindingUtil.bind(view)).
 */
class AppBinderMapperByName extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
    StringBuilder name = new StringBuilder("com.my.miaoyu.databinding.");
    for (String part : ((String) tag).substring(7, ((String) tag).lastIndexOf('_')).split("_")) {
      name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    try {
      return (ViewDataBinding) Class.forName(name + "BindingImpl")
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ClassNotFoundException e) {
      return null;
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/")) return 0;
    try {
      return com.my.miaoyu.R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
