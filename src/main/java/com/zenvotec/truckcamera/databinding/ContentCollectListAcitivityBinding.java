/*
 * Holds typed references to fifteen child views of the content_collect_list_acitivity layout, plus
 * its root RelativeLayout. Callers get an instance from inflate or from bind on an already
 * inflated view; both routes end in the same ID lookup in bind. Every field is final and set once
 * in the private constructor, so a binding never switches to a different view afterwards.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.ui.view.SearchRecordLayout;

/**
 * Each public field is non-null once construction succeeds, because bind refuses to build an
 * instance when any lookup returns null.
 */
public final class ContentCollectListAcitivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClearRecord;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final LinearLayout lySearchRecord;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * A custom view class from the app's ui.view package. findViewById is typed by the assignment,
   * so an element with this ID of another class would raise ClassCastException in bind.
   */
  @NonNull
  public final SearchRecordLayout searchRecordLayout;

  @NonNull
  public final TextView titleSelectedText;

  @NonNull
  public final TextView tvName;

  /**
   * Private so instances come only from bind, after every reference has been checked non-null. The
   * argument order must match the call in bind.
   */
  private ContentCollectListAcitivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etContent, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClearRecord, @NonNull ImageView ivState, @NonNull ImageView ivTitleClose,
      @NonNull LinearLayout lyBack, @NonNull LinearLayout lySearch,
      @NonNull LinearLayout lySearchRecord, @NonNull LinearLayout lyTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHead,
      @NonNull SearchRecordLayout searchRecordLayout, @NonNull TextView titleSelectedText,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivClearRecord = ivClearRecord;
    this.ivState = ivState;
    this.ivTitleClose = ivTitleClose;
    this.lyBack = lyBack;
    this.lySearch = lySearch;
    this.lySearchRecord = lySearchRecord;
    this.lyTitle = lyTitle;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.searchRecordLayout = searchRecordLayout;
    this.titleSelectedText = titleSelectedText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCollectListAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCollectListAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, if any, only supplies layout params; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.content_collect_list_acitivity, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID under rootView in a fixed order and returns the binding only when
   * all fifteen are found. Example: if iv_add is absent, btnSearch and etContent succeed, id is
   * left at R.id.iv_add, and the exception names that resource.
   */
  @NonNull
  public static ContentCollectListAcitivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The labelled block lets any failed lookup skip straight to the error path below without
    // building the object.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_clear_record;
      ImageView ivClearRecord = rootView.findViewById(id);
      if (ivClearRecord == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = rootView.findViewById(id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout lySearch = rootView.findViewById(id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.ly_search_record;
      LinearLayout lySearchRecord = rootView.findViewById(id);
      if (lySearchRecord == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.searchRecordLayout;
      SearchRecordLayout searchRecordLayout = rootView.findViewById(id);
      if (searchRecordLayout == null) {
        break missingId;
      }

      id = R.id.title_selected_text;
      TextView titleSelectedText = rootView.findViewById(id);
      if (titleSelectedText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; all locals passed here are known to
      // be non-null.
      return new ContentCollectListAcitivityBinding((RelativeLayout) rootView, btnSearch, etContent,
          ivAdd, ivClearRecord, ivState, ivTitleClose, lyBack, lySearch, lySearchRecord, lyTitle,
          recyclerView, rlHead, searchRecordLayout, titleSelectedText, tvName);
    }
    // Reached only via break. Resolves the numeric ID to its resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
