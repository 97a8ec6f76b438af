/*
 * Connects MyCollectActivity to its views. The constructor looks up each annotated view by id
 * under a root view and stores it in the activity's field. It also gives the two tab headers click
 * listeners that forward to onViewClicked. unbind reverses this by clearing every field and both
 * listeners, and it can succeed only once per binding.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private MyCollectActivity target;

  /**
   * Kept so that unbind can still detach the click listeners after the activity's fields have been
   * cleared.
   */
  private View linearItem1View;
  private View linearItem2View;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Given only the activity, the window's decor view serves as the root, so the lookups cover
    // the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception whose message includes the quoted field description if
    // the id is missing or the view has another type.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", ImageView.class);
    // Clickable views are first found untyped, so the same View can be cast into the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.linear_item1, "field 'linearItem1' and method 'onViewClicked'");
    target.linearItem1 = Utils.castView(view, R.id.linear_item1, "field 'linearItem1'", LinearLayout.class);
    linearItem1View = view;
    // The debouncing listener ignores rapid repeat taps and passes the tapped view to
    // onViewClicked, whose switch on its id picks the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_item2, "field 'linearItem2' and method 'onViewClicked'");
    target.linearItem2 = Utils.castView(view, R.id.linear_item2, "field 'linearItem2'", LinearLayout.class);
    linearItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.titleBackLinear = Utils.findRequiredViewAsType(source, R.id.title_back_linear, "field 'titleBackLinear'", LinearLayout.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.view1 = null;
    target.linearItem1 = null;
    target.text2 = null;
    target.view2 = null;
    target.linearItem2 = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.titleBackLinear = null;
    target.userImg = null;
    target.userName = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    linearItem1View.setOnClickListener(null);
    linearItem1View = null;
    linearItem2View.setOnClickListener(null);
    linearItem2View = null;
  }
}
