/*
 * Maps twelve layouts of this module between their resource ids, their root-view tag strings and
 * the binding classes built for them. getDataBinder turns a resource id into a local code from 1
 * to 12 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * string before constructing the matching binding. getLayoutId goes the other way, from tag string
 * to resource id, through InnerLayoutIdLookup. convertBrIdToString turns variable ids into names,
 * and collectDependencies returns two further mappers, from the base adapters library and from
 * com.chad.library.
 */
package com.sollavo.compresslibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollavo.compresslibrary.databinding.ActivityCompressPictureBindingImpl;
import com.sollavo.compresslibrary.databinding.ActivityCompressVideoBindingImpl;
import com.sollavo.compresslibrary.databinding.ActivityNetVideoPlayBindingImpl;
import com.sollavo.compresslibrary.databinding.ActivityPictureFormatBindingImpl;
import com.sollavo.compresslibrary.databinding.ActivityPreviewReusltBindingImpl;
import com.sollavo.compresslibrary.databinding.ActivityScreenShotsBindingImpl;
import com.sollavo.compresslibrary.databinding.ActivitySelectMediaBindingImpl;
import com.sollavo.compresslibrary.databinding.ActivityVideoFormatBindingImpl;
import com.sollavo.compresslibrary.databinding.ActivityVideoUrlsHistoryBindingImpl;
import com.sollavo.compresslibrary.databinding.FragmentCompressBindingImpl;
import com.sollavo.compresslibrary.databinding.FragmentFormatConverBindingImpl;
import com.sollavo.compresslibrary.databinding.FragmentVideoPlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A code of 0
   * therefore means the layout is not one of this module's, and the greater-than-zero checks in
   * both getDataBinder overloads depend on that.
   */
  private static final int LAYOUT_ACTIVITYCOMPRESSPICTURE = 1;

  private static final int LAYOUT_ACTIVITYCOMPRESSVIDEO = 2;

  private static final int LAYOUT_ACTIVITYNETVIDEOPLAY = 3;

  private static final int LAYOUT_ACTIVITYPICTUREFORMAT = 4;

  private static final int LAYOUT_ACTIVITYPREVIEWREUSLT = 5;

  private static final int LAYOUT_ACTIVITYSCREENSHOTS = 6;

  private static final int LAYOUT_ACTIVITYSELECTMEDIA = 7;

  private static final int LAYOUT_ACTIVITYVIDEOFORMAT = 8;

  private static final int LAYOUT_ACTIVITYVIDEOURLSHISTORY = 9;

  private static final int LAYOUT_FRAGMENTCOMPRESS = 10;

  private static final int LAYOUT_FRAGMENTFORMATCONVER = 11;

  private static final int LAYOUT_FRAGMENTVIDEOPLAY = 12;

  /**
   * Keys are R.layout resource ids and values are the local codes below. The capacity of 12 equals
   * the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_picture, LAYOUT_ACTIVITYCOMPRESSPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_video, LAYOUT_ACTIVITYCOMPRESSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_video_play, LAYOUT_ACTIVITYNETVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_format, LAYOUT_ACTIVITYPICTUREFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_reuslt, LAYOUT_ACTIVITYPREVIEWREUSLT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_shots, LAYOUT_ACTIVITYSCREENSHOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_media, LAYOUT_ACTIVITYSELECTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_format, LAYOUT_ACTIVITYVIDEOFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_urls_history, LAYOUT_ACTIVITYVIDEOURLSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compress, LAYOUT_FRAGMENTCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_format_conver, LAYOUT_FRAGMENTFORMATCONVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_compress yields 10, while a resource id belonging to another
    // module yields 0, skips the whole switch and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag throws a RuntimeException instead of returning null, so a layout id
      // known here always demands a tagged root.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPRESSPICTURE: {
          // The constant string is the receiver of equals, so a tag of any other type or text
          // simply fails the comparison. It then reaches the IllegalArgumentException, which names
          // the layout and the tag actually received.
          if ("layout/activity_compress_picture_0".equals(tag)) {
            return new ActivityCompressPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSVIDEO: {
          if ("layout/activity_compress_video_0".equals(tag)) {
            return new ActivityCompressVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETVIDEOPLAY: {
          if ("layout/activity_net_video_play_0".equals(tag)) {
            return new ActivityNetVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREFORMAT: {
          if ("layout/activity_picture_format_0".equals(tag)) {
            return new ActivityPictureFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWREUSLT: {
          if ("layout/activity_preview_reuslt_0".equals(tag)) {
            return new ActivityPreviewReusltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_reuslt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSHOTS: {
          if ("layout/activity_screen_shots_0".equals(tag)) {
            return new ActivityScreenShotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_shots is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMEDIA: {
          if ("layout/activity_select_media_0".equals(tag)) {
            return new ActivitySelectMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOFORMAT: {
          if ("layout/activity_video_format_0".equals(tag)) {
            return new ActivityVideoFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOURLSHISTORY: {
          if ("layout/activity_video_urls_history_0".equals(tag)) {
            return new ActivityVideoUrlsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_urls_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPRESS: {
          if ("layout/fragment_compress_0".equals(tag)) {
            return new FragmentCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMATCONVER: {
          if ("layout/fragment_format_conver_0".equals(tag)) {
            return new FragmentFormatConverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_format_conver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAY: {
          if ("layout/fragment_video_play_0".equals(tag)) {
            return new FragmentVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local code is 0, that is, when the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before the lookup guarantees that views[0] exists at the tag read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so a tagged first view with a known layout id still falls
      // through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so a caller cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The map values are R.layout resource ids, not the 1 to 12 local codes. For example,
    // "layout/fragment_compress_0" returns R.layout.fragment_compress.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes first because unboxing a missing value would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and only 0 and 1 are stored, so every other
    // id comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the two mappers added. The base adapters mapper comes before
    // the com.chad.library one, and each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is built only when the class is first touched, on the
   * first convertBrIdToString call, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
    }
  }

  /**
   * Loaded on first use by getLayoutId, in the same way as InnerBrLookup. Its keys must match,
   * character for character, the tag strings that getDataBinder compares, and its values are
   * resource ids, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local codes.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_compress_picture_0", R.layout.activity_compress_picture);
      sKeys.put("layout/activity_compress_video_0", R.layout.activity_compress_video);
      sKeys.put("layout/activity_net_video_play_0", R.layout.activity_net_video_play);
      sKeys.put("layout/activity_picture_format_0", R.layout.activity_picture_format);
      sKeys.put("layout/activity_preview_reuslt_0", R.layout.activity_preview_reuslt);
      sKeys.put("layout/activity_screen_shots_0", R.layout.activity_screen_shots);
      sKeys.put("layout/activity_select_media_0", R.layout.activity_select_media);
      sKeys.put("layout/activity_video_format_0", R.layout.activity_video_format);
      sKeys.put("layout/activity_video_urls_history_0", R.layout.activity_video_urls_history);
      sKeys.put("layout/fragment_compress_0", R.layout.fragment_compress);
      sKeys.put("layout/fragment_format_conver_0", R.layout.fragment_format_conver);
      sKeys.put("layout/fragment_video_play_0", R.layout.fragment_video_play);
    }
  }
}
