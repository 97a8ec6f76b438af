/*
 * Assigns the eleven view fields of a Download2Adapter.DownloadViewHolder2 from its row layout and
 * clears them on unbind. ButterKnife.bind, in the holder's constructor, locates this class by
 * adding _ViewBinding to the holder's binary name. It then invokes the constructor with the row
 * view.
 */
package com.wt.authenticwineunion.page.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.authenticwineunion.R;

public class Download2Adapter$DownloadViewHolder2_ViewBinding implements Unbinder {
  private Download2Adapter.DownloadViewHolder2 target;

  public Download2Adapter$DownloadViewHolder2_ViewBinding(Download2Adapter.DownloadViewHolder2 target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. A missing id
    // or a mismatched class throws IllegalStateException quoting the field text, so
    // recyclerview_download2 has to provide all eleven views with these types.
    target.list2Img = Utils.findRequiredViewAsType(source, R.id.list2_img, "field 'list2Img'", ImageView.class);
    target.list2Title = Utils.findRequiredViewAsType(source, R.id.list2_title, "field 'list2Title'", TextView.class);
    target.list2Content2 = Utils.findRequiredViewAsType(source, R.id.list2_content2, "field 'list2Content2'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    target.size1 = Utils.findRequiredViewAsType(source, R.id.size1, "field 'size1'", TextView.class);
    target.size2 = Utils.findRequiredViewAsType(source, R.id.size2, "field 'size2'", TextView.class);
    target.sudu1 = Utils.findRequiredViewAsType(source, R.id.sudu1, "field 'sudu1'", TextView.class);
    target.sudu2 = Utils.findRequiredViewAsType(source, R.id.sudu2, "field 'sudu2'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.list2Linear = Utils.findRequiredViewAsType(source, R.id.list2_linear, "field 'list2Linear'", LinearLayout.class);
    target.image_bofang = Utils.findRequiredViewAsType(source, R.id.image_bofang, "field 'image_bofang'", ImageView.class);
  }

  @Override
  public void unbind() {
    Download2Adapter.DownloadViewHolder2 target = this.target;
    // A second unbind hits this check and throws. Nulling the stored target before the fields is
    // what makes only the first call succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list2Img = null;
    target.list2Title = null;
    target.list2Content2 = null;
    target.time2 = null;
    target.size1 = null;
    target.size2 = null;
    target.sudu1 = null;
    target.sudu2 = null;
    target.progress = null;
    target.list2Linear = null;
    target.image_bofang = null;
  }
}
