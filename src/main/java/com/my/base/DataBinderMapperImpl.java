/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * framework. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * code, then the root view's tag, written as layout/<name>_0, is checked before the matching
 * binding is built. getLayoutId runs the reverse lookup from such a tag back to a layout id,
 * convertBrIdToString turns a local variable id into its name, and collectDependencies hands the
 * framework the base adapters mapper so its layouts resolve too. Every table is static and filled
 * once in a class initializer.
 */
package com.my.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.base.databinding.ActImagePreviewBindingImpl;
import com.my.base.databinding.AvatarImgViewLayBindingImpl;
import com.my.base.databinding.CustomViewRectCornersBindingImpl;
import com.my.base.databinding.DfExchangeBindingImpl;
import com.my.base.databinding.DfLevelUpBindingImpl;
import com.my.base.databinding.DfPayPwdBindingImpl;
import com.my.base.databinding.DfPresentCoinBindingImpl;
import com.my.base.databinding.WebViewActBindingImpl;
import com.my.base.databinding.WebViewDialogFrgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIMAGEPREVIEW = 1;

  private static final int LAYOUT_AVATARIMGVIEWLAY = 2;

  private static final int LAYOUT_CUSTOMVIEWRECTCORNERS = 3;

  private static final int LAYOUT_DFEXCHANGE = 4;

  private static final int LAYOUT_DFLEVELUP = 5;

  private static final int LAYOUT_DFPAYPWD = 6;

  private static final int LAYOUT_DFPRESENTCOIN = 7;

  private static final int LAYOUT_WEBVIEWACT = 8;

  private static final int LAYOUT_WEBVIEWDIALOGFRG = 9;

  /**
   * Keyed by R.layout id and valued by the local code; sized for exactly the nine layouts put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_image_preview, LAYOUT_ACTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_img_view_lay, LAYOUT_AVATARIMGVIEWLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_rect_corners, LAYOUT_CUSTOMVIEWRECTCORNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_exchange, LAYOUT_DFEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_level_up, LAYOUT_DFLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_pay_pwd, LAYOUT_DFPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_present_coin, LAYOUT_DFPRESENTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_act, LAYOUT_WEBVIEWACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_dialog_frg, LAYOUT_WEBVIEWDIALOGFRG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module misses this table, gets 0, skips the switch and reaches return
    // null, so the framework can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout version, so this throws rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIMAGEPREVIEW: {
          // Only the tag ending in _0 is accepted; any other tag on this layout's root raises
          // IllegalArgumentException naming the received tag.
          if("layout/act_image_preview_0".equals(tag)) {
            return new ActImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_AVATARIMGVIEWLAY: {
          if("layout/avatar_img_view_lay_0".equals(tag)) {
            // This binding is built from an array of root views, so the single view is wrapped in
            // a one-element array.
            return new AvatarImgViewLayBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for avatar_img_view_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWRECTCORNERS: {
          if("layout/custom_view_rect_corners_0".equals(tag)) {
            return new CustomViewRectCornersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_rect_corners is invalid. Received: " + tag);
        }
        case  LAYOUT_DFEXCHANGE: {
          if("layout/df_exchange_0".equals(tag)) {
            return new DfExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_DFLEVELUP: {
          if("layout/df_level_up_0".equals(tag)) {
            return new DfLevelUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_level_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DFPAYPWD: {
          if("layout/df_pay_pwd_0".equals(tag)) {
            return new DfPayPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_pay_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DFPRESENTCOIN: {
          if("layout/df_present_coin_0".equals(tag)) {
            return new DfPresentCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_present_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWACT: {
          if("layout/web_view_act_0".equals(tag)) {
            return new WebViewActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_act is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWDIALOGFRG: {
          if("layout/web_view_dialog_frg_0".equals(tag)) {
            return new WebViewDialogFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_dialog_frg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the nine known here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root overload handles only avatar_img_view_lay; a null or empty array returns null
    // before any lookup, and the first view's tag decides the match.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every other known layout misses this switch and returns null here, because those are built
      // only through the single-view overload.
      switch(localizedLayoutId) {
        case  LAYOUT_AVATARIMGVIEWLAY: {
          if("layout/avatar_img_view_lay_0".equals(tag)) {
            return new AvatarImgViewLayBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for avatar_img_view_lay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag absent from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids are the local ones from InnerBrLookup, 0 to 6; any other id makes SparseArray.get return
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the data binding base adapters library so its bindings are found
    // alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, its table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "exchangeDFVM");
      sKeys.put(2, "levelUpDFVM");
      sKeys.put(3, "payPwdDFVM");
      sKeys.put(4, "presentDFVM");
      sKeys.put(5, "webViewActVM");
      sKeys.put(6, "webViewDialogFrgVM");
    }
  }

  /**
   * Maps each root tag string to its R.layout id, the reverse of the tags checked in
   * getDataBinder; it is also built on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/act_image_preview_0", R.layout.act_image_preview);
      sKeys.put("layout/avatar_img_view_lay_0", R.layout.avatar_img_view_lay);
      sKeys.put("layout/custom_view_rect_corners_0", R.layout.custom_view_rect_corners);
      sKeys.put("layout/df_exchange_0", R.layout.df_exchange);
      sKeys.put("layout/df_level_up_0", R.layout.df_level_up);
      sKeys.put("layout/df_pay_pwd_0", R.layout.df_pay_pwd);
      sKeys.put("layout/df_present_coin_0", R.layout.df_present_coin);
      sKeys.put("layout/web_view_act_0", R.layout.web_view_act);
      sKeys.put("layout/web_view_dialog_frg_0", R.layout.web_view_dialog_frg);
    }
  }
}
